// Temporary placeholder until src/main/java/app/library/ViewModelProviderLambda.kt (partition B2) compiles: signatures only.
package app.library

import androidx.fragment.app.Fragment

class ViewModelProviderLambda(private val fragment: Fragment, private val viewModelOwnerProvider: ActivityProvider, private val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? = TODO()
}
