// Stand-in for Crashlytics' internal SessionReportingCoordinator (not served by any registry): the step after a report's send task; only named by a library-internal branch.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public final class SessionReportingCoordinator {
    private SessionReportingCoordinator() {
    }

    /** Whether the send task succeeded. */
    public static Object a(SessionReportingCoordinator coordinator, Task<?> task) {
        return task.isSuccessful();
    }
}
