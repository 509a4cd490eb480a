/*
 * Background body launched on the IO dispatcher by PlayerControlClickListener, holding the
 * favourite flag read at click time. It writes the opposite value to three places: the screen's
 * current file info, the PlayerService current file info, and the filesDao row keyed by songPath.
 * It then launches GrayTintCoroutine or PinkTintCoroutine on the main dispatcher, because Android
 * views may only be changed there.
 */
package app.player.callbacks;

import com.example.mp_test.data.appDB.FilesInfo;
import com.example.mp_test.others.models.FileToPlay;
import com.example.mp_test.views.activities.PlayerScreen;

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

import app.viewmodels.AdViewModel;
import app.util.AppUtilsKt;
import com.example.mp_test.others.services.PlayerService;

public final class ToggleFavouriteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The state before the toggle: true means the song is being unfavourited, false means it is
     * being marked.
     */
    public final boolean favourite;
    public final PlayerScreen screen;
    /**
     * Captured at click time, so the database write targets the song shown when tapped even if the
     * track has changed since.
     */
    public final String songPath;

    public ToggleFavouriteCoroutine(boolean favourite, PlayerScreen screen, String songPath, Continuation continuation) {
        super(2, continuation);
        this.favourite = favourite;
        this.screen = screen;
        this.songPath = songPath;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ToggleFavouriteCoroutine(favourite, screen, songPath, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ToggleFavouriteCoroutine coroutine = (ToggleFavouriteCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Flips the stored favourite flag, then tints the icon on the main thread
    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows if the coroutine was resumed with a failed Result.
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope scope;
        Function2 tintBlock;
        // For example, with favourite true, both in-memory copies become false and the dao row for
        // songPath is set to false. The gray tint then runs; with false, every value becomes true
        // and the pink tint runs.
        if (favourite) {
            FileToPlay currentFile = screen.currentFile;
            FilesInfo filesInfo;
            // The screen may have no current file, so its info is updated only when present.
            if (currentFile != null) {
                filesInfo = currentFile.getFilesInfo();
            } else {
                filesInfo = null;
            }
            if (filesInfo != null) {
                filesInfo.setFavourite(false);
            }
            // Updated alongside the screen's copy, so both in-memory objects carry the new flag
            // and not just the database row.
            PlayerService.currentFile.getFilesInfo().setFavourite(false);
            AdViewModel viewModel = screen.getViewModel();
            viewModel.repository.filesDao.setFavourite(songPath, false);
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
            tintBlock = new GrayTintCoroutine(screen, null);
        } else {
            FileToPlay currentFile = screen.currentFile;
            FilesInfo filesInfo;
            if (currentFile != null) {
                filesInfo = currentFile.getFilesInfo();
            } else {
                filesInfo = null;
            }
            if (filesInfo != null) {
                filesInfo.setFavourite(true);
            }
            PlayerService.currentFile.getFilesInfo().setFavourite(true);
            AdViewModel viewModel = screen.getViewModel();
            viewModel.repository.filesDao.setFavourite(songPath, true);
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
            tintBlock = new PinkTintCoroutine(screen, null);
        }
        // The icon is recoloured only after all three writes have returned. Apart from the value
        // written, the branches differ only in which tint block is launched.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, tintBlock);
        return Unit.INSTANCE;
    }
}
