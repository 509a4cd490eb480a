package app.ads;

/**
 * Starts FetchRecentFiles and hands its deferred list, together with $onResult, to
 * RecentFilesCollector.
 */
public final class CollectRecentFiles extends r7.g_2 implements w7.p_2 {
    public Object L$0;
    public final AppRepository this$0;
    public final w7.l_2 $onResult;

    public CollectRecentFiles(AppRepository appRepository, w7.l_2 resultCallback, p7.d_2 continuation) {
        super(2, continuation);
        this.this$0 = appRepository;
        this.$onResult = resultCallback;
    }

    @Override
    public final p7.d_2 create(Object obj, p7.d_2 continuation) {
        CollectRecentFiles collectRecentFiles = new CollectRecentFiles(this.this$0, this.$onResult, continuation);
        // invokeSuspend reads this scope back from L$0, so create must run before it.
        collectRecentFiles.L$0 = obj;
        return collectRecentFiles;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CollectRecentFiles collectRecentFiles = (CollectRecentFiles) create((f8.v_2) coroutineScope, (p7.d_2) continuation);
        m7.k_2 unit = m7.k_2.a;
        collectRecentFiles.invokeSuspend(unit);
        // invoke always returns unit. The list is delivered through $onResult.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m7.h_2.M(obj);
        f8.v_2 coroutineScope = (f8.v_2) this.L$0;
        f8.a0_2 deferred = f8.w_2.a(coroutineScope, new FetchRecentFiles(this.this$0, null));
        f8.w_2.D(coroutineScope, k8.o_2.a, new RecentFilesCollector(this.$onResult, deferred, null), 2);
        return m7.k_2.a;
    }
}
