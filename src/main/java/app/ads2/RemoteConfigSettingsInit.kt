package app.ads2

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfigSettingsInit : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(remoteConfigSettings: FirebaseRemoteConfigSettings.Builder) {
        // Value is in seconds, so fetches within one hour reuse cached values.
        remoteConfigSettings.minimumFetchIntervalInSeconds = 3600
    }

    /** This builder step under the name ModuleDefinitions applies it by. */
    val settings: FirebaseRemoteConfigSettings.Builder.() -> Unit get() = this
}
