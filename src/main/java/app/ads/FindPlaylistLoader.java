/*
 * Starts a playlist lookup by name and hands its pending result, with a callback, to a second
 * coroutine on the main dispatcher. create stores the received value in scope, and invokeSuspend
 * reads that value back as the CoroutineScope for both child coroutines. invokeSuspend returns as
 * soon as both are started, without waiting for either one.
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

public final class FindPlaylistLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LibraryRepository database;
    public final String playlistName;
    public final Function1 callback;
    /**
     * Holds the receiver passed to create. invokeSuspend casts it to CoroutineScope, so an
     * instance is only ready to run after create has set it, as invoke does.
     */
    public Object scope;

    public FindPlaylistLoader(LibraryRepository appRepository, String playlistName, Function1 resultCallback, Continuation completion) {
        super(2, completion);
        this.database = appRepository;
        this.playlistName = playlistName;
        this.callback = resultCallback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FindPlaylistLoader findPlaylistLoader = new FindPlaylistLoader(this.database, this.playlistName, this.callback, completion);
        findPlaylistLoader.scope = value;
        return findPlaylistLoader;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FindPlaylistLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The query task is built with a null completion. Its handle goes with callback to
        // FindPlaylistResume, which is launched second on the same scope.
        Deferred asyncDef = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FindPlaylistByName(this.database, this.playlistName, null));
        // Dispatchers.getMain() puts FindPlaylistResume on the main thread. The async above adds
        // EmptyCoroutineContext, so the query runs under the scope's own context.
        BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FindPlaylistResume(this.callback, asyncDef, null));
        // Both coroutines are children of the scope, so cancelling the scope cancels the pending
        // query and the resume step.
        return Unit.INSTANCE;
    }
}
