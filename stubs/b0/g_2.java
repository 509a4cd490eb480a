// Plain stand-in for androidx.core's ActivityRecreator (package-private) under R8's shrunk name: the reflective handles it
// looks up (none here, so the recreate branch falls back to Activity.recreate()) and its main-thread handler.
package b0;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class g_2 {
    public static final Class<?> a = null;
    public static final Field b = null;
    public static final Field c = null;
    public static final Method d = null;
    public static final Method e = null;
    public static final Method f = null;
    public static final Handler g = new Handler(Looper.getMainLooper());
}
