package app.ads2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import app.util.AppUtilsKt;

import com.example.mp_test.others.services.PlayerService;

/**
 * Holds shared static shake state. As the media session's media-button receiver, it hands a pressed
 * media button to the running player service as the start action the service takes.
 */
public final class ShakeReceiver extends BroadcastReceiver {
    public static long lastEventTime;
    public static boolean isActive;
    public static boolean isPaused = false;

    @Override
    public final void onReceive(Context context, Intent intent) {
        KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        if (event == null || event.getAction() != KeyEvent.ACTION_DOWN || !AppUtilsKt.isServiceRunning(context)) return;
        String action;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_MEDIA_NEXT: action = "Play_Next_Track"; break;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS: action = "Play_Previous_Track"; break;
            case KeyEvent.KEYCODE_HEADSETHOOK: case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_MEDIA_PLAY: case KeyEvent.KEYCODE_MEDIA_PAUSE: action = "playPause"; break;
            default: return;
        }
        context.startService(new Intent(context, PlayerService.class).setAction(action));
    }
}
