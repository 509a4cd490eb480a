/*
 * Click handler for the player's favourite and transport buttons; actionId picks the action, and
 * each one works on the screen's current file. Action 0 launches ToggleFavouriteCoroutine on the
 * IO dispatcher, which stores the opposite flag and then tints the icon. Actions 1, 2, 3 and the
 * default pass a command string with the file to d_2.I: Play_Previous_Track, Play_Next_Track,
 * forceForward and, for any other id, forceRewind.
 */
package app.player.callbacks;

import android.view.View;

import com.example.mp_test.others.models.FileToPlay;
import com.example.mp_test.views.activities.PlayerScreen;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

public final class PlayerControlClickListener implements View.OnClickListener {
    public final int actionId;
    public final PlayerScreen screen;
    public final FileToPlay file;

    public PlayerControlClickListener(PlayerScreen screen, FileToPlay file, int actionId) {
        this.actionId = actionId;
        this.screen = screen;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        // The current file is read at click time, so the listener follows track changes made after
        // it was attached.
        FileToPlay file = this.screen.currentFile;
        switch (actionId) {
            case 0:
                {
                    // Toggles the favourite state of the song in the background
                    boolean favourite = file.getFilesInfo().isFavourite();
                    String songPath = file.getFilesInfo().getSongPath();
                    // No coroutine is started once the activity is destroyed, since the coroutine
                    // writes to this screen's views and view model.
                    if (!screen.isDestroyed()) {
                        // The flag and path are captured on the main thread before launch, so the
                        // IO work uses the values from the moment of the click.
                        BuildersKt.launch(
                                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                                EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT,
                                new ToggleFavouriteCoroutine(favourite, screen, songPath, null));
                    }
                    return;
                }
            case 1:
                {
                    com.bumptech.glide.d_2.I(screen, "Play_Previous_Track", file);
                    return;
                }
            case 2:
                {
                    com.bumptech.glide.d_2.I(screen, "Play_Next_Track", file);
                    return;
                }
            case 3:
                {
                    com.bumptech.glide.d_2.I(screen, "forceForward", file);
                    return;
                }
            default:
                {
                    com.bumptech.glide.d_2.I(screen, "forceRewind", file);
                    return;
                }
        }
    }
}
