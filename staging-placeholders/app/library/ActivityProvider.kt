// Temporary placeholder until src/main/java/app/library/ActivityProvider.kt (partition B2) compiles: signatures only.
package app.library

import androidx.fragment.app.Fragment

class ActivityProvider(private val fragment: Fragment, private val caseIndex: Int) : () -> Any {
    override fun invoke(): Any = TODO()
}
