/*
 * Starts a TrueProbe coroutine and hands its pending result, with callback, to TrueProbeResume on
 * the main dispatcher. create saves the receiver in scope, and invokeSuspend casts it to the
 * CoroutineScope for both children. It returns Unit without waiting, so callback is used only by
 * TrueProbeResume.
 */
package app.ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class RunAsyncPair extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    /**
     * Set by create and read as the CoroutineScope, so an instance runs correctly only after
     * create, as invoke ensures.
     */
    public Object scope;

    public RunAsyncPair(Function1 resultCallback, Continuation continuation) {
        super(2, continuation);
        this.callback = resultCallback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        RunAsyncPair runAsyncPair = new RunAsyncPair(this.callback, completion);
        runAsyncPair.scope = value;
        return runAsyncPair;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RunAsyncPair) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The handle of the TrueProbe started here is passed, together with callback, to
        // TrueProbeResume, which is launched second on the same scope.
        Deferred asyncDef = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrueProbe(null));
        // Main dispatcher for the resume step. The async above adds EmptyCoroutineContext, so
        // TrueProbe uses the scope's context.
        BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new TrueProbeResume(this.callback, asyncDef, null));
        return Unit.INSTANCE;
    }
}
