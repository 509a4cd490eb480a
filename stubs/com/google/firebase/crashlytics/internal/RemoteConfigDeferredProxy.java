// Stand-in for Crashlytics' internal RemoteConfigDeferredProxy (not served by any registry): Crashlytics is absent, so nothing subscribes; only named by a library-internal branch.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public final class RemoteConfigDeferredProxy {
    private RemoteConfigDeferredProxy() {
    }

    public static void a(CrashlyticsRemoteConfigListener listener, Provider<?> provider) {
    }
}
