// Stand-in for R8's android.support.v4.media.session.j_2: the player's MediaSessionCompat.Callback built from a Context (androidx.media); a media button reaching the session goes to the app's media-button receiver.
package android.support.v4.media.session;

import android.content.Context;
import android.content.Intent;

public class j_2 extends MediaSessionCompat.Callback {
    private final Context context;

    public j_2(Context context) { this.context = context; }

    @Override
    public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
        new app.ads2.ShakeReceiver().onReceive(context, mediaButtonEvent);
        return true;
    }
}
