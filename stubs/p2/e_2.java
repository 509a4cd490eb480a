// Stand-in for Glide's AnimatedWebpDecoder (its fields and decode are private in Glide): parsers k, array pool l, decode i.
package p2;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import app.image.ResourceDrawable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;

import java.io.IOException;
import java.util.List;

public final class e_2 {
    public final List<ImageHeaderParser> k;
    public final ArrayPool l;

    public e_2(List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
        this.k = parsers;
        this.l = arrayPool;
    }

    /** Decodes the source at the requested size; anything but an animated image fails. */
    public static Resource i(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, options));
        if (!(drawable instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated webp, failing: " + drawable);
        }
        // Wraps the drawable in ResourceDrawable, where Glide returns its
        // AnimatedImageDrawableResource.
        return new ResourceDrawable(drawable, 0);
    }
}
