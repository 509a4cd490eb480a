/*
 * Records an ordering choice in a shared IntRef: choice 0 stores 11, and any other choice stores
 * 12.
 */
package app.dialog

import android.view.View
import kotlin.jvm.internal.Ref

class OrderingClickListener(
    private val orderingResult: Ref.IntRef,
    private val choice: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (choice) {
            0 -> orderingResult.element = 11
            else -> orderingResult.element = 12
        }
    }
}
