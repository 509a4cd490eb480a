/*
 * Routes home-screen events to HomeScreen by an event type fixed at construction. Types 0 and 1,
 * and any type outside 0 to 5, treat the value as a click; 2 stores a native ad, 3 shows or hides
 * the recently played card, 4 sets playback progress and 5 restyles the play/pause button. Case 3
 * stores recentFiles, which the click path for other types reads with a non-null assertion, so
 * that click needs an earlier non-null recent file.
 */
package app.player.callbacks

import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import app.util.createPlayerIntent
import app.util.hide as hideView
import app.util.isServiceRunning
import app.util.openPackage
import app.util.show as showView
import com.bumptech.glide.Glide
import com.example.mp_test.data.appDB.RecentFiles
import com.example.mp_test.others.models.FileToPlay
import com.example.mp_test.others.services.PlayerService
import com.example.mp_test.views.activities.HomeScreen
import com.google.android.gms.ads.nativead.NativeAd
import musicplayer.audioplayer.mp3.R

class HomeScreenObserver(val mActivity: HomeScreen, val eventType: Int) : (Any?) -> Unit {

    // 0: open favourites, 1: open recent, otherwise: play the recently played track
    fun onClick(z: Boolean) {
        // The click flag z does not affect the result; only eventType picks the destination.
        when (eventType) {
            0 -> mActivity.openPackage("favourite", "", "favourite")
            1 -> mActivity.openPackage("recent", "", "recent")
            else -> {
                // Throws if no non-null RecentFiles has arrived through event 3.
                val info = mActivity.recentFiles!!.toFileInfo()
                // While the player service runs, the new FileToPlay takes the service's current
                // file type and name; otherwise it uses "Tracks" with an empty name.
                val fileType = if (mActivity.isServiceRunning()) PlayerService.currentFile.fileType else "Tracks"
                val fileTypeName = if (mActivity.isServiceRunning()) PlayerService.currentFile.fileTypeName else ""
                val play = FileToPlay(info, fileType, fileTypeName)
                // The player screen receives the FileToPlay under the extra key "fileToPlayed".
                mActivity.startActivity(createPlayerIntent(mActivity, "fileToPlayed" to play))
                // The transition override comes right after startActivity so it applies to that
                // launch.
                mActivity.overridePendingTransition(R.anim.fragments_transition, R.anim.nothing_transition)
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (eventType) {
            // A value that is not a Boolean throws ClassCastException here.
            0 -> onClick(p1 as Boolean)
            1 -> onClick(p1 as Boolean)
            // A null value clears the stored ad.
            2 -> mActivity.nativeAd = p1 as NativeAd?
            3 -> {
                // recentFiles is assigned before branching, so a null value also clears it.
                mActivity.recentFiles = p1 as RecentFiles?
                if (p1 == null) {
                    // With no recent track the card is hidden and filesInfo is cleared, so no old
                    // track stays selectable.
                    mActivity.binding.recentlyPlayedTrackView.hideView()
                    mActivity.filesInfo = null
                }else{
                    mActivity.binding.recentlyPlayedTrackView.showView()
                    Glide.with(mActivity).load((p1 as RecentFiles).trackThumb)
                        .centerCrop().into(mActivity.binding.thumbnailView)
                    val trackDetails = (p1 as RecentFiles)
                    mActivity.binding.titleView.setText(trackDetails.songTitle)
                    mActivity.binding.albumView.setText(trackDetails.songAlbum)
                    // The duration is truncated to Int; progress values from event 4 are drawn
                    // against this maximum.
                    mActivity.binding.progressBar.max = trackDetails.songDuration.toInt()
                    mActivity.filesInfo = (p1 as RecentFiles).toFileInfo()
                }
            }
            4 -> mActivity.binding.progressBar.progress = p1 as Int
            5 -> {
                // A null value leaves the button as it is.
                val isPlaying = p1 as Boolean?
                if (isPlaying != null) {
                    if (isPlaying) {
                        // Playing shows the pause icon tinted white on the selected background;
                        // paused shows the play icon tinted gray on the plain background.
                        Glide.with(mActivity).load(R.drawable.ic_pause).into(mActivity.binding.playPauseButton)
                        mActivity.binding.playPauseButton.setColorFilter(
                            ContextCompat.getColor(mActivity, R.color.whiteOnly), PorterDuff.Mode.SRC_IN
                        )
                        mActivity.binding.playPauseButton.setBackgroundResource(R.drawable.circle_btns_bg_selected_without_stroke)
                    } else {
                        Glide.with(mActivity).load(R.drawable.ic_play_solid).into(mActivity.binding.playPauseButton)
                        mActivity.binding.playPauseButton.setColorFilter(
                            ContextCompat.getColor(mActivity, R.color.gray), PorterDuff.Mode.SRC_IN
                        )
                        mActivity.binding.playPauseButton.setBackgroundResource(R.drawable.circle_btns_bg)
                    }
                }
            }
            else -> onClick(p1 as Boolean)
        }
    } }
