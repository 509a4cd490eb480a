/*
 * Applies results delivered to PlayerScreen, with the constructor's mode choosing how the single
 * response argument is read and applied. The modes cover the stored skip time (0), remote-config
 * follow-up (1, 2), interstitial and native ads (3, 4), track details (5), the play/pause icon
 * (6), progress (7), start or close (8), the sleep timer (9) and, for any other mode, playback
 * speed. Modes 1 and 2 pass through onRemoteConfigFetched, which branches on mode again. The class
 * holds no state beyond its two constructor fields.
 */
package app.player.callbacks

import android.content.Intent
import android.graphics.PorterDuff
import app.ads2.populateNativeAdView
import app.config.RemoteConfigDefaults
import app.util.formatDuration
import app.util.isServiceRunning
import app.util.showToast
import com.example.mp_test.others.models.FileToPlay
import com.example.mp_test.others.otherClasses.RemoteConfigValues
import com.example.mp_test.views.activities.PlayerScreen
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.OnCompleteListener
import musicplayer.audioplayer.mp3.R

/**
 * The runtime type of response depends on mode. The non-nullable casts (Int, Boolean)
 * throw if the value is null or of another type.
 */
class PlayerUpdateAction(
    private val playerScreen: PlayerScreen,
    private val mode: Int
) :
    Function1<Any?, Unit> {


    override fun invoke(response: Any?) {
        when (mode) {

            0 -> {
                val time1 = (response as Number).toInt()
                // The value comes before the key in putInt, the opposite order to putFloat in the
                // speed branch.
                playerScreen.tinyDb.putInt(time1, "forwardDefaultTime")
                playerScreen.updateSeekIcons()
            }

            1 -> {
                // Null is allowed here: mode 1 ignores the value, and mode 2 uses its nullness to
                // decide whether to fetch again.
                val values = response as RemoteConfigValues?
                onRemoteConfigFetched(values)
            }

            2 -> {
                val values = response as RemoteConfigValues?
                onRemoteConfigFetched(values)
            }

            3 -> {
                // Storing null clears the held ad, as PlayerCloseAction does before closing.
                playerScreen.interstitialAd = response as InterstitialAd?
            }

            4 -> {
                // A null ad is still passed on, so populateNativeAdView deals with the missing ad
                // together with the shimmer placeholder.
                val nativeAd = response as NativeAd?
                playerScreen.populateNativeAdView(
                    nativeAd = nativeAd,
                    nativeAdView = playerScreen.binding.includedAdView.nativeAdView,
                    applyAspectRatio = false,
                    shimmerLayout = playerScreen.binding.includedAdView.shimmerContainer.shimmerLayout,
                    tag = "playerScreen"
                )
            }

            5 -> {
                val file = response as FileToPlay?
                file?.let { fileToPlay ->
                    playerScreen.binding.run {
                        songTitle.text = fileToPlay.filesInfo.songTitle
                        songArtist.text = fileToPlay.filesInfo.songArtist
                        // The duration is narrowed to Int for the seek bar max, and mode 7 sets
                        // progress on that same Int scale.
                        seekBar.max = fileToPlay.filesInfo.songDuration.toInt()
                        durationText.text = fileToPlay.filesInfo.songDuration.formatDuration()
                        Glide.with(playerScreen).load(fileToPlay.filesInfo.trackThumb).dontAnimate()
                            .into(thumbnail)
                        favouriteIcon.setColorFilter(
                            ContextCompat.getColor(
                                playerScreen,
                                if (fileToPlay.filesInfo.isFavourite) R.color.newPink else R.color.player_gray
                            ), PorterDuff.Mode.SRC_IN
                        )
                    }
                    // currentFile is set only after the views are filled. A null response leaves
                    // both the views and currentFile unchanged.
                    playerScreen.currentFile = fileToPlay
                }
            }

            6 -> {
                val isPlaying = response as Boolean?
                isPlaying?.let {
                    Glide.with(playerScreen)
                        .load(
                            if (it) R.drawable.player_pause_solid else
                                R.drawable.player_play_solid
                        )
                        .into(playerScreen.binding.playPauseButton)
                }
            }

            7 -> {
                // The same position feeds both the time text, formatted through Long, and the seek
                // bar, whose max came from mode 5.
                val position = response as Int
                val time = position.toLong().formatDuration()
                playerScreen.binding.currentTimeText.setText(time)
                playerScreen.binding.seekBar.progress = position
            }

            8 -> {
                // Unlike modes 5 and 6, there is no null skip here: the screen either initialises
                // playback or closes.
                val isStarted = response as Boolean
                if (isStarted)
                    playerScreen.initPlayback()
                else
                    playerScreen.finish()
            }

            9 -> {
                // The duration is read as Long and then narrowed to Int below, so values above
                // Int.MAX_VALUE do not survive toInt unchanged. The call is made only while
                // isServiceRunning reports true; otherwise the user gets a toast.
                val duration = (response as Number).toLong()
                if (playerScreen.isServiceRunning())
                    com.bumptech.glide.d_2.J(playerScreen, duration.toInt())
                else playerScreen.showToast(
                    playerScreen.resources.getString(R.string.currentlyNoSongisplaying)
                )
            }

            else -> {
                val speed = (response as Number).toFloat()
                // Any speed other than the four offered ones is saved as 1f, so for example 1.25
                // is stored as 1f, while the broadcast below carries the received speed.
                val fixedSpeed: Float = when (speed) {
                    0.5f -> 0.5f
                    1.5f -> 1.5f
                    2f -> 2f
                    3f -> 3f
                    else -> 1f
                }
                playerScreen.tinyDb.putFloat("playbackSpeed", fixedSpeed)
                // Receivers registered with the local broadcast manager for the Music_Play_Control
                // action get BC_TYPE speedValueUpdate plus the speed extra.
                LocalBroadcastManager.getInstance(playerScreen).sendBroadcast(
                    Intent("Music_Play_Control")
                        .putExtra("BC_TYPE", "speedValueUpdate")
                        .putExtra("speed", speed)
                )
            }
        }
    }

    private fun onRemoteConfigFetched(values: RemoteConfigValues?) {
        when (mode) {
            1 -> {
                // Mode 1 clears playerState, requests a fresh interstitial through the companion
                // loadInterstitialAd and then calls showInterstitialAndBanner, without looking at
                // the values.
                playerScreen.viewModel.playerState.clear()
                PlayerScreen.loadInterstitialAd(playerScreen)
                playerScreen.showInterstitialAndBanner()
            }

            2 -> {
                // With values present, the screen proceeds at once and a background
                // fetchAndActivate is started, with RemoteConfigDefaults handed to its listener.
                // With null, nothing is shown yet; a new fetch is started with a mode-1
                // PlayerUpdateAction handed to its listener, and the mode-1 branch above shows the
                // ads without looking at the values.
                if (values != null) {
                    playerScreen.viewModel.playerState.clear()
                    PlayerScreen.loadInterstitialAd(playerScreen)
                    playerScreen.showInterstitialAndBanner()
                    val defaults = RemoteConfigDefaults
                    playerScreen.remoteConfig.value.fetchAndActivate().addOnCompleteListener(
                        RemoteConfigFetchListener(
                            playerScreen,
                            defaults, 0
                        ) as OnCompleteListener<Boolean>
                    )
                } else {
                    playerScreen.remoteConfig.value.fetchAndActivate().addOnCompleteListener(
                        RemoteConfigFetchListener(
                            playerScreen,
                            PlayerUpdateAction(
                                playerScreen, 1
                            ), 0
                        ) as OnCompleteListener<Boolean>
                    )
                }
            }
        }
    }


}
