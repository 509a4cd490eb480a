// Stand-in for Firebase Remote Config's internal RolloutsStateSubscriptionsHandler (not served by any registry): no rollouts exist here, so a subscriber is told nothing; only named by library-internal branches.
package com.google.firebase.remoteconfig.internal.rollouts;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsStateSubscriptionsHandler {
    private RolloutsStateSubscriptionsHandler() {
    }

    public static void c(RolloutsStateSubscriptionsHandler handler, Task<?> task,
            RolloutsStateSubscriber subscriber, ConfigContainer container) {
    }
}
