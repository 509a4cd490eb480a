// Stand-in for the pools of Glide's GifBitmapProvider (its arrayPool and bitmapPool fields are private in Glide).
package app.core;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class PlaylistsBinding {
    public final ArrayPool arrayPool;
    public final BitmapPool bitmapPool;

    public PlaylistsBinding(BitmapPool bitmapPool, ArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }
}
