package app.ads2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Holds shared static shake state. The receiver itself ignores every broadcast.
 */
public final class ShakeReceiver extends BroadcastReceiver {
    public static long lastEventTime;
    public static boolean isActive;
    public static boolean isPaused = false;

    @Override
    public final void onReceive(Context context, Intent intent) {

    }
}
