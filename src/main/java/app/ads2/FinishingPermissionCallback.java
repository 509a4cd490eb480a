/*
 * Permission result handler that logs each outcome and reports it to a Kotlin callback, as true
 * for granted or false for denied. A just-blocked result closes the activity instead of calling
 * back, and an earlier block only logs.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import com.nabinbhandari.android.permissions.PermissionHandler;

public final class FinishingPermissionCallback extends PermissionHandler {
    public final Function1 callback;
    public final boolean finishOnDenied;
    public final Activity activity;
    @Override
    public final void onBlocked(Context context, ArrayList blockedList) {
        Log.e("xsww","onBlocked");

    }

    @Override
    public final void onDenied(Context context, ArrayList deniedPermissions) {
        Log.e("xsww","onDenied");
        callback.invoke(Boolean.FALSE);
    }

    @Override
    public final void onGranted() {
        Log.e("xsww","onGranted");

        callback.invoke(Boolean.TRUE);
    }

    @Override
    public final void onJustBlocked(Context context, ArrayList justBlockedList, ArrayList deniedPermissions) {
        Log.e("xsww","onJustBlocked");

        // The constructor always sets this flag to true, so this path always finishes the activity
        // and the callback is not called.
        if (this.finishOnDenied) {
            this.activity.finish();
        } else {
            this.callback.invoke(Boolean.FALSE);
        }

    }
    public FinishingPermissionCallback(Activity activity, Function1 callback) {
        this.callback = callback;
        this.finishOnDenied = true;
        this.activity = activity;
    }

}
