package app.ads;

/**
 * Starts FetchFilesByArtist for $artist and gives its deferred result, together with $callback, to
 * ArtistFilesCollector.
 */
public final class CollectFilesByArtist extends r7.g_2 implements w7.p_2 {
    public Object L$0;
    public final AppRepository this$0;
    public final String $artist;
    public final w7.l_2 $callback;

    public CollectFilesByArtist(AppRepository appRepository, String str, w7.l_2 resultCallback, p7.d_2 continuation) {
        super(2, continuation);
        this.this$0 = appRepository;
        this.$artist = str;
        this.$callback = resultCallback;
    }

    @Override
    public final p7.d_2 create(Object obj, p7.d_2 continuation) {
        CollectFilesByArtist collectFilesByArtist = new CollectFilesByArtist(this.this$0, this.$artist, this.$callback, continuation);
        // invokeSuspend casts L$0 back to the scope, so only instances built by create, as invoke
        // builds them, may run it.
        collectFilesByArtist.L$0 = obj;
        return collectFilesByArtist;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CollectFilesByArtist collectFilesByArtist = (CollectFilesByArtist) create((f8.v_2) coroutineScope, (p7.d_2) continuation);
        m7.k_2 unit = m7.k_2.a;
        collectFilesByArtist.invokeSuspend(unit);
        // The outcome of invokeSuspend is dropped and callers always get unit. Results reach them
        // through $callback, not the return value.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m7.h_2.M(obj);
        f8.v_2 coroutineScope = (f8.v_2) this.L$0;
        f8.a0_2 deferred = f8.w_2.a(coroutineScope, new FetchFilesByArtist(this.this$0, this.$artist, null));
        f8.w_2.D(coroutineScope, k8.o_2.a, new ArtistFilesCollector(this.$callback, deferred, null), 2);
        return m7.k_2.a;
    }
}
