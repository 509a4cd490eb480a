// Stand-in for the runtime-permission helper's PermissionHandler (not served by any registry): the outcome of Permissions.check; onGranted must be implemented, the rest do nothing unless overridden.
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

public abstract class PermissionHandler {
    public abstract void onGranted();

    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }

    public void onBlocked(Context context, ArrayList<String> blockedList) {
    }

    public void onJustBlocked(Context context, ArrayList<String> justBlockedList, ArrayList<String> deniedPermissions) {
    }
}
