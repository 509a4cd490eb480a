package app.ads;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Same shape as PlaylistSongsLoader, but the first task is EmptyTask. CacheWriter therefore
 * receives true rather than query data.
 */
public final class CacheRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final kotlin.jvm.functions.Function1 callback;

    public CacheRefresher(kotlin.jvm.functions.Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CacheRefresher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        CacheRefresher refresher = new CacheRefresher(this.callback, continuation);
        // Kept so that invokeSuspend can read it back as its CoroutineScope.
        refresher.scope = obj;
        return refresher;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        kotlinx.coroutines.Deferred deferred;
        m7.h_2.M(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        deferred = f8.w_2.a(coroutineScope, new EmptyTask(null));
        f8.w_2.D(coroutineScope, k8.o_2.a, new CacheWriter(this.callback, deferred, null), 2);
        // Returns without waiting; the callback is reached only through CacheWriter.
        return Unit.INSTANCE;
    }
}
