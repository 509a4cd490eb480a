// Holder for com.bumptech.glide.util.ByteBufferUtil.fromStream (Glide).
package d4;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class b_2 {
    public static ByteBuffer b(InputStream stream) throws IOException { return ByteBufferUtil.fromStream(stream); }
}
