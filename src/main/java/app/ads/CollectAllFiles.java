package app.ads;

/**
 * Starts FetchAllFiles in the scope it is given and passes that deferred result, together with
 * $onResult, to AllFilesCollector.
 */
public final class CollectAllFiles extends r7.g_2 implements w7.p_2 {
    public Object L$0;
    public final AppRepository this$0;
    public final w7.l_2 $onResult;

    public CollectAllFiles(AppRepository appRepository, w7.l_2 resultCallback, p7.d_2 continuation) {
        super(2, continuation);
        this.this$0 = appRepository;
        this.$onResult = resultCallback;
    }

    @Override
    public final p7.d_2 create(Object obj, p7.d_2 continuation) {
        CollectAllFiles collectAllFiles = new CollectAllFiles(this.this$0, this.$onResult, continuation);
        // invokeSuspend casts L$0 back to the scope, so it must run on an instance built by
        // create, as invoke does.
        collectAllFiles.L$0 = obj;
        return collectAllFiles;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CollectAllFiles collectAllFiles = (CollectAllFiles) create((f8.v_2) coroutineScope, (p7.d_2) continuation);
        m7.k_2 unit = m7.k_2.a;
        collectAllFiles.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m7.h_2.M(obj);
        f8.v_2 coroutineScope = (f8.v_2) this.L$0;
        // Run the query asynchronously and hand its result to the callback in a second coroutine
        f8.a0_2 deferred = f8.w_2.a(coroutineScope, new FetchAllFiles(this.this$0, null));
        f8.w_2.D(coroutineScope, k8.o_2.a, new AllFilesCollector(this.$onResult, deferred, null), 2);
        return m7.k_2.a;
    }
}
