/*
 * Supplies a view-model owner on demand: case 3 returns the fragment itself, and every other index
 * returns the host activity through requireActivity, which throws when the fragment is detached.
 */
package app.library

import androidx.fragment.app.Fragment

class ActivityProvider(
    private val fragment: Fragment, private val caseIndex: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> fragment.requireActivity()
            1 -> fragment.requireActivity()
            2 -> fragment.requireActivity()
            3 -> fragment
            4 -> fragment.requireActivity()
            5 -> fragment.requireActivity()
            6 -> fragment.requireActivity()
            else -> fragment.requireActivity()
        }

    }
}
