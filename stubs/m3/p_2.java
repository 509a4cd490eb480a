// Stand-in for R8's static holder m3.p_2: com.bumptech.glide.load.engine.DiskCacheStrategy constant read by the app, handed on to the real API.
package m3;

public final class p_2 {
    private p_2() {}

    // NONE: the one read sits in Glide's inlined RequestManager.load(Drawable), which skips the disk cache.
    public static final com.bumptech.glide.load.engine.DiskCacheStrategy a = com.bumptech.glide.load.engine.DiskCacheStrategy.NONE;
}
