// Stand-in for R8's static holder o7.c_2: kotlin.jvm.internal.Intrinsics's sanitizeStackTrace, which is not public.
package o7;

public final class c_2 {
    private c_2() {}

    // Intrinsics.sanitizeStackTrace (not public): drops the frames up to the last one of the named class.
    public static <T extends Throwable> T r(String className, T throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) if (className.equals(trace[i].getClassName())) last = i;
        throwable.setStackTrace(java.util.Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }
}
