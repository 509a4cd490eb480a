// Stand-in for Firebase Remote Config's internal ConfigContainer (not served by any registry): a set of config values; only named by library-internal branches.
package com.google.firebase.remoteconfig.internal;

public final class ConfigContainer {
    private ConfigContainer() {
    }
}
