// Stand-in for kotlinx-coroutines-android's HandlerDispatcher (Dispatchers.Main), whose `immediate` the code reads as a field: dispatches and delays through Dispatchers.getMain().
package app.handler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class HandlerDispatcher extends CoroutineDispatcher implements Delay {
    public final MainCoroutineDispatcher immediate = Dispatchers.getMain().getImmediate();

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getMain().dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Dispatchers.getMain().isDispatchNeeded(context);
    }

    @Override
    public Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        return ((Delay) Dispatchers.getMain()).delay(timeMillis, continuation);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
        ((Delay) Dispatchers.getMain()).scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return ((Delay) Dispatchers.getMain()).invokeOnTimeout(timeMillis, block, context);
    }
}
