/*
 * Coroutine body that does no work and completes with true. CacheRefresher runs it with async and
 * hands the resulting Deferred to CacheWriter. invoke builds a fresh instance through create and
 * runs invokeSuspend with Unit, ignoring the scope argument.
 */
package app.ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EmptyTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public EmptyTask(Continuation continuation) {
        super(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((EmptyTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new EmptyTask(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The value is boxed to Boolean.TRUE and becomes the Deferred's result.
        return true;
    }
}
