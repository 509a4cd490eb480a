/*
 * Coroutine body that, when run in a scope, starts EmptyTask with async in that same scope and
 * then launches CacheWriter on the main dispatcher, passing it the callback and the resulting
 * Deferred. MediaScanner launches it after a scan finishes. Each invoke goes through create, which
 * builds a fresh instance carrying the callback and stores the scope on it. That fresh instance is
 * the one that runs invokeSuspend.
 */
package app.ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CacheRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create(); invokeSuspend casts it back, so it must hold a CoroutineScope.
     */
    public Object scope;
    public final kotlin.jvm.functions.Function1 callback;

    public CacheRefresher(kotlin.jvm.functions.Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CacheRefresher) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        CacheRefresher refresher = new CacheRefresher(this.callback, continuation);
        refresher.scope = value;
        return refresher;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        kotlinx.coroutines.Deferred deferred;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // With DEFAULT start, EmptyTask begins at once, and CacheWriter receives the Deferred
        // rather than a finished value.
        deferred = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmptyTask(null));
        BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CacheWriter(this.callback, deferred, null));
        return Unit.INSTANCE;
    }
}
