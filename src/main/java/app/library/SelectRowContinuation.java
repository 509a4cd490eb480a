package app.library;

import f8.CoroutineScope;
import app.util.AppUtilsKt;
import app.util.Unit;
import o7.Intrinsics;
import app.coroutines.Continuation2;
import r7.SuspendLambda;
import app.adapters.HomeFilesAdapter;
import w7.SuspendBlock;

/**
 * Coroutine body that sets the favourite flag on one row of the tracks adapter;
 * DeselectRowContinuation clears it.
 */
public final class SelectRowContinuation extends SuspendLambda implements SuspendBlock {
    public final TracksFragment owner;
    public final int position;

    public SelectRowContinuation(TracksFragment tracksFragment, int i10, Continuation2 continuation) {
        super(2, continuation);
        this.owner = tracksFragment;
        this.position = i10;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // A fresh instance carries the same owner and position for each start.
        return new SelectRowContinuation(owner, position, continuation);
    }

    @Override
    public Object invoke(Object scope, Object obj) {
        SelectRowContinuation continuation = (SelectRowContinuation) create((CoroutineScope) scope, (Continuation2) obj);
        Unit unit = Unit.INSTANCE;
        // The body runs immediately with Unit as the resumed value, and Unit is returned.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtilsKt.unwrapFailure(obj);
        HomeFilesAdapter filesRowAdapter = this.owner.filesRowAdapter;
        if (filesRowAdapter != null) {
            filesRowAdapter.setFavourite(this.position, true);
            return Unit.INSTANCE;
        } else {
            // Reached only when filesRowAdapter was never assigned; this path always throws.
            Intrinsics.u("filesRowAdapter");
            throw null;
        }
    }


}
