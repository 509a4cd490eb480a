/*
 * Click handler that keeps the activity it was built with and calls its onBackPressed on each
 * click.
 */
package callbacks;

import android.app.Activity;
import android.view.View;

/**
 * The back arrow of a screen's header: goes back as the system back key does. PackageOpenActivity
 * builds it with action 1, the only one there is.
 */
public final class BackClickListener implements View.OnClickListener {
    private final Activity activity;

    public BackClickListener(Activity activity, int action) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // On a ComponentActivity this runs registered back callbacks, the fragment back stack
        // included, before finishing.
        activity.onBackPressed();
    }
}
