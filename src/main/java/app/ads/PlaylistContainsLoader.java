/*
 * Checks in the background whether a song path is in a named playlist, and schedules the handling
 * of the result on the main dispatcher. create copies the repository, path, playlist name and
 * callback into a new instance and stores the coroutine scope there; invoke runs that instance.
 * invokeSuspend starts PlaylistContainsQuery with async using the same path and name, then
 * launches PlaylistContainsResume on Dispatchers.getMain() with the callback and the Deferred.
 */
package app.ads;

import kotlin.ResultKt;
import kotlinx.coroutines.Deferred;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PlaylistContainsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed unchanged to PlaylistContainsQuery, where it becomes the second bound parameter.
     */
    public final String playlistName;
    /**
     * Forwarded to the query as the first bound parameter; null is allowed.
     */
    public final String songPath;
    /**
     * Set by create and read back as a CoroutineScope by invokeSuspend.
     */
    public Object scope;
    public final Function1 onResult;
    public final LibraryRepository provider;

    /**
     * The argument order is path before playlist name, matching PlaylistContainsQuery's
     * constructor.
     */
    public PlaylistContainsLoader(LibraryRepository appRepository, String songPath, String playlistName, Function1 resultCallback, Continuation continuation) {
        super(2, continuation);
        this.provider = appRepository;
        this.songPath = songPath;
        this.playlistName = playlistName;
        this.onResult = resultCallback;
    }

    /**
     * All four values are carried into the new instance, so every run checks the same pair.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PlaylistContainsLoader playlistContainsLoader = new PlaylistContainsLoader(this.provider, this.songPath, this.playlistName, this.onResult, continuation);
        playlistContainsLoader.scope = value;
        return playlistContainsLoader;
    }

    /**
     * Returns Unit; the boolean result travels only through the Deferred.
     */
    @Override
    public final Object invoke(Object argument, Object continuation) {
        PlaylistContainsLoader playlistContainsLoader = (PlaylistContainsLoader) create((CoroutineScope) argument, (Continuation) continuation);
        playlistContainsLoader.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Does not suspend. The query inherits the scope's dispatcher via EmptyCoroutineContext.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Start the query asynchronously, then launch the delivery of its result to the callback
        Deferred deferred = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaylistContainsQuery(this.provider, this.songPath, this.playlistName, null));
        // Started after async so the resume coroutine receives the Deferred.
        BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PlaylistContainsResume(this.onResult, deferred, null));
        return Unit.INSTANCE;
    }
}
