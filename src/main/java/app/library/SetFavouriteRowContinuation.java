/*
 * Coroutine body that, once started, looks up the owner's filesRowAdapter at that moment and turns
 * on the favourite flag for the row at position. ToggleTrackFavouriteBlock creates it with a null
 * continuation and launches it on the main dispatcher, where create supplies the copy that
 * actually runs. invoke skips dispatching and runs the body on the calling thread.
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
 * Coroutine body that sets the favourite flag on one row of the tracks adapter;
 * ClearFavouriteRowContinuation clears it.
 */
public final class SetFavouriteRowContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TracksFragment owner;
    /**
     * Position as it was when the favourite tap happened.
     */
    public final int position;

    public SetFavouriteRowContinuation(TracksFragment tracksFragment, int position, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke and create receive.
        super(2, continuation);
        this.owner = tracksFragment;
        this.position = position;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance carries the same owner and position for each start.
        return new SetFavouriteRowContinuation(owner, position, continuation);
    }

    @Override
    public Object invoke(Object scope, Object obj) {
        SetFavouriteRowContinuation continuation = (SetFavouriteRowContinuation) create((CoroutineScope) scope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        // The body runs immediately with Unit as the resumed value, and Unit is returned.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure instead of Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        HomeFilesAdapter filesRowAdapter = this.owner.filesRowAdapter;
        if (filesRowAdapter != null) {
            filesRowAdapter.setFavourite(this.position, true);
            return Unit.INSTANCE;
        } else {
            // Reached only when filesRowAdapter was never assigned; this path always throws.
            Intrinsics.throwUninitializedPropertyAccessException("filesRowAdapter");
            throw null;
        }
    }


}
