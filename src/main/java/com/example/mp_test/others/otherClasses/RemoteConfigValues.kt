package com.example.mp_test.others.otherClasses

/**
 * Container class for all ad configurations
 */
data class RemoteConfigValues(
    val splash_interstitial: RemoteConfigData = RemoteConfigData(),
    val play_track_interstitial: RemoteConfigData = RemoteConfigData(),
    val player_back_press_interstitial: RemoteConfigData = RemoteConfigData(),
    val package_open_banner: RemoteConfigData = RemoteConfigData(),
    val equalizer_banner: RemoteConfigData = RemoteConfigData(),
    val player_screen_native: RemoteConfigData = RemoteConfigData(),
    val exit_native: RemoteConfigData = RemoteConfigData(),
    val list_native: RemoteConfigData = RemoteConfigData(),
    val app_open_ad: RemoteConfigData = RemoteConfigData()
)
