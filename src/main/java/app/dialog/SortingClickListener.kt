/*
 * Stores a sorting code in a shared IntRef and unchecks three radio buttons on each click. Mode 0
 * stores 7, mode 1 stores 8, mode 2 stores 9, and any other value stores 10, so a mode of 5 or -1
 * also gives 10.
 */
package app.dialog

import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatRadioButton
import kotlin.jvm.internal.Ref

class SortingClickListener(
    private val sortingResult: Ref.IntRef,
    private val firstOption: AppCompatRadioButton,
    private val secondOption: AppCompatRadioButton,
    private val thirdOption: AppCompatRadioButton,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val first: CompoundButton = firstOption
        val second: CompoundButton = secondOption
        val third: CompoundButton = thirdOption
        when (mode) {
            0 -> {
                sortingResult.element = 7
                // Each button is read and written through the CompoundButton type, and it is set
                // unchecked only when it is currently checked.
                if (first.isChecked) first.isChecked = false
                if (second.isChecked) second.isChecked = false
                if (third.isChecked) third.isChecked = false
            }
            1 -> {
                sortingResult.element = 8
                if (first.isChecked) first.isChecked = false
                if (second.isChecked) second.isChecked = false
                if (third.isChecked) third.isChecked = false
            }
            2 -> {
                sortingResult.element = 9
                if (first.isChecked) first.isChecked = false
                if (second.isChecked) second.isChecked = false
                if (third.isChecked) third.isChecked = false
            }
            else -> {
                // All four branches run the same three uncheck steps; only the stored code
                // differs.
                sortingResult.element = 10
                if (first.isChecked) first.isChecked = false
                if (second.isChecked) second.isChecked = false
                if (third.isChecked) third.isChecked = false
            }
        }
    }
}
