package app.ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Starts CountFilesByPath for path and passes its deferred count, together with callback, to
 * FileCountCollector.
 */
public final class CollectFileCount extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final LibraryRepository repository;
    public final String path;
    public final kotlin.jvm.functions.Function1 callback;

    public CollectFileCount(LibraryRepository appRepository, String path, kotlin.jvm.functions.Function1 resultCallback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = appRepository;
        this.path = path;
        this.callback = resultCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        CollectFileCount collectFileCount = new CollectFileCount(this.repository, this.path, this.callback, continuation);
        // Stores the scope that invokeSuspend casts back to CoroutineScope. invokeSuspend must not run on
        // an instance that skipped create.
        collectFileCount.scope = value;
        return collectFileCount;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CollectFileCount collectFileCount = (CollectFileCount) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        collectFileCount.invokeSuspend(Unit.INSTANCE);
        // The result is dropped. The count reaches callers through callback, not through the
        // return value.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        kotlinx.coroutines.Deferred deferred = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CountFilesByPath(this.repository, this.path, null));
        BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FileCountCollector(this.callback, deferred, null));
        return Unit.INSTANCE;
    }
}
