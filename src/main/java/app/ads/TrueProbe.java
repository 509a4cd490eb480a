package app.ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Completes at once with Boolean.TRUE, whatever it was created with. RunAsyncPair starts it as its
 * first step.
 */
public final class TrueProbe extends SuspendLambda implements Function2<Object, Object, Object> {

    public TrueProbe(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrueProbe(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrueProbe) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Boolean.TRUE;
    }
}
