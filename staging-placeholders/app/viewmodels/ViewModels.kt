// Temporary placeholder until src/main/java/app/viewmodels/ViewModels.kt (partition A) compiles: signatures only.
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.ads.LibraryViewModel as AppRepository

open class RepositoryViewModel(@JvmField val repository: AppRepository) : ViewModel()

class AdViewModel(repository: AppRepository) : RepositoryViewModel(repository) {
    @JvmField val playerState = ArrayList<Any?>()
}
