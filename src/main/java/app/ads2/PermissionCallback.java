package app.ads2;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

import callbacks.ResultCallback;
import permissions.PermissionListener;

/**
 * A grant reports TRUE and a denial FALSE. A just-blocked result finishes the activity without a
 * callback. A blocked result does nothing.
 */
public final class PermissionCallback extends PermissionListener {
    public final ResultCallback callback;
    public final Activity activity;
    @Override
    public final void onBlocked(Context context, ArrayList blockedList) {
    }

    @Override
    public final void onDenied(Context context, ArrayList deniedPermissions) {
        this.callback.onResult(Boolean.FALSE);
    }

    @Override
    public final void onGranted() {
        this.callback.onResult(Boolean.TRUE);
    }

    @Override
    public final void onJustBlocked(Context context, ArrayList justBlockedList, ArrayList deniedPermissions) {
        this.activity.finish();
    }


    public PermissionCallback(Activity activity, ResultCallback callback) {
        super();
        this.callback = callback;
        this.activity = activity;
    }
}
