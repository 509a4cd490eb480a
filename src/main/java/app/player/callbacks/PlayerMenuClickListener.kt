/*
 * Handles taps on the player's bottom-sheet menu, with actionId picking the entry; every branch
 * first dismisses the sheet. The entries open a playback-speed picker, the sleep-timer dialog or
 * the forward/rewind dialog, set the current track as ringtone, send feedback or share the track
 * file, and any other id shows the rating dialog. The dialogs receive a PlayerUpdateAction whose
 * mode matches the setting (10 for speed, 9 for sleep timer, 0 for skip time), so the user's
 * choice flows back into that class, which stores or applies it. The ringtone and share entries do
 * nothing beyond closing the sheet when PlayerScreen.currentFile is null.
 */
package app.player.callbacks

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.Window
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.dialog.ChoiceClickListener
import app.dialog.DismissClickListener
import app.util.showToast
import app.util.showRatingDialog
import app.dialog.DialogHelper
import com.example.mp_test.views.activities.PlayerScreen
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import musicplayer.audioplayer.mp3.R

class PlayerMenuClickListener(
    private val bottomSheetDialog: BottomSheetDialog,
    private val playerScreen: PlayerScreen, private val actionId: Int
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (actionId) {
            0 -> {
                bottomSheetDialog.dismiss()
                // The stored speed defaults to 1.0 when none has been saved yet.
                val currentSpeed =
                    playerScreen.tinyDb.prefs.getFloat("playbackSpeed", 1.0f)
                // Mode 10 lands in PlayerUpdateAction's final branch, which saves the chosen speed
                // and broadcasts it.
                val callback = PlayerUpdateAction(
                    playerScreen, 10
                )
                // Playback speed picker, reusing the forward/rewind time layout
                val dialog = Dialog(playerScreen)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(true)
                dialog.setContentView(R.layout.layout_forward_rewind_time_select)
                val mainLayout = dialog.findViewById<View>(R.id.mainLayout) as RelativeLayout
                mainLayout.setBackgroundResource(R.drawable.square_white_round_corners)
                dialog.window!!.setBackgroundDrawableResource(R.drawable.square_white_round_corners)
                mainLayout.backgroundTintList =
                    ContextCompat.getColorStateList(playerScreen, R.color.white)
                val title = dialog.findViewById<View>(R.id.title) as TextView
                val defaultSpeed = dialog.findViewById<View>(R.id.defaults) as RadioButton
                // The layout's four time options are relabelled as speeds, while the defaults
                // button keeps its layout text and stands for normal speed.
                val speedHalf = dialog.findViewById<View>(R.id.time1) as RadioButton
                speedHalf.text = "0.5x"
                val speedOneAndHalf = dialog.findViewById<View>(R.id.time2) as RadioButton
                speedOneAndHalf.text = "1.5x"
                val speedDouble = dialog.findViewById<View>(R.id.time3) as RadioButton
                speedDouble.text = "2x"
                val speedTriple = dialog.findViewById<View>(R.id.time4) as RadioButton
                speedTriple.text = "3x"
                val button1 = dialog.findViewById<View>(R.id.btn1) as TextView
                val button2 = dialog.findViewById<View>(R.id.btn2) as TextView
                title.text = playerScreen.resources.getString(R.string.playbackSpeed)
                // This is an exact float match, so a stored 1.25, or the default 1.0, matches no
                // case and checks the defaults button.
                when (currentSpeed) {
                    0.5f -> speedHalf.isChecked = true
                    1.5f -> speedOneAndHalf.isChecked = true
                    2.0f -> speedDouble.isChecked = true
                    3.0f -> speedTriple.isChecked = true
                    else -> defaultSpeed.isChecked = true
                }
                // Each button gets its own choice id, 6 to 10 in the order default, 0.5x, 1.5x,
                // 2x, 3x, together with the dialog and the mode-10 callback.
                defaultSpeed.setOnClickListener(ChoiceClickListener(callback, dialog, 6))
                speedHalf.setOnClickListener(ChoiceClickListener(callback, dialog, 7))
                speedOneAndHalf.setOnClickListener(ChoiceClickListener(callback, dialog, 8))
                speedDouble.setOnClickListener(ChoiceClickListener(callback, dialog, 9))
                speedTriple.setOnClickListener(ChoiceClickListener(callback, dialog, 10))
                // The two footer buttons get DismissClickListener with ids 6 and 7 rather than a
                // choice listener.
                button1.setOnClickListener(DismissClickListener(dialog, 6))
                button2.setOnClickListener(DismissClickListener(dialog, 7))
                dialog.show()
            }

            1 -> {
                bottomSheetDialog.dismiss()
                // The chosen timer value goes to PlayerUpdateAction mode 9, which reads it as a
                // Number duration.
                DialogHelper.showSleepTimerDialog(
                    activity = playerScreen,
                    callback = PlayerUpdateAction(
                        playerScreen, 9
                    )
                )
            }

            2 -> {
                bottomSheetDialog.dismiss()
                // Through the safe call, having no current track means the menu closes and nothing
                // else happens.
                playerScreen.currentFile?.let { item ->
                    app.util.setAsRingtone(
                        playerScreen, item.filesInfo, playerScreen.appPrefs.value
                    )
                }
            }

            3 -> {
                bottomSheetDialog.dismiss()
                app.util.sendFeedbackEmail(playerScreen)
            }

            4 -> {
                bottomSheetDialog.dismiss()
                // This reads the skip time that PlayerUpdateAction mode 0 saves under the same
                // key, and that action is also this dialog's callback, so the dialog opens on the
                // current choice.
                val currentTime =
                    playerScreen.tinyDb.getInt("forwardDefaultTime")
                DialogHelper.showForwardRewindDialog(
                    option = currentTime,
                    callback = PlayerUpdateAction(
                        playerScreen, 0
                    ),
                    activity = playerScreen
                )
            }

            5 -> {
                bottomSheetDialog.dismiss()
                val file = playerScreen.currentFile?.filesInfo
                file?.let {
                    try {
                        // The authority is the package name plus the .provider suffix.
                        // getUriForFile throws IllegalArgumentException when the path lies outside
                        // the provider's configured roots, and the catch below turns that into a
                        // toast.
                        val fileUri = FileProvider.getUriForFile(
                            playerScreen,
                            playerScreen.applicationContext.packageName + ".provider",
                            File(it.songPath)
                        )
                        val shareIntent = Intent(Intent.ACTION_SEND).apply {
                            type = "audio/*"
                            setDataAndType(fileUri, playerScreen.contentResolver.getType(fileUri))
                            putExtra(Intent.EXTRA_STREAM, fileUri)
                            // The read grant lets the app chosen in the chooser open the content
                            // URI.
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                        playerScreen.startActivity(
                            Intent.createChooser(
                                shareIntent, "Share"
                            )
                        )

                    } catch (e: IllegalArgumentException) {
                        playerScreen.showToast(
                            playerScreen.resources.getString(R.string.somethingWentWrong)
                        )

                    }

                }
            }

            else -> {
                // Any actionId other than 0 to 5, including negative ones, lands here.
                bottomSheetDialog.dismiss()
               playerScreen.showRatingDialog(playerScreen.tinyDb, false)
            }
        }
    }

}
