/*
 * Coroutine body that loads all songs of one playlist and delivers them on the main thread.
 * invokeSuspend starts PlaylistSongsQuery with async in the given scope and immediately launches
 * PlaylistSongsWriter on Dispatchers.getMain(), passing it the callback and the Deferred. It
 * returns without waiting for either coroutine. create stores the scope on the fresh instance that
 * invokeSuspend uses, so the scope field is set only on instances made through create.
 */
package app.ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PlaylistSongsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create(); invokeSuspend casts it to CoroutineScope.
     */
    public Object scope;
    public final LibraryRepository repository;


    public final String playlistName;
    public final kotlin.jvm.functions.Function1 callback;

    public PlaylistSongsLoader(LibraryRepository repository, String playlistName, kotlin.jvm.functions.Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.playlistName = playlistName;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PlaylistSongsLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        PlaylistSongsLoader playlistSongsLoader = new PlaylistSongsLoader(this.repository, this.playlistName, this.callback, continuation);
        playlistSongsLoader.scope = value;
        return playlistSongsLoader;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        kotlinx.coroutines.Deferred deferred;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The query inherits the scope's dispatcher because EmptyCoroutineContext adds nothing.
        // Room's main-thread check in PlaylistSongsQuery fails if that dispatcher is the main
        // thread, unless the database allows main-thread queries.
        deferred = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaylistSongsQuery(this.repository, this.playlistName, null));
        BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PlaylistSongsWriter(this.callback, deferred, null));
        return Unit.INSTANCE;
    }
}
