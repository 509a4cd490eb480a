// Stand-in for the fields of Glide's StandardGifDecoder (private in gifdecoder) that ResourceDrawable reads and clears.
package i3;

import android.graphics.Bitmap;

import app.core.PlaylistsBinding;

import java.nio.ByteBuffer;

public final class e_2 {
    public PlaylistsBinding c;
    public ByteBuffer d;
    public byte[] e;
    public byte[] i;
    public int[] j;
    public Object l;
    public Bitmap m;
    public Boolean s;
}
