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
     * Set only by create, so invokeSuspend has to run on an instance made by create.
     */
    public Object scope;

    public RunAsyncPair(Function1 resultCallback, Continuation continuation) {
        super(2, continuation);
        this.callback = resultCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        RunAsyncPair runAsyncPair = new RunAsyncPair(this.callback, completion);
        runAsyncPair.scope = obj;
        return runAsyncPair;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RunAsyncPair) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The handle of the TrueProbe started here is passed, together with callback, to
        // DeferredResumeB, which is launched second on the same scope.
        Deferred asyncDef = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrueProbe(null));
        BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DeferredResumeB(this.callback, asyncDef, null));
        return Unit.INSTANCE;
    }
}
