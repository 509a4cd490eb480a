package app.image;

import android.graphics.drawable.Drawable;

import f8.w_2;
import m3.b0_2;
import m3.e0_2;

public abstract class DrawableWrapper implements e0_2, b0_2 {

    public final Drawable drawable;

    public DrawableWrapper(Drawable drawable) {
        w_2.h(drawable);
        this.drawable = drawable;
    }

    /** Returns a new copy from the drawable's constant state when it has one, else the drawable itself. */
    @Override
    public final Object get() {
        Drawable drawable = this.drawable;
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return drawable;
        }
        // A fresh instance keeps each caller's bounds and alpha apart from the held drawable.
        return constantState.newDrawable();
    }
}
