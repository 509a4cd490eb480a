/*
 * Permission result handler that reports grant or denial to a Kotlin callback as true or false. A
 * just-blocked result closes the activity without calling back, and an earlier block does nothing.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import com.nabinbhandari.android.permissions.PermissionHandler;

public final class PermissionCallback extends PermissionHandler {
    public final Function1 callback;
    public final Activity activity;
    @Override
    public final void onBlocked(Context context, ArrayList blockedList) {
    }

    @Override
    public final void onDenied(Context context, ArrayList deniedPermissions) {
        this.callback.invoke(Boolean.FALSE);
    }

    @Override
    public final void onGranted() {
        this.callback.invoke(Boolean.TRUE);
    }

    @Override
    public final void onJustBlocked(Context context, ArrayList justBlockedList, ArrayList deniedPermissions) {
        // No callback is invoked on this path, so a waiting caller gets no answer.
        this.activity.finish();
    }


    public PermissionCallback(Activity activity, Function1 callback) {
        super();
        this.callback = callback;
        this.activity = activity;
    }
}
