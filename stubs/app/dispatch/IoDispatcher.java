// Stand-in for R8's holder of Dispatchers.Main (read as IoDispatcher.dispatcher and cast to HandlerDispatcher).
package app.dispatch;

import app.handler.HandlerDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;

public final class IoDispatcher {
    public static final CoroutineDispatcher dispatcher = new HandlerDispatcher();

    private IoDispatcher() {
    }
}
