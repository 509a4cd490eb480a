// Stand-in for R8's static holder c0.c_2: members of androidx.core.content.ContextCompat called by the app, each handing on to the real API.
package c0;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class c_2 {
    private c_2() {}

    public static Drawable b(Context context, int id) { return androidx.core.content.ContextCompat.getDrawable(context, id); }
}
