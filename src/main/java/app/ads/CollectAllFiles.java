package app.ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Starts FetchAllFiles in the scope it is given and passes that deferred result, together with
 * onResult, to AllFilesCollector.
 */
public final class CollectAllFiles extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final LibraryRepository repository;
    public final kotlin.jvm.functions.Function1 onResult;

    public CollectAllFiles(LibraryRepository appRepository, kotlin.jvm.functions.Function1 resultCallback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = appRepository;
        this.onResult = resultCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        CollectAllFiles collectAllFiles = new CollectAllFiles(this.repository, this.onResult, continuation);
        // invokeSuspend casts scope back to the scope, so it must run on an instance built by
        // create, as invoke does.
        collectAllFiles.scope = value;
        return collectAllFiles;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CollectAllFiles collectAllFiles = (CollectAllFiles) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        collectAllFiles.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // Run the query asynchronously and hand its result to the callback in a second coroutine
        kotlinx.coroutines.Deferred deferred = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchAllFiles(this.repository, null));
        BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AllFilesCollector(this.onResult, deferred, null));
        return Unit.INSTANCE;
    }
}
