// Plain stand-in for androidx.core's ActivityRecreator.LifecycleCheckCallbacks (package-private) under R8's shrunk name: watches the recreated activity.
package b0;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class f_2 implements Application.ActivityLifecycleCallbacks {
    public Object currentlyRecreatingActivity;

    public f_2(Activity activity) { this.currentlyRecreatingActivity = activity; }

    @Override public void onActivityCreated(Activity activity, Bundle bundle) {}
    /**
     * Start and pause do nothing here, where androidx.core's callbacks track them to queue the
     * recreated activity's stop.
     */
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
    @Override public void onActivityDestroyed(Activity activity) { if (currentlyRecreatingActivity == activity) currentlyRecreatingActivity = null; }
}
