package app.ads;

/**
 * Starts FetchAllFiles in the scope it is given and passes that deferred result, together with
 * $onResult, to AllFilesCollector.
 */
public final class CollectAllFiles extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final LibraryViewModel this$0;
    public final kotlin.jvm.functions.Function1 $onResult;

    public CollectAllFiles(LibraryViewModel appRepository, kotlin.jvm.functions.Function1 resultCallback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = appRepository;
        this.$onResult = resultCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CollectAllFiles collectAllFiles = new CollectAllFiles(this.this$0, this.$onResult, continuation);
        // invokeSuspend casts L$0 back to the scope, so it must run on an instance built by
        // create, as invoke does.
        collectAllFiles.L$0 = obj;
        return collectAllFiles;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CollectAllFiles collectAllFiles = (CollectAllFiles) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = m7.k_2.a;
        collectAllFiles.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m7.h_2.M(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        // Run the query asynchronously and hand its result to the callback in a second coroutine
        kotlinx.coroutines.Deferred deferred = f8.w_2.a(coroutineScope, new FetchAllFiles(this.this$0, null));
        f8.w_2.D(coroutineScope, k8.o_2.a, new AllFilesCollector(this.$onResult, deferred, null), 2);
        return m7.k_2.a;
    }
}
