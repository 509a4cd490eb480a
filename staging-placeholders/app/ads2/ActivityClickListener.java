// Temporary placeholder until app/ads2/ActivityClickListener.java compiles: signatures only.
package app.ads2;

import android.app.Activity;
import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {
    public ActivityClickListener(Activity activity, int actionType) {}

    @Override
    public void onClick(View view) {}
}
