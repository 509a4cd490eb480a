package app.image;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import p2.e_2;

/** Decodes animated WebP images with {@link ImageDecoder}; type 0 reads a ByteBuffer, any other type an InputStream. */
public final class ImageDecoderResource implements ResourceDecoder {

    /**
     * Selects the branch in decode() and handles(); type 0 expects a ByteBuffer and any other value an
     * InputStream, and any other input fails the cast.
     */
    public final int type;
    public final e_2 downsampler;

    public ImageDecoderResource(e_2 downsampler, int type) {
        this.type = type;
        this.downsampler = downsampler;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {
        switch (this.type) {
            case 0:
                ImageDecoder.Source createSource = ImageDecoder.createSource((ByteBuffer) source);
                // getClass() throws NullPointerException when downsampler is null, before the
                // static e_2.i call runs.
                downsampler.getClass();
                return e_2.i(createSource, width, height, options);
            default:
                // ImageDecoder.createSource has no InputStream overload, so the stream goes
                // through ByteBufferUtil.fromStream first.
                ImageDecoder.Source createSource2 = ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) source));
                downsampler.getClass();
                return e_2.i(createSource2, width, height, options);
        }
    }

    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        switch (this.type) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) source;
                // Only ANIMATED_WEBP gives true; a plain WebP or any other type gives false.
                return ImageHeaderParserUtils.getType((List) downsampler.k, byteBuffer) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
            default:
                InputStream inputStream = (InputStream) source;
                // The stream check also needs downsampler.l, cast to ArrayPool, next to the same list k.
                return ImageHeaderParserUtils.getType((List) downsampler.k, inputStream, (ArrayPool) downsampler.l) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }
    }
}
