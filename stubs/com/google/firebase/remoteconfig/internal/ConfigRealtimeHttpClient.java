// Stand-in for Firebase Remote Config's internal ConfigRealtimeHttpClient (not served by any registry): real-time updates, which the stand-in never has; only named by library-internal branches.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigRealtimeHttpClient {
    private ConfigRealtimeHttpClient() {
    }

    /** No real-time connection is made: completes with no update. */
    public static Object b(ConfigRealtimeHttpClient client, Task<?> first, Task<?> second, Task<?> task) {
        return Tasks.forResult(null);
    }
}
