/*
 * Wraps a drawable as a Glide resource whose behaviour is split by the kind number. Kind 0 covers
 * any drawable: its size comes from the intrinsic width and height, and recycle() does nothing.
 * Kind 1 expects a v3.c_2 drawable and reaches through its j.a field to an h_2 object and that
 * object's i3.e_2. recycle() hands their bitmaps and arrays back to the pools before dropping the
 * references.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import app.core.PlaylistsBinding;
import app.gif.FrameTarget;
import i3.e_2;
import v3.h_2;

/** Drawable resource; kind 0 wraps any drawable, kind 1 an animated GIF drawable. */
public final class ResourceDrawable extends DrawableWrapper {

    /**
     * A value other than 0 or 1 takes each method's default branch. That is kind 1's code in
     * getSize(), getResourceClass() and recycle(), but kind 0's code in initialize().
     */
    public final int kind;

    public ResourceDrawable(Drawable drawable, int kind) {
        super(drawable);
        this.kind = kind;
    }

    @Override
    public final void initialize() {
        Drawable drawable = this.drawable;
        switch (kind) {
            case 1:
                ((v3.c_2) drawable).j.a.l.prepareToDraw();
                return;
            default:
                Bitmap bitmap;
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                } else if (!(drawable instanceof v3.c_2)) {
                    // Other drawable types have no bitmap to prepare, so nothing is done.
                    return;
                } else {
                    bitmap = ((v3.c_2) drawable).j.a.l;
                }
                bitmap.prepareToDraw();
                return;
        }
    }

    @Override
    public final int getSize() {
        Drawable drawable = this.drawable;
        switch (kind) {
            case 0:
                int intrinsicWidth = drawable.getIntrinsicWidth();
                int intrinsicHeight = drawable.getIntrinsicHeight();
                // Counts four bytes per pixel. Example: 100 by 50 gives 20000. A drawable
                // reporting -1 for one side gives a negative product, so the result floors at 1.
                return Math.max(intrinsicWidth * 1 * intrinsicHeight * 4, 1);
            default:
                h_2 gifFrameLoader = ((v3.c_2) drawable).j.a;
                e_2 gifDecoder = (e_2) gifFrameLoader.a;
                // Sums h_2.n, the limit of buffer d, the length of byte array i, and four bytes
                // per int in array j. Example: 1000 + 500 + 256 + 100 * 4 = 2156. recycle() nulls
                // d, so this call would throw after recycle().
                return gifFrameLoader.n + gifDecoder.d.limit() + gifDecoder.i.length + gifDecoder.j.length * 4;
        }
    }

    @Override
    public final Class getResourceClass() {
        switch (kind) {
            case 0:
                // Returns the wrapped drawable's runtime class, which may be a subclass of
                // Drawable.
                return drawable.getClass();
            default:
                return v3.c_2.class;
        }
    }

    @Override
    public final void recycle() {
        switch (kind) {
            case 0:
                // Kind 0 holds nothing that needs releasing.
                return;
            default:
                v3.c_2 gifDrawable = (v3.c_2) drawable;
                gifDrawable.stop();
                gifDrawable.m = true;
                h_2 gifFrameLoader = gifDrawable.j.a;
                gifFrameLoader.c.clear();
                // The current bitmap goes back to the bitmap pool and is then nulled, so a second call
                // does not hand it back again.
                Bitmap bitmap = gifFrameLoader.l;
                if (bitmap != null) {
                    gifFrameLoader.e.put(bitmap);
                    gifFrameLoader.l = null;
                }
                gifFrameLoader.f = false;
                // Each frame target that is set is cleared through request manager d and then
                // nulled, so repeated calls skip it.
                FrameTarget frameTarget = gifFrameLoader.i;
                RequestManager requestManager = gifFrameLoader.d;
                if (frameTarget != null) {
                    requestManager.clear(frameTarget);
                    gifFrameLoader.i = null;
                }
                FrameTarget frameTarget2 = gifFrameLoader.k;
                if (frameTarget2 != null) {
                    requestManager.clear(frameTarget2);
                    gifFrameLoader.k = null;
                }
                FrameTarget frameTarget3 = gifFrameLoader.m;
                if (frameTarget3 != null) {
                    requestManager.clear(frameTarget3);
                    gifFrameLoader.m = null;
                }
                // Arrays go back to the array pool only when that pool is non-null, while the
                // bitmap pool is used without that check.
                e_2 gifDecoder = (e_2) gifFrameLoader.a;
                gifDecoder.l = null;
                PlaylistsBinding playlistsBinding = gifDecoder.c;
                byte[] block = gifDecoder.i;
                if (block != null) {
                    ArrayPool arrayPool = (ArrayPool) playlistsBinding.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(block);
                    }
                }
                int[] pixels = gifDecoder.j;
                if (pixels != null) {
                    ArrayPool arrayPool2 = (ArrayPool) playlistsBinding.arrayPool;
                    if (arrayPool2 != null) {
                        arrayPool2.put(pixels);
                    }
                }
                Bitmap bitmap2 = gifDecoder.m;
                if (bitmap2 != null) {
                    ((BitmapPool) playlistsBinding.bitmapPool).put(bitmap2);
                }
                // m, d and s are nulled whether or not anything was handed to a pool.
                gifDecoder.m = null;
                gifDecoder.d = null;
                gifDecoder.s = null;
                byte[] pixelBytes = gifDecoder.e;
                if (pixelBytes != null) {
                    ArrayPool arrayPool3 = (ArrayPool) playlistsBinding.arrayPool;
                    if (arrayPool3 != null) {
                        arrayPool3.put(pixelBytes);
                    }
                }
                gifFrameLoader.j = true;
                return;
        }
    }
}
