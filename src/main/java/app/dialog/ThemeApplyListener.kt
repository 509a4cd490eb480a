/*
 * On click, passes the theme code in the shared IntRef to the callback only when it differs from
 * index, then always dismisses the dialog; ref 26 with index 27 calls applyValue(26).
 */
package app.dialog

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref
import app.player.callbacks.SettingsResultHandler

class ThemeApplyListener(
    private val selectedTheme: Ref.IntRef,
    private val index: Int,
    private val callback: SettingsResultHandler,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val theme = selectedTheme.element
        if (theme != index) {
            callback.applyValue(theme)
        }
        dialog.dismiss()
    }
}
