/*
 * Starts loading the files of one parent directory and hands the result to a callback. invoke gets
 * a fresh instance from create, which stores the coroutine scope in the scope field. invokeSuspend
 * then starts FilesByParentLoader with async in that scope and launches FilesByParentResume with
 * the callback and the resulting Deferred. Neither call suspends here, so the body finishes as
 * soon as both coroutines are started.
 */
package app.ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Like PackageListCollector, but it loads the files of one parent directory and hands them on
 * through FilesByParentResume.
 */
public final class FilesCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LibraryRepository viewModel;
    public final String parentDirectory;
    /**
     * Passed unchanged to FilesByParentResume; this class never calls it itself.
     */
    public final kotlin.jvm.functions.Function1 callback;
    /**
     * Set only by create, and invokeSuspend casts it to CoroutineScope, so the body must run on an
     * instance made through create.
     */
    public Object scope;

    public FilesCollector(LibraryRepository libraryViewModel, String parentDirectory, kotlin.jvm.functions.Function1 resultCallback, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = libraryViewModel;
        this.parentDirectory = parentDirectory;
        this.callback = resultCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        FilesCollector filesCollector = new FilesCollector(this.viewModel, this.parentDirectory, this.callback, completion);
        filesCollector.scope = value;
        return filesCollector;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        FilesCollector filesCollector = (FilesCollector) create(coroutineScope, continuation);
        // The result of invokeSuspend is dropped and Unit is returned, since the file list travels
        // through the Deferred and not through this coroutine.
        filesCollector.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // EmptyCoroutineContext adds nothing, so the load inherits the scope's context, and
        // CoroutineStart.DEFAULT schedules it at once without waiting for the callback coroutine.
        kotlinx.coroutines.Deferred async = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilesByParentLoader(this.viewModel, this.parentDirectory, null));
        // The callback coroutine gets Dispatchers.getMain() as its context, while the load itself keeps the
        // inherited one.
        BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FilesByParentResume(this.callback, async, null));
        return Unit.INSTANCE;
    }
}
