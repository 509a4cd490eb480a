/*
 * Coroutine body that, when run, reads the owner fragment's current filesRowAdapter and turns off
 * the favourite flag of one row, found by its adapter position. ToggleTrackFavouriteBlock builds
 * an instance with a null continuation as a template and launches it on the main dispatcher. The
 * launcher gets the copy that actually runs through create, while invoke is a direct path that
 * runs the body at once on the calling thread.
 */
package app.library;

import kotlinx.coroutines.CoroutineScope;
import app.util.AppUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.adapters.HomeFilesAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body that clears the favourite flag on one row of the tracks adapter;
 * SetFavouriteRowContinuation is the counterpart that sets it.
 */
public final class ClearFavouriteRowContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The adapter is read from this fragment when the body runs, not when the block is built.
     */
    public final TracksFragment owner;
    /**
     * Adapter position captured at tap time; the row is found by it, not by the track.
     */
    public final int position;


    public ClearFavouriteRowContinuation(TracksFragment tracksFragment, int position, Continuation continuation) {
        super(2, continuation);
        this.owner = tracksFragment;
        this.position = position;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance carrying the same owner and row position.
        return new ClearFavouriteRowContinuation(owner, position, continuation);
    }

    @Override
    public Object invoke(Object scope, Object obj) {
        ClearFavouriteRowContinuation continuation = (ClearFavouriteRowContinuation) create((CoroutineScope) scope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once with Unit as the resumed value and returns Unit.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        HomeFilesAdapter filesRowAdapter = this.owner.filesRowAdapter;
        if (filesRowAdapter != null) {
            filesRowAdapter.setFavourite(this.position, false);
            return Unit.INSTANCE;
        } else {
            // Reached only if filesRowAdapter was never assigned; this branch always throws.
            Intrinsics.throwUninitializedPropertyAccessException("filesRowAdapter");
            throw null;
        }
    }


}
