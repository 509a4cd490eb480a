package app.ads;

/**
 * Starts CountFilesByPath for $path and passes its deferred count, together with $callback, to
 * FileCountCollector.
 */
public final class CollectFileCount extends r7.g_2 implements w7.p_2 {
    public Object L$0;
    public final AppRepository this$0;
    public final String $path;
    public final w7.l_2 $callback;

    public CollectFileCount(AppRepository appRepository, String str, w7.l_2 resultCallback, p7.d_2 continuation) {
        super(2, continuation);
        this.this$0 = appRepository;
        this.$path = str;
        this.$callback = resultCallback;
    }

    @Override
    public final p7.d_2 create(Object obj, p7.d_2 continuation) {
        CollectFileCount collectFileCount = new CollectFileCount(this.this$0, this.$path, this.$callback, continuation);
        // Stores the scope that invokeSuspend casts back to f8.v_2. invokeSuspend must not run on
        // an instance that skipped create.
        collectFileCount.L$0 = obj;
        return collectFileCount;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CollectFileCount collectFileCount = (CollectFileCount) create((f8.v_2) coroutineScope, (p7.d_2) continuation);
        m7.k_2 unit = m7.k_2.a;
        collectFileCount.invokeSuspend(unit);
        // The result is dropped. The count reaches callers through $callback, not through the
        // return value.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m7.h_2.M(obj);
        f8.v_2 coroutineScope = (f8.v_2) this.L$0;
        f8.a0_2 deferred = f8.w_2.a(coroutineScope, new CountFilesByPath(this.this$0, this.$path, null));
        f8.w_2.D(coroutineScope, k8.o_2.a, new FileCountCollector(this.$callback, deferred, null), 2);
        return m7.k_2.a;
    }
}
