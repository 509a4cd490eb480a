/*
 * Wires a favourites lookup to a callback inside a caller's scope: invoke builds a fresh instance
 * through create, and that instance's invokeSuspend schedules the query with async and a collector
 * with launch on the main dispatcher. Nothing is awaited here, so invokeSuspend returns without
 * waiting for the query to run.
 */
package app.ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Starts FetchFavouriteFiles and passes its deferred list, together with onResult, to
 * FavouriteFilesCollector.
 */
public final class CollectFavouriteFiles extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final LibraryRepository repository;
    public final kotlin.jvm.functions.Function1 onResult;

    public CollectFavouriteFiles(LibraryRepository appRepository, kotlin.jvm.functions.Function1 resultCallback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = appRepository;
        this.onResult = resultCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        CollectFavouriteFiles collectFavouriteFiles = new CollectFavouriteFiles(this.repository, this.onResult, continuation);
        collectFavouriteFiles.scope = value;
        return collectFavouriteFiles;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CollectFavouriteFiles collectFavouriteFiles = (CollectFavouriteFiles) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        collectFavouriteFiles.invokeSuspend(Unit.INSTANCE);
        // Always returns Unit. The list is delivered through onResult.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried in result; invoke always passes Unit, so this call goes
        // through on that path.
        ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // The empty context adds nothing, so the fetch runs on the scope's own dispatcher, which
        // should be off the main thread since FetchFavouriteFiles calls assertNotMainThread.
        kotlinx.coroutines.Deferred deferred = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchFavouriteFiles(this.repository, null));
        // With CoroutineStart.DEFAULT both coroutines are scheduled immediately, so the collector
        // receives the Deferred before the list exists.
        BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FavouriteFilesCollector(this.onResult, deferred, null));
        return Unit.INSTANCE;
    }
}
