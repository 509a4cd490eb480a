/*
 * Starts a lookup of the first song of an album and hands its pending result, with a callback, to
 * a coroutine on the main dispatcher. create puts the receiver into scope, and invokeSuspend uses
 * it as the CoroutineScope for both starts. The method returns Unit straight away, while the query
 * and the resume step run as children of that scope.
 */
package app.ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FirstSongByAlbumLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LibraryRepository database;
    public final String album;
    public final Function1 callback;
    /**
     * Set only by create. invokeSuspend casts it to CoroutineScope, so instances are meant to be
     * run through invoke, which goes through create.
     */
    public Object scope;

    public FirstSongByAlbumLoader(LibraryRepository appRepository, String album, Function1 resultCallback, Continuation completion) {
        super(2, completion);
        this.database = appRepository;
        this.album = album;
        this.callback = resultCallback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FirstSongByAlbumLoader firstSongByAlbumLoader = new FirstSongByAlbumLoader(this.database, this.album, this.callback, completion);
        firstSongByAlbumLoader.scope = value;
        return firstSongByAlbumLoader;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FirstSongByAlbumLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The query task is built with a null completion. Its handle goes with callback to
        // FirstSongByAlbumResume, which is launched second on the same scope.
        Deferred asyncDef = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FindFirstSongByAlbum(this.database, this.album, null));
        // Runs on the main dispatcher. The async above adds EmptyCoroutineContext, so the query
        // keeps whatever dispatcher the scope has.
        BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FirstSongByAlbumResume(this.callback, asyncDef, null));
        // No result is awaited here. The answer reaches callback only through
        // FirstSongByAlbumResume.
        return Unit.INSTANCE;
    }
}
