// Stand-in for Glide's GifFrameLoader fields (package-private class in Glide): decoder, callbacks, request manager, pool, targets, first frame.
package v3;

import android.graphics.Bitmap;

import app.gif.FrameTarget;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.util.ArrayList;
import java.util.List;

public final class h_2 {
    public Object a;
    public final List<Object> c = new ArrayList<>();
    public RequestManager d;
    public BitmapPool e;
    public boolean f;
    public FrameTarget i;
    public boolean j;
    public FrameTarget k;
    public Bitmap l;
    public FrameTarget m;
    public int n;
}
