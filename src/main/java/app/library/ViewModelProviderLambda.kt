/*
 * Resolves a Koin-provided view model on the owner returned by an ActivityProvider, with the case
 * index choosing the class. Each branch calls the owner provider, casts its result to
 * ViewModelStoreOwner and resolves against that owner's ViewModelStore. Creation extras and the
 * Koin scope always come from the fragment passed in. Because the store belongs to the owner, an
 * activity owner lets fragments of that activity share one instance, while a fragment owner
 * confines the instance to that fragment.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.library

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import app.viewmodels.AdViewModel
import app.viewmodels.LibraryViewModel
import app.viewmodels.PlaylistsViewModel

class ViewModelProviderLambda(
    private val fragment: Fragment, private val viewModelOwnerProvider: ActivityProvider, private val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? {
       return when(caseIndex){

            // The cast throws if the provider returns something that is not a ViewModelStoreOwner.
            // Both Fragment and the FragmentActivity from requireActivity implement that
            // interface.
            0 ->(viewModelOwnerProvider() as ViewModelStoreOwner).run{
                // With a null qualifier and null parameters, Koin uses the unqualified definition
                // for the class and injects no extra parameters.
                resolveViewModel(
                    PlaylistsViewModel::class,
                    viewModelStore,
                    extras = fragment.defaultViewModelCreationExtras, qualifier = null,
                    scope = fragment.getKoinScope(), parameters = null
                )
            }
            // Cases 1, 2 and 4 through 6, along with the else branch, are identical, so any index
            // other than 0 and 3 resolves LibraryViewModel.
            1 -> (viewModelOwnerProvider() as ViewModelStoreOwner).run{
                resolveViewModel(
                    LibraryViewModel::class,
                    viewModelStore,
                    extras = fragment.defaultViewModelCreationExtras, qualifier = null,
                    scope = fragment.getKoinScope(), parameters = null
                )
            }
            2 -> (viewModelOwnerProvider() as ViewModelStoreOwner).run{
                resolveViewModel(
                    LibraryViewModel::class,
                    viewModelStore,
                    extras = fragment.defaultViewModelCreationExtras, qualifier = null,
                    scope = fragment.getKoinScope(), parameters = null
                )
            }
           // This is the only branch that resolves AdViewModel. Which store holds it still depends
           // on the case index the ActivityProvider was built with.
           3 -> (viewModelOwnerProvider() as ViewModelStoreOwner).run{
               resolveViewModel(
                   AdViewModel::class,
                   viewModelStore,
                   extras = fragment.defaultViewModelCreationExtras, qualifier = null,
                   scope = fragment.getKoinScope(), parameters = null
               )
           }
           4 ->  (viewModelOwnerProvider() as ViewModelStoreOwner).run{
               resolveViewModel(
                   LibraryViewModel::class,
                   viewModelStore,
                   extras = fragment.defaultViewModelCreationExtras, qualifier = null,
                   scope = fragment.getKoinScope(), parameters = null
               )
           }
           5 ->  (viewModelOwnerProvider() as ViewModelStoreOwner).run{
               resolveViewModel(
                   LibraryViewModel::class,
                   viewModelStore,
                   extras = fragment.defaultViewModelCreationExtras, qualifier = null,
                   scope = fragment.getKoinScope(), parameters = null
               )
           }

           6 -> (viewModelOwnerProvider() as ViewModelStoreOwner).run{
               resolveViewModel(
                   LibraryViewModel::class,
                   viewModelStore,
                   extras = fragment.defaultViewModelCreationExtras, qualifier = null,
                   scope = fragment.getKoinScope(), parameters = null
               )
           }
            else -> (viewModelOwnerProvider() as ViewModelStoreOwner).run{
                resolveViewModel(
                    LibraryViewModel::class,
                    viewModelStore,
                    extras = fragment.defaultViewModelCreationExtras, qualifier = null,
                    scope = fragment.getKoinScope(), parameters = null
                )
            }
        }

    }
}
