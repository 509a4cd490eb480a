// Stand-in for kotlinx-coroutines' MainDispatcherLoader (internal): holds Dispatchers.getMain().
package app.scheduling;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherHolder {
    public final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
}
