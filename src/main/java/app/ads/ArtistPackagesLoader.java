/*
 * Starts a background query for per-artist package rows and schedules the handling of its result
 * on the main dispatcher. create builds a fresh instance carrying the repository and callback, and
 * stores the coroutine scope in it. invoke then runs that instance's invokeSuspend, which reads
 * the scope back. invokeSuspend starts an ArtistPackagesQuery with async in the scope's own
 * context, then launches ArtistPackagesResume on Dispatchers.getMain() with the callback and the
 * resulting Deferred.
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

/**
 * Starts ArtistPackagesQuery and hands its result to onResult through ArtistPackagesResume.
 */
public final class ArtistPackagesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written only by create and read by invokeSuspend, so invoke has to go through create before
     * the body runs.
     */
    public Object scope;
    /**
     * Passed unchanged to ArtistPackagesResume; this class never calls it itself.
     */
    public final Function1 onResult;
    public final LibraryRepository provider;

    /**
     * The arity of 2 given to SuspendLambda matches the scope and continuation taken by invoke.
     */
    public ArtistPackagesLoader(LibraryRepository appRepository, Function1 resultCallback, Continuation continuation) {
        super(2, continuation);
        this.provider = appRepository;
        this.onResult = resultCallback;
    }

    /**
     * Each invocation gets its own instance, so the scope stored on it is never shared between
     * runs.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ArtistPackagesLoader artistPackagesLoader = new ArtistPackagesLoader(this.provider, this.onResult, continuation);
        artistPackagesLoader.scope = value;
        return artistPackagesLoader;
    }

    /**
     * A non-CoroutineScope argument fails at the cast. The body's return value is discarded, and
     * Unit is always returned.
     */
    @Override
    public final Object invoke(Object argument, Object continuation) {
        ArtistPackagesLoader artistPackagesLoader = (ArtistPackagesLoader) create((CoroutineScope) argument, (Continuation) continuation);
        artistPackagesLoader.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Nothing here suspends: both builders return at once. Because async receives
     * EmptyCoroutineContext, the query inherits the scope's dispatcher rather than choosing one.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Start the query asynchronously, then launch the delivery of its result to the callback
        Deferred deferred = BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ArtistPackagesQuery(this.provider, null));
        // Created after async so that the Deferred already exists. Both coroutines are children of
        // the same scope.
        BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ArtistPackagesResume(this.onResult, deferred, null));
        return Unit.INSTANCE;
    }
}
