package app.ads2

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfigSettingsInit : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(remoteConfigSettings: FirebaseRemoteConfigSettings.Builder) {
        // Value is in seconds, so fetches within one hour reuse cached values.
        remoteConfigSettings.minimumFetchIntervalInSeconds = 3600
    }
}
