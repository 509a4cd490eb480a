// Stand-in for the AdMob SDK's AdActivity (not served by any registry): the activity full-screen ads run in; the app only tests for it.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
