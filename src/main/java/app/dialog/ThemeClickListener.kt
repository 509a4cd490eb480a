/*
 * Each click writes a theme code into a shared IntRef and redraws three radio images through
 * Glide, so that exactly one shows the checked drawable. Modes come in pairs: 0 and 1 store 27 and
 * check the system default image, 2 and 3 store 26 and check the light image, and 4 or any other
 * mode stores 25 and checks the dark image.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.example.mp_test.views.activities.SettingsActivity
import kotlin.jvm.internal.Ref
import musicplayer.audioplayer.mp3.R

// Stores the chosen theme code and marks the matching radio image as checked
class ThemeClickListener(
    private val selectedTheme: Ref.IntRef,
    activity: SettingsActivity,
    private val systemDefaultButton: ImageView,
    private val lightImageButton: ImageView,
    private val darkImageButton: ImageView,
    private val mode: Int
) : View.OnClickListener {
    /**
     * Glide.with receives this Context, taken from the activity passed in.
     */
    private val context: Context = activity

    override fun onClick(view: View?) {
        // Images are loaded by drawable resource id, and every branch sets all three images, so
        // none keeps a stale checked state from an earlier click.
        val unchecked = R.drawable.ic_radio_unchecked
        val checked = R.drawable.ic_radio_checked
        when (mode) {
            0 -> {
                selectedTheme.element = 27
                Glide.with(context).load(checked).into(systemDefaultButton)
                Glide.with(context).load(unchecked).into(lightImageButton)
                Glide.with(context).load(unchecked).into(darkImageButton)
            }
            // Mode 1 behaves exactly like mode 0: code 27 with the system default image checked.
            1 -> {
                selectedTheme.element = 27
                Glide.with(context).load(checked).into(systemDefaultButton)
                Glide.with(context).load(unchecked).into(lightImageButton)
                Glide.with(context).load(unchecked).into(darkImageButton)
            }
            2 -> {
                selectedTheme.element = 26
                Glide.with(context).load(unchecked).into(systemDefaultButton)
                Glide.with(context).load(checked).into(lightImageButton)
                Glide.with(context).load(unchecked).into(darkImageButton)
            }
            // Mode 3 repeats mode 2: code 26 with the light image checked.
            3 -> {
                selectedTheme.element = 26
                Glide.with(context).load(unchecked).into(systemDefaultButton)
                Glide.with(context).load(checked).into(lightImageButton)
                Glide.with(context).load(unchecked).into(darkImageButton)
            }
            4 -> {
                selectedTheme.element = 25
                Glide.with(context).load(unchecked).into(systemDefaultButton)
                Glide.with(context).load(unchecked).into(lightImageButton)
                Glide.with(context).load(checked).into(darkImageButton)
            }
            else -> {
                // Any mode outside 0 through 4, including 5 or a negative value, ends here and
                // stores 25.
                selectedTheme.element = 25
                Glide.with(context).load(unchecked).into(systemDefaultButton)
                Glide.with(context).load(unchecked).into(lightImageButton)
                Glide.with(context).load(checked).into(darkImageButton)
            }
        }
    }
}
