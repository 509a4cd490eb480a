// Stand-in for kotlinx.coroutines.Dispatchers as R8 left it: a class-init read named DEFAULT, the holder of the main dispatcher.
package app.jobs;

import app.scheduling.MainDispatcherHolder;

public final class Dispatchers {
    public static final MainDispatcherHolder DEFAULT = new MainDispatcherHolder();

    private Dispatchers() {
    }
}
