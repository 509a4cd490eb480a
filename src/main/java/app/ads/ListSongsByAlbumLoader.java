package app.ads;

import f8.a0_2;
import f8.v_2;
import f8.w_2;
import app.coroutines.d_2;
import r7.g_2;
import w7.l_2;
import w7.p_2;

public final class ListSongsByAlbumLoader extends g_2 implements p_2 {
    public final AppRepository database;
    public final String album;
    public final l_2 callback;
    /**
     * Set only by create, so invokeSuspend has to run on an instance made by create.
     */
    public Object scope;

    public ListSongsByAlbumLoader(AppRepository appRepository, String str, l_2 resultCallback, d_2 completion) {
        super(2, completion);
        this.database = appRepository;
        this.album = str;
        this.callback = resultCallback;
    }

    @Override
    public final d_2 create(Object obj, d_2 completion) {
        ListSongsByAlbumLoader listSongsByAlbumLoader = new ListSongsByAlbumLoader(this.database, this.album, this.callback, completion);
        listSongsByAlbumLoader.scope = obj;
        return listSongsByAlbumLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListSongsByAlbumLoader) create((v_2) obj, (d_2) obj2)).invokeSuspend(m7.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m7.h_2.M(obj);
        v_2 coroutineScope = (v_2) this.scope;
        // The query task is built with a null completion. Its handle goes with callback to
        // DeferredResumeD, which is launched second on the same scope.
        a0_2 asyncDef = w_2.a(coroutineScope, new ListSongsByAlbum(this.database, this.album, null));
        w_2.D(coroutineScope, k8.o_2.a, new DeferredResumeD(this.callback, asyncDef, null), 2);
        return m7.k_2.a;
    }
}
