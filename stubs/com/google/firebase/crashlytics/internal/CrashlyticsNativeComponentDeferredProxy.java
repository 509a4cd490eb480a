// Stand-in for Crashlytics' internal CrashlyticsNativeComponentDeferredProxy (not served by any registry): there is no native component to take; only named by a library-internal branch.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public final class CrashlyticsNativeComponentDeferredProxy {
    private CrashlyticsNativeComponentDeferredProxy() {
    }

    public static void a(CrashlyticsNativeComponentDeferredProxy proxy, Provider<?> provider) {
    }
}
