/*
 * Builds and shows the app's modal dialogs: choosing a playlist for a file, naming a new playlist,
 * picking a sleep timer, picking a forward/rewind step, confirming a delete, showing a file's
 * details and renaming a track. Each method inflates a layout into a title-less Dialog and looks
 * up its views. It gives both the window and the root layout the rounded drawable tinted white,
 * wires click listeners, and calls show last. Results reach the caller's callback, mostly through
 * the listener objects the buttons receive. Only the playlist dialog needs an instance, because it
 * reads playlists through the repository; the rest are companion functions.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ads.LibraryRepository
import app.ads.PlaylistPackagesLoader
import app.adapters.PlaylistSelectAdapter
import app.callbacks.SongRenameCallback
import app.listeners.FileClickListener
import com.example.mp_test.data.appDB.FilesInfo
import com.example.mp_test.others.models.PackageInfo
import com.example.mp_test.others.services.PlayerService
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.library.launch
import app.util.getMimeType
import musicplayer.audioplayer.mp3.R
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The repository is used only by the playlist loader started in showAddToPlaylistDialog.
 */
class DialogHelper(val repository: LibraryRepository) {

    /**
     * Shows the playlist picker for one file. The dialog becomes visible before the loaded
     * playlists reach the adapter, which then receives the rows, this dialog and the file.
     */
    fun showAddToPlaylistDialog(activity: Activity, info: FilesInfo, listener: FileClickListener) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside touches do not close this dialog. The cross button's dismiss
        // listener is set only inside the load callback, so until the playlists arrive nothing
        // closes it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.adding_playlist_alert)
        val adapter = PlaylistSelectAdapter(listener)

        val titleText = dialog.findViewById<TextView>(R.id.title)
        val cancelButton = dialog.findViewById<ImageView>(R.id.cross)
        val parentLayout = dialog.findViewById<RelativeLayout>(R.id.parentLayout)
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.playlistRecycler)

        recyclerView.adapter = adapter

        parentLayout.setBackgroundResource(R.drawable.square_white_round_corners)
        // The window gets the same rounded drawable as the root layout; the !! throws if the
        // dialog has no window.
        dialog.window!!.setBackgroundDrawableResource(R.drawable.square_white_round_corners)
        var colorStateList = ContextCompat.getColorStateList(activity, R.color.white)
        parentLayout.backgroundTintList = colorStateList


        titleText.text = activity.resources.getString(R.string.addToPlaylist)
        // Runs when the loader delivers playlists. A fixed add-playlist entry always goes first,
        // so three saved playlists give four rows with the add entry at row 0. The adapter's old
        // rows are cleared before adding, so a repeated delivery replaces the list rather than
        // appending to it.
        val onPackagesLoaded: (List<PackageInfo>) -> Unit = { loadedPackages ->
            val packagesList = ArrayList<PackageInfo>()
            val newPackage =
                PackageInfo(
                    activity.resources.getString(R.string.addPlaylist),
                    0,
                    "Playlists",
                    activity.resources.getString(R.string.addPlaylistDesc)
                )
            packagesList.add(newPackage)
            packagesList.addAll(loadedPackages as ArrayList<PackageInfo>)
            adapter.files.clear()
            adapter.dialog = dialog
            adapter.selectedFile = info
            adapter.files.addAll(packagesList)
            adapter.notifyDataSetChanged()
            cancelButton.setOnClickListener { dialog.dismiss() }
        }
        // Runs the playlist loader in a new coroutine scope; it hands the result to the callback above
        CoroutineScope(Dispatchers.IO).launch(PlaylistPackagesLoader(repository, onPackagesLoaded, null))
        // Called right after the load is started, so the list fills in while the dialog is already
        // on screen.
        dialog.show()
    }

    /**
     * These dialogs need no repository and can be called without a DialogHelper instance.
     */
    companion object {
        /**
         * Shows a text-input dialog with caller-supplied title, hint and button labels. The first
         * button only dismisses. The second passes the edit field, the nullable callback, the
         * dialog and the context to InputClickListener with code 1.
         */
        fun showNewPlaylistDialog(
            context: Context,
            titleStr: String,
            hint: String,
            btn1Str: String,
            btn2Str: String,
            callback: ((String) -> Unit)?
        ) {
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.new_playlist_dialog)

            val parentLayout = dialog.findViewById<RelativeLayout>(R.id.parentLayout)
            val title = dialog.findViewById<TextView>(R.id.title)
            val editText = dialog.findViewById<EditText>(R.id.editText)
            val btn1 = dialog.findViewById<TextView>(R.id.btn1)
            val btn2 = dialog.findViewById<TextView>(R.id.btn2)


            title.text = titleStr
            editText.setHint(hint)
            btn1.text = btn1Str
            btn2.text = btn2Str

            parentLayout.setBackgroundResource(R.drawable.square_white_round_corners)
            dialog.window!!.setBackgroundDrawableResource(R.drawable.square_white_round_corners)
            var colorStateList = ContextCompat.getColorStateList(context, R.color.white)
            parentLayout.backgroundTintList = colorStateList

            btn1.setOnClickListener { dialog.dismiss() }

            // showRenameDialog reuses this layout and listener type, but with code 3.
            btn2.setOnClickListener(
                InputClickListener(
                    editText,
                    callback,
                    dialog,
                    context,
                    1
                )
            )
            dialog.show()
        }


        /**
         * Shows the sleep-timer choices. The off, ten, twenty, thirty, forty, fifty and sixty
         * minute buttons each get a SleepTimerClickListener holding the callback, the custom-time
         * layout, the dialog and their index, 0 to 6 in that order.
         */
        fun showSleepTimerDialog(activity: AppCompatActivity, callback: (Int) -> Unit) {
            val dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.sleep_timer_view_dialog)

            val parentLayout = dialog.findViewById<RelativeLayout>(R.id.mainLayout)
            val timeRemaining1 = dialog.findViewById<RadioButton>(R.id.turnOffTheSleepTimer)
            val timeRemaining2 = dialog.findViewById<RadioButton>(R.id.tenMinutes)
            val timeRemaining3 = dialog.findViewById<RadioButton>(R.id.twentyMinutes)
            val timeRemaining4 = dialog.findViewById<RadioButton>(R.id.thirtyMinutes)
            val timeRemaining5 = dialog.findViewById<RadioButton>(R.id.fourtyMinutes)
            val timeRemaining6 = dialog.findViewById<RadioButton>(R.id.fiftyMinutes)
            val timeRemaining7 = dialog.findViewById<RadioButton>(R.id.sixtyMinutes)
            val timeRemaining8 = dialog.findViewById<RadioButton>(R.id.otherMinutes)
            val constraintLayout = dialog.findViewById<ConstraintLayout>(R.id.customView)

            val cancel = dialog.findViewById<TextView>(R.id.cancel)
            val apply = dialog.findViewById<TextView>(R.id.applyBtn)
            val customEditText = dialog.findViewById<EditText>(R.id.customTimerEditText)

            parentLayout.setBackgroundResource(R.drawable.square_white_round_corners)
            dialog.window!!.setBackgroundDrawableResource(R.drawable.square_white_round_corners)
            var colorStateList = ContextCompat.getColorStateList(activity, R.color.white)
            parentLayout.backgroundTintList = colorStateList

            // The dialog takes no current timer value, so it always opens with the turn-off option
            // checked and the custom-time section hidden.
            timeRemaining1.setChecked(true)
            constraintLayout.setVisibility(View.GONE)

            timeRemaining1.setOnClickListener(
                SleepTimerClickListener(
                    callback,
                    constraintLayout,
                    dialog,
                    0
                )
            )
            timeRemaining2.setOnClickListener(
                SleepTimerClickListener(
                    callback,
                    constraintLayout,
                    dialog,
                    1
                )
            )
            timeRemaining3.setOnClickListener(
                SleepTimerClickListener(
                    callback,
                    constraintLayout,
                    dialog,
                    2
                )
            )
            timeRemaining4.setOnClickListener(
                SleepTimerClickListener(
                    callback,
                    constraintLayout,
                    dialog,
                    3
                )
            )
            timeRemaining5.setOnClickListener(
                SleepTimerClickListener(
                    callback,
                    constraintLayout,
                    dialog,
                    4
                )
            )
            timeRemaining6.setOnClickListener(
                SleepTimerClickListener(
                    callback,
                    constraintLayout,
                    dialog,
                    5
                )
            )
            timeRemaining7.setOnClickListener(
                SleepTimerClickListener(
                    callback,
                    constraintLayout,
                    dialog,
                    6
                )
            )
            // The other-time button gets a TaggedClickListener with tag 0, the hidden custom
            // layout and the apply button instead of the callback. The listener that holds both
            // the custom edit field and the callback is the apply button's InputClickListener.
            timeRemaining8.setOnClickListener(TaggedClickListener(0, constraintLayout, apply))
            apply.setOnClickListener(
                InputClickListener(
                    customEditText,
                    activity,
                    callback,
                    dialog
                )
            )
            cancel.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }

        /**
         * Shows the forward/rewind step choices with the current setting pre-checked. An option of
         * 29 to 32 checks the second to fifth button in order; any other value, such as 0, checks
         * the defaults button. Clicks carry indexes 0 to 4 instead, so the incoming value and the
         * listener's value differ: option 31 checks mins2, whose listener carries 3.
         */
        fun showForwardRewindDialog(option: Int, activity: AppCompatActivity, callback: (Int) -> Unit) {
            val dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.layout_forward_rewind_time_select)

            val parentLayout = dialog.findViewById<RelativeLayout>(R.id.mainLayout)
            parentLayout.setBackgroundResource(R.drawable.square_white_round_corners)
            dialog.window!!.setBackgroundDrawableResource(R.drawable.square_white_round_corners)
            var colorStateList = ContextCompat.getColorStateList(activity, R.color.white)
            parentLayout.backgroundTintList = colorStateList

            val defaultsButton = dialog.findViewById<RadioButton>(R.id.defaults)
            val seconds30 = dialog.findViewById<RadioButton>(R.id.time1)
            val min1 = dialog.findViewById<RadioButton>(R.id.time2)
            val mins2 = dialog.findViewById<RadioButton>(R.id.time3)
            val mins5 = dialog.findViewById<RadioButton>(R.id.time4)
            val btn1 = dialog.findViewById<TextView>(R.id.btn1)
            val btn2 = dialog.findViewById<TextView>(R.id.btn2)
            when (option) {
                29 -> seconds30.setChecked(true)
                30 -> min1.setChecked(true)
                31 -> mins2.setChecked(true)
                32 -> mins5.setChecked(true)
                else -> defaultsButton.setChecked(true)
            }
            defaultsButton.setOnClickListener(ChoiceClickListener(callback, dialog, 0))
            seconds30.setOnClickListener(ChoiceClickListener(callback, dialog, 1))
            min1.setOnClickListener(ChoiceClickListener(callback, dialog, 2))
            mins2.setOnClickListener(ChoiceClickListener(callback, dialog, 3))
            mins5.setOnClickListener(ChoiceClickListener(callback, dialog, 4))
            // Both bottom buttons only dismiss; a choice is passed on by the radio buttons'
            // listeners alone.
            btn1.setOnClickListener { dialog.dismiss() }
            btn2.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }

        /**
         * Asks the user to confirm a delete. When from is true the dialog shows the single-file
         * title and message; when it is false it shows the list versions. No gets code 11 and
         * Delete gets code 12, both with the same callback. Back presses and outside touches do
         * not close the dialog.
         */
        fun showSongFileDeleteDialog(activity: Activity, callback: (Boolean) -> Unit, from: Boolean) {
            val dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.permission_dialog_alert)
            val title = dialog.findViewById<TextView>(R.id.title)
            val message = dialog.findViewById<TextView>(R.id.alertMessage)
            val btn1 = dialog.findViewById<TextView>(R.id.btn1)
            val btn2 = dialog.findViewById<TextView>(R.id.btn2)
            val parentLayout = dialog.findViewById<RelativeLayout>(R.id.parentLayout)
            btn2.setTextColor(ContextCompat.getColorStateList(activity, R.color.red))
            parentLayout.setBackgroundResource(R.drawable.square_white_round_corners)
            dialog.window!!.setBackgroundDrawableResource(R.drawable.square_white_round_corners)
            var colorStateList = ContextCompat.getColorStateList(activity, R.color.white)
            parentLayout.backgroundTintList = colorStateList
            title.text = activity.resources.getString(
                if (from) R.string.deleteFile else R.string.deleteList
            )
            message.text = activity.resources.getString(
                if (from) R.string.deleteFileMessage else R.string.deleteListMessage
            )
            btn1.text = activity.resources.getString(R.string.no)
            btn2.text = activity.resources.getString(R.string.delete)
            btn1.setOnClickListener(ChoiceClickListener(callback, dialog, 11))
            btn2.setOnClickListener(ChoiceClickListener(callback, dialog, 12))
            dialog.show()
        }

        /**
         * Fills a details dialog from one FilesInfo record. The date, size and length are
         * converted for display below.
         */
        fun showFileDetailsDialog(activity: Activity, file: FilesInfo) {
            val dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.file_detail_alert)
            val parentLayout = dialog.findViewById<RelativeLayout>(R.id.parentLayout)
            val fileName = dialog.findViewById<TextView>(R.id.fileName)
            val filePath = dialog.findViewById<TextView>(R.id.filePath)
            val artistName = dialog.findViewById<TextView>(R.id.artist)
            val albumName = dialog.findViewById<TextView>(R.id.album)
            val lastModified = dialog.findViewById<TextView>(R.id.lastModified)
            val fileSize = dialog.findViewById<TextView>(R.id.size)
            val fileLength = dialog.findViewById<TextView>(R.id.length)
            val format = dialog.findViewById<TextView>(R.id.format)
            val cross = dialog.findViewById<ImageView>(R.id.cross)
            fileName.text = file.songTitle
            filePath.text = file.songPath
            artistName.text = file.songArtist
            albumName.text = file.songAlbum
            // SimpleDateFormat built without a locale uses the device's default locale and time
            // zone.
            val dateFormat = SimpleDateFormat("dd/MM/yyyy")
            // Date expects milliseconds, so songDateModified is treated as seconds and multiplied
            // by 1000: 1,600,000,000 becomes 1,600,000,000,000 ms.
            val savedDate = dateFormat.format(Date(file.songDateModified * 1000))
            lastModified.text = savedDate
            val df = DecimalFormat("#.##")
            // Dividing the byte count by 1024 twice gives megabytes, and #.## prints at most two
            // decimals with no trailing zeros. For example, 3,500,000 bytes is shown as 3.34,
            // followed by the mbs string.
            fileSize.text =
                (df.format((file.songSize / 1024).toFloat() / 1024) + " " + activity.resources.getString(
                    R.string.mbs
                ))
            // songDuration is read as milliseconds and split into hours, minutes and seconds.
            // Seconds get a leading zero but minutes do not, and hours appear only when nonzero.
            // For example, 3,725,000 ms gives the text 1 : 2:05 sec, and 65,000 ms gives 1:05 sec.
            val totalSeconds = file.songDuration
            val hours = totalSeconds / (60 * 60 * 1000)
            val minutes = totalSeconds % (60 * 60 * 1000) / (60 * 1000)
            val seconds = totalSeconds % (60 * 1000) / 1000
            val fileLengthString =
                (if (hours > 0) (hours.toString() + " : ") else "") + minutes + ":" + (if (seconds < 10) "0" else "") + seconds + " sec"
            fileLength.text = fileLengthString
            // The format label is derived from the title, not from songPath.
            format.text = getMimeType(file.songTitle)
            parentLayout.setBackgroundResource(R.drawable.square_white_round_corners)
            dialog.window!!.setBackgroundDrawableResource(R.drawable.square_white_round_corners)
            var colorStateList = ContextCompat.getColorStateList(activity, R.color.white)
            parentLayout.backgroundTintList = colorStateList
            cross.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }

        /**
         * Reuses the new-playlist layout to rename a track, with the field pre-filled by oldTitle.
         * Unlike showNewPlaylistDialog, the cancel button also reports to the callback, through
         * ChoiceClickListener with code 15. The rename button uses InputClickListener with code 3.
         */
        fun showRenameDialog(
            context: Activity,
            oldTitle: String,
            callback: SongRenameCallback
        ) {
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.new_playlist_dialog)

            val parentLayout = dialog.findViewById<RelativeLayout>(R.id.parentLayout)
            val title = dialog.findViewById<TextView>(R.id.title)
            val editText = dialog.findViewById<EditText>(R.id.editText)
            val btn1 = dialog.findViewById<TextView>(R.id.btn1)
            val btn2 = dialog.findViewById<TextView>(R.id.btn2)


            title.text = context.getString(R.string.renameTrack)
            // BufferType.EDITABLE keeps the pre-filled title editable in place.
            editText.setText(oldTitle, TextView.BufferType.EDITABLE)
            btn1.text = context.getString(R.string.cancel)
            btn2.text = context.getString(R.string.rename)

            parentLayout.setBackgroundResource(R.drawable.square_white_round_corners)
            dialog.window!!.setBackgroundDrawableResource(R.drawable.square_white_round_corners)
            var colorStateList = ContextCompat.getColorStateList(context, R.color.white)
            parentLayout.backgroundTintList = colorStateList

            btn1.setOnClickListener(ChoiceClickListener(callback, dialog, 15))
            btn2.setOnClickListener(
                InputClickListener(
                    editText,
                    callback,
                    dialog,
                    context,
                    3
                )
            )
            dialog.show()
        }
    }
}
