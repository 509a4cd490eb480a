// Stand-in for R8's static holder p7.i_2: kotlin.coroutines.EmptyCoroutineContext.INSTANCE read by the app, handed on to the real API.
package p7;

public final class i_2 {
    private i_2() {}

    public static final kotlin.coroutines.EmptyCoroutineContext j = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
