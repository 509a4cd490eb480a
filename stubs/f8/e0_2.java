// Stand-in for R8's static holder f8.e0_2: kotlinx.coroutines.Dispatchers read by the app, each handing on to the real API.
package f8;

public final class e0_2 {
    private e0_2() {}

    public static final kotlinx.coroutines.CoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getDefault();

    public static final kotlinx.coroutines.CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();
}
