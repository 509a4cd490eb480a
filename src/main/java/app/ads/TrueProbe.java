/*
 * A coroutine body that always completes with Boolean.TRUE. create ignores its value argument, and
 * the class keeps no state.
 */
package app.ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TrueProbe extends SuspendLambda implements Function2<Object, Object, Object> {

    public TrueProbe(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TrueProbe(continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((TrueProbe) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A failed input is rethrown above. Otherwise the result is always TRUE, never false or
        // null.
        return Boolean.TRUE;
    }
}
