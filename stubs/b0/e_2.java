// Stand-in for R8's static holder b0.e_2: members of androidx.core.content.ContextCompat (via androidx.core.app.ActivityCompat) called by the app, each handing on to the real API.
package b0;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

public final class e_2 {
    private e_2() {}

    // The class-initialisation touch of ActivityCompat that its recreate helper makes (androidx/activity/DeferredAction.java case 3).
    public static final Object a = e_2.class;

    public static int a(Context context, String permission) { return ContextCompat.checkSelfPermission(context, permission); }

    public static ColorStateList b(Context context, int id) { return ContextCompat.getColorStateList(context, id); }
}
