/*
 * Supplies a ViewModel chosen by a number fixed at construction, resolving it from the activity's
 * ViewModelStore with the activity's default creation extras and Koin scope, with no qualifier or
 * parameters. The file-level opt-in permits Koin internal API use. Because TracksViewModel is an
 * import alias of AdViewModel and PlaylistViewModel an alias of SettingsViewModel, numbers 2, 4
 * and every unlisted number yield AdViewModel, and 3 yields SettingsViewModel.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.player.callbacks

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import app.util.getViewModel
import org.koin.android.ext.android.getKoinScope
import app.viewmodels.AdViewModel
import app.viewmodels.FilesViewModel
import app.viewmodels.LibraryViewModel
import app.viewmodels.SettingsViewModel as PlaylistViewModel
import app.viewmodels.AdViewModel as TracksViewModel

class ViewModelSupplier( val activity: ComponentActivity,val viewModelNumber:Int) : () -> ViewModel {
    override fun invoke():androidx.lifecycle.ViewModel{
      // Example: viewModelNumber 2 resolves AdViewModel::class, the same class as number 4 and the
      // else branch.
      return when (viewModelNumber) {
          0 -> LibraryViewModel::class.getViewModel(activity.viewModelStore, activity.defaultViewModelCreationExtras, qualifier = null, scope = activity.getKoinScope(), parameters = null)
          1 -> FilesViewModel::class.getViewModel(activity.viewModelStore, activity.defaultViewModelCreationExtras, qualifier = null, scope = activity.getKoinScope(), parameters = null)
          2 -> TracksViewModel::class.getViewModel(activity.viewModelStore, activity.defaultViewModelCreationExtras, qualifier = null, scope = activity.getKoinScope(), parameters = null)
          3 -> PlaylistViewModel::class.getViewModel(activity.viewModelStore, activity.defaultViewModelCreationExtras, qualifier = null, scope = activity.getKoinScope(), parameters = null)
          4 -> AdViewModel::class.getViewModel(activity.viewModelStore, activity.defaultViewModelCreationExtras, qualifier = null, scope = activity.getKoinScope(), parameters = null)
          else -> AdViewModel::class.getViewModel(activity.viewModelStore, activity.defaultViewModelCreationExtras, qualifier = null, scope = activity.getKoinScope(), parameters = null)
      }
    }

}
