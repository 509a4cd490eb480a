package app.ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Runs PackageListLoader as an async child of its own scope, then launches PackageListResume with
 * the callback and that Deferred.
 */
public final class PackageListCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final LibraryRepository viewModel;
    public final kotlin.jvm.functions.Function1 callback;

    public PackageListCollector(LibraryRepository libraryViewModel, kotlin.jvm.functions.Function1 resultCallback, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = libraryViewModel;
        this.callback = resultCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        PackageListCollector packageListCollector = new PackageListCollector(this.viewModel, this.callback, completion);
        // create's value argument becomes the scope that invokeSuspend starts its children in.
        packageListCollector.scope = value;
        return packageListCollector;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        PackageListCollector packageListCollector = (PackageListCollector) create(coroutineScope, continuation);
        // invokeSuspend's return value is dropped and Unit is returned.
        packageListCollector.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        kotlinx.coroutines.Deferred async = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PackageListLoader(this.viewModel, null));
        // This coroutine is launched with Dispatchers.getMain() instead of the inherited context, so the
        // callback side runs there and not with the loader.
        BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PackageListResume(this.callback, async, null));
        return Unit.INSTANCE;
    }
}
