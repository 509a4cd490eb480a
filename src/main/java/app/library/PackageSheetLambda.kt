/*
 * Handles the playlist actions in PlaylistsFragment for one packageInfo, with the case index
 * choosing the branch. Case 0 launches DeleteRecentFile on the IO dispatcher when passed true.
 * Case 1 builds and shows an options bottom sheet whose buttons go to PlaylistOptionsClickListener
 * and SheetActionClickListener. Case 2 starts the player for a playlist entry, and every other
 * index launches RemoveByTwoKeys with the old and new names. Each branch casts p to the type it
 * expects, so an argument of the wrong type throws ClassCastException.
 */
package app.library

import android.app.Activity
import app.util.createPlayerIntent
import app.util.hideView
import com.bumptech.glide.Glide
import com.example.mp_test.data.appDB.Playlists
import com.example.mp_test.others.models.FileToPlay
import com.example.mp_test.others.models.PackageInfo
import com.google.android.material.bottomsheet.BottomSheetDialog
import ui.binding.FilesOptionsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import musicplayer.audioplayer.mp3.R
import app.ads.DeleteRecentFile
import app.ads.RemoveByTwoKeys

class PackageSheetLambda(
    private val fragment: PlaylistsFragment,
    private val packageInfo: PackageInfo,
    private val caseIndex: Int

) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        when (caseIndex) {
            0 -> {
                // Only true launches work, and false does nothing. The coroutine runs in a fresh
                // scope that is not tied to the fragment lifecycle, so it keeps running after the
                // fragment goes away.
                if (p as Boolean) {
                    val repository = fragment.playlistViewModel.value.repository
                    CoroutineScope(Dispatchers.IO).launch(
                        block = DeleteRecentFile(repository, packageInfo.packageName, null)
                    )
                }
            }
            1 -> {

                val activity = p as Activity
                val sheetBinding = FilesOptionsBinding.inflate(fragment.layoutInflater)
                val sheet = BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme)
                sheet.setContentView(sheetBinding.root)
                // Two of the sheet's buttons are hidden; the other four get their labels, icons
                // and listeners below.
                sheetBinding.btn5.hideView()
                sheetBinding.btn6.hideView()

                // Glide shows the placeholder drawable while the thumb loads.
                Glide.with(activity).load(packageInfo.packageThumb)
                    .placeholder(R.drawable.error_drawable_placeholder)
                    .into(sheetBinding.bottomEdge)
                sheetBinding.rightEdge.text = packageInfo.packageName
                // The singular label applies only to exactly one track. For example, 1 gives "1 "
                // plus the track string, while 0 or 5 use the plural tracks string.
                sheetBinding.topEdge.text = if (packageInfo.packageTotalSongs == 1) {
                    "${packageInfo.packageTotalSongs} ${activity.resources.getString(R.string.track)}"
                } else {
                    "${packageInfo.packageTotalSongs} ${activity.resources.getString(R.string.tracks)}"
                }
                sheetBinding.topRightCorner.text =
                    activity.resources.getString(R.string.play)
                // The drawable goes on the left side only; each 0 means no drawable for top, right
                // or bottom.
                sheetBinding.topRightCorner.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_play_new,
                    0,
                    0,
                    0
                )
                sheetBinding.bottomRightCorner.text =
                    activity.resources.getString(R.string.addTrackToPlaylist)
                sheetBinding.bottomRightCorner.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_add_to,
                    0,
                    0,
                    0
                )

                sheetBinding.bottomLeftCorner.text =
                    activity.resources.getString(R.string.renamePlaylist)
                sheetBinding.bottomLeftCorner.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_rename,
                    0,
                    0,
                    0
                )
                sheetBinding.topLeftCornerSize.text =
                    activity.resources.getString(R.string.deletePlaylist)
                sheetBinding.topLeftCornerSize.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_delete,
                    0,
                    0,
                    0
                )
                // Each listener receives the sheet along with fragment and packageInfo, and the
                // trailing 0 or 1 selects which action that listener class runs.
                sheetBinding.topRightCorner.setOnClickListener(
                    PlaylistOptionsClickListener(fragment, packageInfo, sheet, 0)
                )
                sheetBinding.bottomRightCorner.setOnClickListener(
                    PlaylistOptionsClickListener(fragment, packageInfo, sheet, 1)
                )
                sheetBinding.bottomLeftCorner.setOnClickListener(
                    SheetActionClickListener(fragment, activity, packageInfo, sheet, 0)
                )

                sheetBinding.topLeftCornerSize.setOnClickListener(
                    SheetActionClickListener(fragment, activity, packageInfo, sheet, 1)
                )

                sheet.show()
            }
            2 -> {
              // The playlist row is converted with toFileInfo and wrapped with the "Playlists"
              // label and the playlist name into the intent extra keyed "fileToPlayed".
              val playlist = p as Playlists
              fragment.requireActivity().let {
                  it.startActivity(
                  createPlayerIntent(it,
                          "fileToPlayed" to
                              FileToPlay(playlist.toFileInfo(), "Playlists", packageInfo.packageName)
                  )
              ) }
            }
            else -> {
              // A null name launches nothing. Otherwise the current packageName and the new string
              // are passed together to RemoveByTwoKeys on the IO dispatcher.
              val newName = p as String?
                if (newName != null) {
                    val repository = fragment.playlistViewModel.value.repository
                    CoroutineScope(Dispatchers.IO).launch(
                        block = RemoveByTwoKeys(repository, packageInfo.packageName, newName, null)
                    )
                }

            }
        }
    }
}
