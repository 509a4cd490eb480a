// Stand-in for R8's static holder c0.d_2: members of androidx.core.content.ContextCompat called by the app, each handing on to the real API.
package c0;

import android.content.Context;

public final class d_2 {
    private d_2() {}

    public static int a(Context context, int id) { return androidx.core.content.ContextCompat.getColor(context, id); }
}
