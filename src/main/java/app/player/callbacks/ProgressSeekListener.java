/*
 * Turns user drags on the seek bar into local broadcasts on the Music_Play_Control action, typed
 * seekToProgress. Each broadcast carries the file and the target progress. Progress changes made
 * from code are not sent.
 */
package app.player.callbacks;

import android.content.Intent;
import android.widget.SeekBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.mp_test.others.models.FileToPlay;
import com.example.mp_test.views.activities.PlayerScreen;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final PlayerScreen screen;
    public final FileToPlay file;

    public ProgressSeekListener(PlayerScreen screen, FileToPlay file) {
        this.screen = screen;
        this.file = file;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is false for setProgress calls made in code, so only touches by the user
        // produce a seek.
        if (fromUser) {
            if ("seekToProgress".equals("seekToProgress")) {
                Intent intent = new Intent("Music_Play_Control");
                intent.putExtra("BC_TYPE", "seekToProgress");
                intent.putExtra("fileToPlayed", file);
                // seekTo carries the raw SeekBar progress, in the same units as the bar's
                // configured max.
                intent.putExtra("seekTo", progress);
                LocalBroadcastManager.getInstance(screen).sendBroadcast(intent);
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
