package app.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public abstract class DrawableWrapper implements Resource, Initializable {

    public final Drawable drawable;

    public DrawableWrapper(Drawable drawable) {
        Preconditions.checkNotNull(drawable);
        this.drawable = drawable;
    }

    /** Returns a new copy from the drawable's constant state when it has one, else the drawable itself. */
    @Override
    public final Object get() {
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return drawable;
        }
        // A fresh instance keeps each caller's bounds and alpha apart from the held drawable.
        return constantState.newDrawable();
    }
}
