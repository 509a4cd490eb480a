// Stands for kotlinx.coroutines.Dispatchers.getMain() (MainDispatcherLoader.dispatcher).
package k8;

public final class o_2 {
    public static final kotlinx.coroutines.MainCoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getMain();
}
