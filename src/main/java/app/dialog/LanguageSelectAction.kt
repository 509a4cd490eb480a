/*
 * Applies a language picked in a dialog: the numeric result indexes languageCodes, LocaleHelper
 * sets that locale on the context, then the callback runs and the dialog closes.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import com.example.mp_test.others.otherClasses.LocaleHelper

class LanguageSelectAction(
    private val context: Context,
    private val languageCodes: Array<String>,
    private val onLanguageSelected: () -> Unit,
    private val dialog: Dialog
) : (Any) -> Unit {

    override operator fun invoke(result: Any) {
        val selectedIndex = (result as Number).toInt()
        val selectedLanguage = languageCodes[selectedIndex]
        LocaleHelper.INSTANCE.setLocale(context, selectedLanguage)
        onLanguageSelected.invoke()
        dialog.dismiss()
    }
}
