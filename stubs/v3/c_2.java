// Stand-in for Glide's GifDrawable internals that ResourceDrawable reads (state.frameLoader and isRecycled are private in Glide).
package v3;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public abstract class c_2 extends Drawable implements Animatable {
    public State j;
    public boolean m;

    public static final class State {
        public h_2 a;
    }
}
