/*
 * Connects a recent-files lookup to onResult within a caller's scope. invoke makes a new instance
 * through create, which stores the scope, then runs invokeSuspend once. That step starts
 * FetchRecentFiles with async and RecentFilesCollector with launch on the main dispatcher, and
 * returns Unit without waiting for either.
 */
package app.ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Starts FetchRecentFiles and hands its deferred list, together with onResult, to
 * RecentFilesCollector.
 */
public final class CollectRecentFiles extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final LibraryRepository repository;
    public final kotlin.jvm.functions.Function1 onResult;

    public CollectRecentFiles(LibraryRepository appRepository, kotlin.jvm.functions.Function1 resultCallback, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.repository = appRepository;
        this.onResult = resultCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        CollectRecentFiles collectRecentFiles = new CollectRecentFiles(this.repository, this.onResult, continuation);
        // invokeSuspend reads this scope back from scope, so create must run before it.
        collectRecentFiles.scope = value;
        return collectRecentFiles;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CollectRecentFiles collectRecentFiles = (CollectRecentFiles) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        collectRecentFiles.invokeSuspend(Unit.INSTANCE);
        // invoke always returns Unit. The list is delivered through onResult.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Only a failed result throws here; invoke passes Unit, so this never trips on that path.
        ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // No extra context is added, so the query inherits the scope's dispatcher; that must not
        // be the main thread, because FetchRecentFiles calls assertNotMainThread.
        kotlinx.coroutines.Deferred deferred = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchRecentFiles(this.repository, null));
        // The collector is dispatched to the main thread and handed the Deferred itself, not a
        // finished list.
        BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new RecentFilesCollector(this.onResult, deferred, null));
        return Unit.INSTANCE;
    }
}
