package app.ads;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.CoroutineScope;
import f8.w_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FirstSongByAlbumLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LibraryViewModel database;
    public final String album;
    public final Function1 callback;
    /**
     * Set only by create, so invokeSuspend has to run on an instance made by create.
     */
    public Object scope;

    public FirstSongByAlbumLoader(LibraryViewModel appRepository, String str, Function1 resultCallback, Continuation completion) {
        super(2, completion);
        this.database = appRepository;
        this.album = str;
        this.callback = resultCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        FirstSongByAlbumLoader firstSongByAlbumLoader = new FirstSongByAlbumLoader(this.database, this.album, this.callback, completion);
        firstSongByAlbumLoader.scope = obj;
        return firstSongByAlbumLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstSongByAlbumLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(m7.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m7.h_2.M(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The query task is built with a null completion. Its handle goes with callback to
        // DeferredResumeC, which is launched second on the same scope.
        Deferred asyncDef = w_2.a(coroutineScope, new FindFirstSongByAlbum(this.database, this.album, null));
        w_2.D(coroutineScope, k8.o_2.a, new DeferredResumeC(this.callback, asyncDef, null), 2);
        return m7.k_2.a;
    }
}
