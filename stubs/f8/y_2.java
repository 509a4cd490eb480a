// Stand-in for R8's static holder f8.y_2: kotlinx.coroutines.DefaultExecutorKt's default Delay read by the app, handed on to the real API.
package f8;

public final class y_2 {
    private y_2() {}

    public static final kotlinx.coroutines.Delay a = kotlinx.coroutines.DefaultExecutorKt.getDefaultDelay();
}
