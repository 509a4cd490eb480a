// Stand-in for R8's name of kotlinx.coroutines.Dispatchers, as the app's Java reads it (io = Dispatchers.IO).
package app.coroutines;

public final class DispatcherSource {
    public static final kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
}
