// Stand-in for Crashlytics' internal CrashlyticsRemoteConfigListener (not served by any registry): only named by a library-internal branch.
package com.google.firebase.crashlytics.internal;

public final class CrashlyticsRemoteConfigListener {
    private CrashlyticsRemoteConfigListener() {
    }
}
