// Stand-in for R8's static holder o7.c_2: members of kotlin.jvm.internal.Intrinsics called by the app, each handing on to the real API.
package o7;

import kotlin.jvm.internal.Intrinsics;

public final class c_2 {
    private c_2() {}

    public static void f(Object value) { Intrinsics.checkNotNull(value); }

    public static void h(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void i(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void u(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }

    // Intrinsics.sanitizeStackTrace (not public): drops the frames up to the last one of the named class.
    public static <T extends Throwable> T r(String className, T throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) if (className.equals(trace[i].getClassName())) last = i;
        throwable.setStackTrace(java.util.Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }
}
