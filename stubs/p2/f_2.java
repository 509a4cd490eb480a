// Holder for com.bumptech.glide.load.ImageHeaderParserUtils.getType (Glide).
package p2;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class f_2 {
    public static ImageHeaderParser.ImageType q(List<ImageHeaderParser> parsers, ByteBuffer buffer) throws IOException { return ImageHeaderParserUtils.getType(parsers, buffer); }

    public static ImageHeaderParser.ImageType r(ArrayPool pool, InputStream stream, List<ImageHeaderParser> parsers) throws IOException { return ImageHeaderParserUtils.getType(parsers, stream, pool); }
}
