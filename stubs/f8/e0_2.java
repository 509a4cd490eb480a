// Stands for kotlinx.coroutines.Dispatchers (getIO()).
package f8;

public final class e0_2 {
    public static final kotlinx.coroutines.CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();
}
