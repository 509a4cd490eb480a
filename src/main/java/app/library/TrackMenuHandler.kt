/*
 * Builds the per-track UI for one FilesInfo, chosen by a mode fixed at construction: a
 * new-playlist dialog, an options bottom sheet, or an interstitial ad before playback. invoke only
 * forwards the activity to showTrackMenu. The dialog's result goes to FileActionHandler. Each
 * bottom-sheet row goes to a BottomSheetClickListener that also holds the sheet. The ad path uses
 * a PlayerLauncher in mode 1, so the player opens only when the ad callback reports true.
 */
package app.library

import android.app.Activity
import app.util.shouldProceed
import app.dialog.DialogHelper
import com.bumptech.glide.Glide
import com.example.mp_test.data.appDB.FilesInfo
import musicplayer.audioplayer.mp3.R
import ui.binding.FilesOptionsBinding

class TrackMenuHandler(
    private val fragment: TracksFragment,
    private val info: FilesInfo,
    private val mode: Int
) : (Activity) -> Unit {

    private companion object {
        const val MODE_SHOW_DIALOG = 0
        const val MODE_HANDLE_MENU = 1
    }

    override fun invoke(p1: Activity) {
        showTrackMenu(p1)
    }

    /**
     * activityFromFiles is the context for the dialog, the sheet, Glide and the started player.
     * Mode 0 reads its strings from the fragment's resources and mode 1 from the activity's.
     */
    fun showTrackMenu(activityFromFiles: Activity) {
        when (mode) {
            MODE_SHOW_DIALOG -> {
                val title = fragment.resources.getString(R.string.createPlaylist)
                val message = fragment.resources.getString(R.string.createPlaylistDesc)
                val cancel = fragment.resources.getString(R.string.cancel)
                val create = fragment.resources.getString(R.string.create)
                // The four strings are passed in the order title, message, cancel, create.
                // FileActionHandler receives the track and the activity for the create action.
                DialogHelper.showNewPlaylistDialog(
                    activityFromFiles, title, message, cancel, create,
                    FileActionHandler(fragment, info, activityFromFiles)
                )
            }

            MODE_HANDLE_MENU -> {
                // Inflated with the fragment's inflater, the binding becomes the sheet's content
                // view before any of its views are filled.
                val binding = FilesOptionsBinding.inflate(fragment.layoutInflater)
                val bottomSheetDialog =
                    com.google.android.material.bottomsheet.BottomSheetDialog(activityFromFiles, R.style.AppBottomSheetDialogTheme)
                bottomSheetDialog.setContentView(binding.root)

                binding.apply {
                    // Glide loads the thumbnail asynchronously into bottomEdge and shows the
                    // placeholder while it loads.
                    Glide.with(activityFromFiles).load(info.trackThumb)
                        .placeholder(R.drawable.error_drawable_placeholder).into(bottomEdge)
                    rightEdge.text = info.songTitle
                    topEdge.text = info.songArtist

                    topRightCorner.text = activityFromFiles.resources.getString(R.string.play)
                    // The four arguments are left, top, right and bottom drawables, and 0 means
                    // none. Each option therefore gets only a leading icon at its intrinsic size.
                    topRightCorner.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_play_new,
                        0,
                        0,
                        0
                    )

                    bottomRightCorner.text = activityFromFiles.resources.getString(R.string.addTo)
                    bottomRightCorner.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_add_to,
                        0,
                        0,
                        0
                    )

                    bottomLeftCorner.text = activityFromFiles.resources.getString(R.string.setAs)
                    bottomLeftCorner.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_ringtone,
                        0,
                        0,
                        0
                    )

                    topLeftCornerSize.text = activityFromFiles.resources.getString(R.string.rename)
                    topLeftCornerSize.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_rename,
                        0,
                        0,
                        0
                    )

                    topRightCornerSize.text = activityFromFiles.resources.getString(R.string.share)
                    topRightCornerSize.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_share,
                        0,
                        0,
                        0
                    )

                    bottomRightCornerSize.text =
                        activityFromFiles.resources.getString(R.string.delete)
                    bottomRightCornerSize.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_delete,
                        0,
                        0,
                        0
                    )

                    topRightCornerSize.text = activityFromFiles.resources.getString(R.string.details)
                    topRightCornerSize.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_details,
                        0,
                        0,
                        0
                    )

                    // Each listener gets the sheet, the fragment, the activity, the track and an
                    // action index. The pairs are 0 play, 1 add-to, 3 delete, 4 rename and 5
                    // topRightCornerSize.
                    topRightCorner.setOnClickListener(
                        BottomSheetClickListener(
                            bottomSheetDialog, fragment, activityFromFiles, info, 0
                        )
                    )
                    bottomRightCorner.setOnClickListener(
                        BottomSheetClickListener(
                            bottomSheetDialog, fragment, activityFromFiles, info, 1
                        )
                    )
                    // The set-as row uses another constructor, with no index and a different
                    // argument order.
                    bottomLeftCorner.setOnClickListener(
                        BottomSheetClickListener(
                            bottomSheetDialog, activityFromFiles, info, fragment
                        )
                    )
                    bottomRightCornerSize.setOnClickListener(
                        BottomSheetClickListener(
                            bottomSheetDialog, fragment, activityFromFiles, info, 3
                        )
                    )
                    topLeftCornerSize.setOnClickListener(
                        BottomSheetClickListener(
                            bottomSheetDialog, fragment, activityFromFiles, info, 4
                        )
                    )
                    topRightCornerSize.setOnClickListener(
                        BottomSheetClickListener(
                            bottomSheetDialog, fragment, activityFromFiles, info, 5
                        )
                    )
                }
                // The sheet is shown only after all labels, icons and listeners are attached.
                bottomSheetDialog.show()
            }

            else -> {
                // shouldProceed gates this whole path, so when it returns false nothing happens,
                // not even playback.
                if (shouldProceed()) {
                    // The "canRequestAds" preference is passed along with the launcher, so the
                    // repository decides whether an ad is requested.
                    fragment.playlistViewModel.repository.showInterstitialAd(
                        activityFromFiles, PlayerLauncher(activityFromFiles, info, 1),
                        fragment.preferences.getBoolean("canRequestAds")
                    )
                }
            }
        }
    }
}
