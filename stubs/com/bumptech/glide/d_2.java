// Stand-in for R8's static holder com.bumptech.glide.d_2: datatransport Logging's private getTag (l) and two OWN player-broadcast helpers (I, J).
package com.bumptech.glide;

public final class d_2 {
    private d_2() {}

    // Logging's private getTag(String), as it reads from API 26 on.
    public static String l(String tag) { return "TRuntime." + tag; }

    // OWN: the player control broadcast (BC_TYPE and the file), read by ControlReceiver.
    public static void I(android.content.Context context, String type, com.example.mp_test.others.models.FileToPlay file) { androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(new android.content.Intent("Music_Play_Control").putExtra("BC_TYPE", type).putExtra("fileToPlayed", file)); }

    // OWN: the sleep-timer broadcast (sleepTime in ms), read by ControlReceiver.
    public static void J(android.content.Context context, int sleepTime) { androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(new android.content.Intent("Music_Play_Control").putExtra("BC_TYPE", "sleepTimer").putExtra("sleepTime", sleepTime)); }
}
