package app.ads;

/**
 * Runs PackageListLoader as an async child of its own scope, then launches DeferredResumeF with
 * the callback and that Deferred.
 */
public final class PackageListCollector extends r7.g_2 implements w7.p_2 {
    public Object scope;
    public final LibraryViewModel viewModel;
    public final w7.l_2 callback;

    public PackageListCollector(LibraryViewModel libraryViewModel, w7.l_2 resultCallback, p7.d_2 completion) {
        super(2, completion);
        this.viewModel = libraryViewModel;
        this.callback = resultCallback;
    }

    @Override
    public final p7.d_2 create(Object value, p7.d_2 completion) {
        PackageListCollector packageListCollector = new PackageListCollector(this.viewModel, this.callback, completion);
        // create's value argument becomes the scope that invokeSuspend starts its children in.
        packageListCollector.scope = value;
        return packageListCollector;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        f8.v_2 coroutineScope = (f8.v_2) scope;
        p7.d_2 continuation = (p7.d_2) completion;
        PackageListCollector packageListCollector = (PackageListCollector) create(coroutineScope, continuation);
        m7.k_2 unit = m7.k_2.a;
        // invokeSuspend's return value is dropped and unit is returned.
        packageListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        m7.h_2.M(result);
        f8.v_2 coroutineScope = (f8.v_2) this.scope;
        f8.a0_2 async = f8.w_2.a(coroutineScope, new PackageListLoader(this.viewModel, null));
        // This coroutine is launched with k8.o_2.a instead of the inherited context, so the
        // callback side runs there and not with the loader.
        f8.w_2.D(coroutineScope, k8.o_2.a, new DeferredResumeF(this.callback, async, null), 2);
        return m7.k_2.a;
    }
}
