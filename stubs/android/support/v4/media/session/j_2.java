// Stand-in for R8's android.support.v4.media.session.j_2: a MediaSessionCompat.Callback built from a Context (androidx.media); the callbacks keep the library's defaults.
package android.support.v4.media.session;

import android.content.Context;

public class j_2 extends MediaSessionCompat.Callback {
    public j_2(Context context) {}
}
