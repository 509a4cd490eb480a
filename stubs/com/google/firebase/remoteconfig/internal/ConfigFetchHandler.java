// Stand-in for Firebase Remote Config's internal ConfigFetchHandler (not served by any registry): the step that hands on a fetch response; only named by library-internal branches.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigFetchHandler {
    private ConfigFetchHandler() {
    }

    public static Task<FetchResponse> b(FetchResponse response, ConfigContainer container) {
        return Tasks.forResult(response);
    }

    public static final class FetchResponse {
        private FetchResponse() {
        }
    }
}
