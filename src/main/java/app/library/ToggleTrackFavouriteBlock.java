/*
 * Background step of a favourite toggle: it writes the inverted flag for songPath through the
 * playlist view model's files DAO, then hands the visible change to a row block on the main
 * dispatcher. The row block is chosen from the old value, so favourite true leads to
 * ClearFavouriteRowContinuation and false to SetFavouriteRowContinuation. The database write comes
 * first, so if it throws, no row update is launched.
 */
package app.library;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Runs on the IO dispatcher for a favourite tap in the tracks list: stores the opposite of
 * favourite for songPath, then marks or unmarks the row at position on the main thread.
 */
public final class ToggleTrackFavouriteBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State before the tap: true means the track is a favourite now and will be stored as false.
     */
    public final boolean favourite;
    public final TracksFragment fragment;
    public final String songPath;
    public final int position;

    public ToggleTrackFavouriteBlock(boolean favourite, TracksFragment fragment, String songPath, int position, Continuation continuation) {
        super(2, continuation);
        this.favourite = favourite;
        this.fragment = fragment;
        this.songPath = songPath;
        this.position = position;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ToggleTrackFavouriteBlock(favourite, fragment, songPath, position, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ToggleTrackFavouriteBlock block = (ToggleTrackFavouriteBlock) create(scope, (Continuation) continuation);
        block.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        fragment.getPlaylistViewModel().repository.filesDao.setFavourite(songPath, !favourite);
        // A new scope with its own job, so the row update does not belong to this coroutine and is
        // not cancelled with it.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        Function2 rowBlock = favourite ? new ClearFavouriteRowContinuation(fragment, position, null) : new SetFavouriteRowContinuation(fragment, position, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, rowBlock);
        return Unit.INSTANCE;
    }
}
