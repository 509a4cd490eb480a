/*
 * Handles the two actions offered in a playlist's bottom sheet, chosen by mode. Mode 0 builds a
 * rename dialog whose buttons report to a PackageSheetLambda in mode 3; any other mode shows a
 * delete confirmation through DialogHelper backed by a PackageSheetLambda in mode 0. Either way
 * the new dialog is shown before the sheet is dismissed.
 */
package app.library

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.dialog.ChoiceClickListener
import app.dialog.DialogHelper
import app.dialog.InputClickListener
import com.example.mp_test.others.models.PackageInfo
import com.google.android.material.bottomsheet.BottomSheetDialog
import musicplayer.audioplayer.mp3.R

class SheetActionClickListener(
    private val owner: PlaylistsFragment,
    private val activity: Activity,
    private val packageInfo: PackageInfo,
    private val bottomSheet: BottomSheetDialog,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(mode) {
            0 -> {
                val packageName = packageInfo.packageName
                val renameCallback = PackageSheetLambda(owner, packageInfo, 3)
                // Rename dialog, prefilled with the current playlist name
                val dialog = Dialog(activity)
                // Window features must be requested before setContentView, otherwise Android
                // throws an AndroidRuntimeException.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(true)
                dialog.setContentView(R.layout.new_playlist_dialog)
                // The casts throw if the layout lacks any of these ids or they hold other view
                // types.
                val parentLayout = dialog.findViewById<View>(R.id.parentLayout) as RelativeLayout
                (dialog.findViewById<View>(R.id.title) as TextView).text =
                    activity.getString(R.string.renamePlaylist)
                val editText = dialog.findViewById<View>(R.id.editText) as EditText
                // EDITABLE keeps the prefilled name editable so the user can change it in place.
                editText.setText(packageName, TextView.BufferType.EDITABLE)
                val cancelButton = dialog.findViewById<View>(R.id.btn1) as TextView
                val renameButton = dialog.findViewById<View>(R.id.btn2) as TextView
                cancelButton.text = activity.getString(R.string.cancel)
                renameButton.text = activity.getString(R.string.rename)
                parentLayout.setBackgroundResource(R.drawable.square_white_round_corners)
                // The rounded background goes on both the layout and the window, and the layout is
                // then tinted white.
                dialog.window!!.setBackgroundDrawableResource(R.drawable.square_white_round_corners)
                parentLayout.backgroundTintList = ContextCompat.getColorStateList(activity, R.color.white)
                // Cancel and rename share one callback and are told apart by listener codes 5 and
                // 1 (the playlist-name check).
                cancelButton.setOnClickListener(ChoiceClickListener(renameCallback, dialog, 5))
                renameButton.setOnClickListener(
                    InputClickListener(editText, renameCallback, dialog, activity, 1)
                )
                dialog.show()
                // The bottom sheet closes only after the rename dialog is up.
                bottomSheet.dismiss()
            }
            else -> {
                // DialogHelper is a Kotlin object, so the local only aliases that single instance.
                val playlistDeleteAllListener = DialogHelper
                playlistDeleteAllListener.showSongFileDeleteDialog(
                    activity,
                    PackageSheetLambda(owner, packageInfo, 0),
                    false
                )
                bottomSheet.dismiss()
            }
        }
    }
}
