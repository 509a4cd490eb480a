package app.ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Starts FetchFilesByArtist for artist and gives its deferred result, together with callback, to
 * ArtistFilesCollector.
 */
public final class CollectFilesByArtist extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final LibraryRepository repository;
    public final String artist;
    public final kotlin.jvm.functions.Function1 callback;

    public CollectFilesByArtist(LibraryRepository appRepository, String artist, kotlin.jvm.functions.Function1 resultCallback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = appRepository;
        this.artist = artist;
        this.callback = resultCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        CollectFilesByArtist collectFilesByArtist = new CollectFilesByArtist(this.repository, this.artist, this.callback, continuation);
        // invokeSuspend casts scope back to the scope, so only instances built by create, as invoke
        // builds them, may run it.
        collectFilesByArtist.scope = value;
        return collectFilesByArtist;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CollectFilesByArtist collectFilesByArtist = (CollectFilesByArtist) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        collectFilesByArtist.invokeSuspend(Unit.INSTANCE);
        // The outcome of invokeSuspend is dropped and callers always get Unit. Results reach them
        // through callback, not the return value.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        kotlinx.coroutines.Deferred deferred = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchFilesByArtist(this.repository, this.artist, null));
        BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ArtistFilesCollector(this.callback, deferred, null));
        return Unit.INSTANCE;
    }
}
