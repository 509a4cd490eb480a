package app.ads;

/**
 * Like PackageListCollector, but it loads the files of one parent directory and hands them on
 * through DeferredResumeG.
 */
public final class FilesCollector extends r7.g_2 implements w7.p_2 {
    public final LibraryViewModel viewModel;
    public final String parentDirectory;
    public final w7.l_2 callback;
    public Object scope;

    public FilesCollector(LibraryViewModel libraryViewModel, String parentDirectory, w7.l_2 resultCallback, p7.d_2 completion) {
        super(2, completion);
        this.viewModel = libraryViewModel;
        // A null directory is passed through unchanged and makes the loader return an empty list.
        this.parentDirectory = parentDirectory;
        this.callback = resultCallback;
    }

    @Override
    public final p7.d_2 create(Object value, p7.d_2 completion) {
        FilesCollector filesCollector = new FilesCollector(this.viewModel, this.parentDirectory, this.callback, completion);
        // The scope given to create is stored so invokeSuspend can start the async load and the
        // follow-up launch as its children.
        filesCollector.scope = value;
        return filesCollector;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        f8.v_2 coroutineScope = (f8.v_2) scope;
        p7.d_2 continuation = (p7.d_2) completion;
        FilesCollector filesCollector = (FilesCollector) create(coroutineScope, continuation);
        m7.k_2 unit = m7.k_2.a;
        filesCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        m7.h_2.M(result);
        f8.v_2 coroutineScope = (f8.v_2) this.scope;
        f8.a0_2 async = f8.w_2.a(coroutineScope, new FilesByParentLoader(this.viewModel, this.parentDirectory, null));
        // The callback coroutine gets k8.o_2.a as its context, while the load itself keeps the
        // inherited one.
        f8.w_2.D(coroutineScope, k8.o_2.a, new DeferredResumeG(this.callback, async, null), 2);
        return m7.k_2.a;
    }
}
