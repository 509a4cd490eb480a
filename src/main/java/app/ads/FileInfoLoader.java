/*
 * Coroutine body that looks up one song by its path and delivers the result on the main thread.
 * invokeSuspend starts FileInfoQuery with async in the given scope, which performs the database
 * lookup. It then launches FileInfoWriter on Dispatchers.getMain() with the callback and the
 * Deferred. create stores the scope on the fresh instance, so invokeSuspend must run on an
 * instance built by create, as invoke does.
 */
package app.ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FileInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create(); invokeSuspend casts it to CoroutineScope.
     */
    public Object scope;
    public final LibraryRepository repository;

    public final String songPath;
    public final kotlin.jvm.functions.Function1 callback;

    public FileInfoLoader(LibraryRepository repository, String songPath, kotlin.jvm.functions.Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.songPath = songPath;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FileInfoLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        FileInfoLoader loader = new FileInfoLoader(this.repository, this.songPath, this.callback, continuation);
        loader.scope = value;
        return loader;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        kotlinx.coroutines.Deferred deferred;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The query inherits the scope's dispatcher because EmptyCoroutineContext adds nothing.
        // Room's assertNotMainThread check in FileInfoQuery fails on the main thread unless the
        // database allows main-thread queries.
        deferred = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FileInfoQuery(this.repository, this.songPath, null));
        // invokeSuspend returns right after this launch, without waiting for the query or the
        // writer.
        BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FileInfoWriter(this.callback, deferred, null));
        return Unit.INSTANCE;
    }
}
