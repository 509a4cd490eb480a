/*
 * Handles album actions for an AlbumsFragment in two modes. Mode 0, given an Activity, builds a
 * bottom sheet for the album with a play button and a view-tracks button, each wired to a
 * MenuClickListener that also gets the sheet. Any other mode takes a FilesInfo and starts the
 * player with it, tagged with the "albums" category and the album name.
 */
package app.library

import android.app.Activity
import androidx.constraintlayout.utils.widget.ImageFilterView
import app.adapters.MenuClickListener
import com.example.mp_test.data.appDB.FilesInfo
import com.example.mp_test.others.models.FileToPlay
import com.example.mp_test.others.models.PackageInfo
import com.google.android.material.bottomsheet.BottomSheetDialog
import musicplayer.audioplayer.mp3.R
import app.util.createPlayerIntent
import app.util.hideView
import com.bumptech.glide.Glide
import ui.binding.FilesOptionsBinding

class PackageActionHandler(
    private val fragment: AlbumsFragment,
    private val packageInfo: PackageInfo,
    private val mode: Int
) : (Any) -> Unit {
    /**
     * Passing the wrong argument type for the mode throws ClassCastException.
     */
    override fun invoke(param: Any) {
        when (mode) {
            0 -> showAlbumSheet(param as Activity)
            else -> playAlbumFile(param as FilesInfo)
        }
    }

    private fun showAlbumSheet(activity: Activity) {
        val filesOptionsBinding = FilesOptionsBinding.inflate(fragment.layoutInflater)
        val bottomSheetDialog =
            BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(filesOptionsBinding.root)
        // Only the two corner buttons stay usable; the other four option buttons are hidden.
        filesOptionsBinding.btn3.hideView()
        filesOptionsBinding.btn4.hideView()
        filesOptionsBinding.btn5.hideView()
        filesOptionsBinding.btn6.hideView()
        (Glide.get(activity).requestManagerRetriever
            .get(activity)
            .load(packageInfo.packageThumb)
            .error(R.drawable.error_drawable_placeholder) as com.bumptech.glide.RequestBuilder<*>)
            .into(filesOptionsBinding.bottomEdge as ImageFilterView)
        filesOptionsBinding.rightEdge.text = packageInfo.packageName
        // Exactly 1 gives "1" plus the track string; 0 or 5 use the plural tracks string.
        filesOptionsBinding.topEdge.text = if (packageInfo.packageTotalSongs == 1)
            "${packageInfo.packageTotalSongs} ${activity.resources.getString(R.string.track)}"
        else
            "${packageInfo.packageTotalSongs} ${activity.resources.getString(R.string.tracks)}"
        filesOptionsBinding.topRightCorner.text =
            activity.resources.getString(R.string.play)
        // Places the play icon left of the text with no other drawables.
        filesOptionsBinding.topRightCorner.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_play_new, 0, 0, 0
        )
        filesOptionsBinding.bottomRightCorner.text =
            activity.resources.getString(R.string.viewTracks)
        filesOptionsBinding.bottomRightCorner.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_preview, 0, 0, 0
        )
        // Play is given the fragment while view tracks is given the activity; both get the sheet
        // and their own mode code.
        filesOptionsBinding.topRightCorner.setOnClickListener(
            MenuClickListener(
                fragment,
                packageInfo,
                bottomSheetDialog,
                1
            )
        )
        filesOptionsBinding.bottomRightCorner.setOnClickListener(
            MenuClickListener(
                activity,
                packageInfo,
                bottomSheetDialog,
                2
            )
        )
        // Shown only after every view and listener on the sheet is set.
        bottomSheetDialog.show()
    }

    private fun playAlbumFile(filesInfo: FilesInfo) {
        // Throws IllegalStateException if the fragment is no longer attached to an activity.
        val requireActivity = fragment.requireActivity()
        val filesInfoToShow = FileToPlay(
            filesInfo,
            "albums",
            packageInfo.packageName
        )
        // The FileToPlay travels in the intent under the key "fileToPlayed".
        requireActivity.startActivity(
            createPlayerIntent(requireActivity,
                Pair(
                    "fileToPlayed",
                    filesInfoToShow
                )
            )
        )
    }
}
