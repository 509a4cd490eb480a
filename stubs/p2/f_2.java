// Stand-in for R8's static holder p2.f_2: members of Glide's ImageHeaderParserUtils and androidx.viewbinding.ViewBindings called by the app, each handing on to the real API.
package p2;

import android.view.View;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class f_2 {
    private f_2() {}

    // ViewBindings.findChildViewById: androidx.databinding:viewbinding is not on Maven Central, so the platform lookup below the view.
    public static View k(View view, int id) { return view.findViewById(id); }

    public static ImageHeaderParser.ImageType q(List<ImageHeaderParser> parsers, ByteBuffer buffer) throws IOException { return ImageHeaderParserUtils.getType(parsers, buffer); }

    public static ImageHeaderParser.ImageType r(ArrayPool pool, InputStream stream, List<ImageHeaderParser> parsers) throws IOException { return ImageHeaderParserUtils.getType(parsers, stream, pool); }
}
