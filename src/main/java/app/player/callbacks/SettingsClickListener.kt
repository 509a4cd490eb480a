/*
 * Handles clicks on the settings screen, with the constructor's action number fixing one behaviour
 * per instance: returning a result and finishing, sharing, opening the policy page, going back,
 * showing the language, theme, sleep-timer or skip-time dialogs, resuming playback, rating, or
 * sending feedback. Dialog results come back through SettingsResultHandler instances, and each
 * handler's own action number decides how it stores or applies the value. For example, the theme
 * dialog gets a handler built with 5, and the skip-time dialog gets one built with 1. Saved
 * settings are read from the activity's TinyDB under the keys darkModeValue and
 * forwardDefaultTime, and those handlers write back to the same keys.
 */
package app.player.callbacks

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.PackageAdapter
import app.callbacks.LanguageResultCallback
import app.dialog.DialogHelper
import app.dialog.DismissClickListener
import app.dialog.LanguageSelectAction
import app.dialog.ThemeApplyListener
import app.dialog.ThemeClickListener
import app.util.createPlayerIntent
import app.util.isServiceRunning
import app.util.openLink
import app.util.sendFeedbackEmail
import app.util.showRatingDialog
import com.bumptech.glide.Glide
import com.example.mp_test.others.models.FileToPlay
import com.example.mp_test.others.otherClasses.GenericModel
import com.example.mp_test.others.otherClasses.LocaleHelper
import com.example.mp_test.others.services.PlayerService
import com.example.mp_test.views.activities.SettingsActivity
import kotlin.jvm.internal.Ref
import musicplayer.audioplayer.mp3.R
import musicplayer.audioplayer.mp3.databinding.LanguageDialogBinding

// Click handler for the settings screen; [action] selects which control was clicked.
class SettingsClickListener(val activity: SettingsActivity, val action: Int) : View.OnClickListener {
    /**
     * The branch depends on action, not on the clicked view, so view may be null; any action
     * outside 0 to 9 falls through to the feedback email.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val intent = Intent().apply {putExtra("isOpenTracks", true)}
                // Hands the isOpenTracks flag back to whichever screen started settings for a
                // result, then finishes so that caller resumes with it.
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }

            1 -> {
                // startActivity throws ActivityNotFoundException when no installed app accepts
                // ACTION_SEND, so the catch keeps this click from crashing the screen.
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    // The shared text is the localized description followed by the store page
                    // address built from this app's package name.
                    val message = activity.getString(R.string.shareDesc) + " https://play.google.com/store/apps/details?id=" + activity.packageName
                    intent.putExtra(Intent.EXTRA_TEXT, message)
                    intent.type =
                        "text/plain"

                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            2 -> {
                // The address is read from string resources, so it can be localized like other
                // strings.
                openLink(activity,activity.resources.getString(R.string.policyLink))
            }

            3 -> {
                activity.onBackPressed()
            }


            // Language selection dialog
            4 -> {
                val languageResultCallback = LanguageResultCallback(activity, 6)
                val dialog = Dialog(activity, R.style.ThemeDialog)
                // requestWindowFeature has to run before setContentView, because Android rejects
                // feature requests once content has been added.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Back presses and outside taps cannot close this dialog, so closing is left to
                // code that holds it: the cancel button's DismissClickListener and
                // LanguageSelectAction.
                dialog.setCancelable(false)
                val binding =
                    LanguageDialogBinding.inflate(LayoutInflater.from(activity), null, false)
                dialog.setContentView(binding.root)

                binding.tvPositive.text = activity.getString(R.string.cancel)

                val appLanguages = activity.resources.getStringArray(R.array.appLanguages)
                val appLanguageCodes =
                    activity.resources.getStringArray(R.array.appLanguageCodes)
                val selectedLang = LocaleHelper.INSTANCE.getLanguage(activity)
                // pos is the index of the saved code in the code array, or -1 when the saved code
                // is not listed, in which case no entry is flagged.
                val pos = appLanguageCodes.indexOf(selectedLang)

                val changeLangugageModelList = arrayListOf<GenericModel>()
                // Names and codes are paired by index, so appLanguageCodes needs at least as many
                // items as appLanguages; with codes en, fr, de and saved fr, pos is 1 and only the
                // second model gets true.
                appLanguages.forEachIndexed { i, s ->
                    val tempLang =
                        GenericModel(s, appLanguageCodes[i], i == pos)
                    changeLangugageModelList.add(tempLang)
                }

                binding.rvData.layoutManager = LinearLayoutManager(activity)

                val languageSelectAction =
                    LanguageSelectAction(activity, appLanguageCodes, languageResultCallback,dialog)
                val packageAdapter =
                    PackageAdapter(changeLangugageModelList, languageSelectAction)
                binding.rvData.adapter = packageAdapter
                binding.tvPositive.setOnClickListener(DismissClickListener(dialog, 10))

                dialog.show()
                // The window background is made transparent so only the layout's own background is
                // drawn.
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            }

            5 -> {
                activity.themeViewModel.value
                // This one read both sets which radio image starts checked and is passed to
                // ThemeApplyListener as the value the dialog opened with.
                val currentTheme = activity.getTinyDB().getInt("darkModeValue")
                // Action 5 falls to the else branches of invoke and applyValue, so an applied
                // choice is stored as darkModeValue and also sets the night mode.
                val siteSelectListener = SettingsResultHandler(activity, 5)

                // Inside run the receiver is the new dialog, so the bare calls below and this
                // refer to it.
                Dialog(activity).run {
                    // One IntRef, seeded with the saved theme, is shared by all six
                    // ThemeClickListeners and the ThemeApplyListener, so a change to element made
                    // by any of them is seen by the others.
                    val themeId = Ref.IntRef()
                    themeId.element = currentTheme
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setCancelable(true)
                    setContentView(R.layout.layout_theme_select)
                    val mainLayout = findViewById<View>(R.id.mainLayout) as RelativeLayout
                    val txtViewTitle = findViewById<View>(R.id.title) as TextView
                    val txtSystemDefault = findViewById<View>(R.id.systemDefault) as TextView
                    val txtLight = findViewById<View>(R.id.lightBtn) as TextView
                    val txtDark = findViewById<View>(R.id.darkBtn) as TextView
                    val positiveBtn = findViewById<View>(R.id.btn1) as TextView
                    val okBtn = findViewById<View>(R.id.btn2) as TextView
                    val systemDefaultButton = findViewById<View>(R.id.systemDefaultButton) as ImageView
                    val lightImageButton = findViewById<View>(R.id.lightImageButton) as ImageView
                    val darkImageButton = findViewById<View>(R.id.darkImageButton) as ImageView
                    txtViewTitle.text = activity.resources.getString(R.string.chooseTheme)
                    // Stored theme values: 0 or 27 = system default, 26 = light, 25 = dark
                    Glide.with(activity)
                        .load(if(currentTheme == 0 || currentTheme == 27)R.drawable.ic_radio_checked else R.drawable.ic_radio_unchecked)
                        .into(systemDefaultButton)
                    Glide.with(activity)
                        .load(if(currentTheme == 26)R.drawable.ic_radio_checked else R.drawable.ic_radio_unchecked)
                        .into(lightImageButton)
                    Glide.with(activity)
                        .load(if(currentTheme == 25)R.drawable.ic_radio_checked else R.drawable.ic_radio_unchecked)
                        .into(darkImageButton)

                    mainLayout.setBackgroundResource(R.drawable.square_white_round_corners)
                    window!!.setBackgroundDrawableResource(R.drawable.square_white_round_corners)
                    mainLayout.backgroundTintList =
                        ContextCompat.getColorStateList(activity, R.color.white)
                    // Each option has a text label and a radio image, each with its own listener
                    // index: 0 and 1 for system default, 2 and 3 for light, 4 and 5 for dark;
                    // every listener gets all three images.
                    txtSystemDefault.setOnClickListener(
                        ThemeClickListener(
                            themeId,
                            activity,
                            systemDefaultButton,
                            lightImageButton,
                            darkImageButton,
                            0
                        )
                    )
                    systemDefaultButton.setOnClickListener(
                        ThemeClickListener(
                            themeId,
                            activity,
                            systemDefaultButton,
                            lightImageButton,
                            darkImageButton,
                            1
                        )
                    )
                    txtLight.setOnClickListener(
                        ThemeClickListener(
                            themeId,
                            activity,
                            systemDefaultButton,
                            lightImageButton,
                            darkImageButton,
                            2
                        )
                    )
                    lightImageButton.setOnClickListener(
                        ThemeClickListener(
                            themeId,
                            activity,
                            systemDefaultButton,
                            lightImageButton,
                            darkImageButton,
                            3
                        )
                    )
                    txtDark.setOnClickListener(
                        ThemeClickListener(
                            themeId,
                            activity,
                            systemDefaultButton,
                            lightImageButton,
                            darkImageButton,
                            4
                        )
                    )
                    darkImageButton.setOnClickListener(
                        ThemeClickListener(
                            themeId,
                            activity,
                            systemDefaultButton,
                            lightImageButton,
                            darkImageButton,
                            5
                        )
                    )
                    // btn1 only dismisses, while btn2 hands the shared selection, the starting
                    // value, the handler and the dialog to ThemeApplyListener.
                    positiveBtn.setOnClickListener(DismissClickListener(this, 1))
                    okBtn.setOnClickListener(ThemeApplyListener(themeId, currentTheme, siteSelectListener, this))

                    show()
                }
            }

            6 -> {
                // With the player service running, playback reopens from its current file;
                // otherwise a handler with action 3 observes recentFiles and starts the player
                // only when a non-null entry arrives.
                if (activity.isServiceRunning()) {
                    // The new FileToPlay keeps the current file's info, type and type name and
                    // sets the last flag to true; it travels under the extra key fileToPlayed,
                    // which the result handler also uses.
                    val fileToPlay = PlayerService.currentFile.run {
                        FileToPlay(
                            PlayerService.currentFile.filesInfo,
                            PlayerService.currentFile.fileType,
                            PlayerService.currentFile.fileTypeName,
                            true
                        )
                    }
                    activity.startActivity(
                        createPlayerIntent(
                            activity,
                            params = arrayOf(
                                Pair(
                                    "fileToPlayed",fileToPlay
                                )
                            )
                        )
                    )
                } else activity.settingsViewModel.value.recentFiles.observe(activity, SettingsResultHandler(activity,
                    3)  )
            }

            7 -> {
                activity.themeViewModel.value
                // Action 4 turns the timer value into a number and forwards it only while the
                // player service runs; otherwise it shows a toast.
                val siteSelectListener = SettingsResultHandler(activity, 4)
                DialogHelper.showSleepTimerDialog(activity, siteSelectListener)
            }

            // ForwardRewindTime Dialogue
            8 -> {
                activity.themeViewModel.value
                // The saved skip time preselects the dialog, and handler action 1 stores the
                // chosen value back under the same key.
                val currentTime = activity.getTinyDB().getInt("forwardDefaultTime")
                val siteSelectListener = SettingsResultHandler(activity, 1)
                DialogHelper.showForwardRewindDialog(
                    currentTime,activity,
                    siteSelectListener
                )
            }

            9 -> { activity.showRatingDialog(activity.getTinyDB(),false) }
            else -> {sendFeedbackEmail(activity)  }
        }
    }
}
