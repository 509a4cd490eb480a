/*
 * Drives the folders list of FoldersFragment, with the case index choosing the branch. Any index
 * other than 0 installs a PackageAdapter and observes a Room LiveData over FilesInfo. That
 * observer wraps a new instance of this class with case 0, so each table change reruns the
 * grouping query and sends the rows back through the empty/non-empty branch.
 */
package app.library

import app.adapters.PackageAdapter
import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.room.RoomSQLiteQuery
import app.util.hideView
import app.util.showView
import app.player.callbacks.CallbackAdapter
import app.database.queries.AppDatabase as AppDao_Impl
import app.database.queries.QueryCallable
import app.common.ShowPackagesRunnable

class FolderListLambda(
    private val fragment: FoldersFragment,
    private val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        when (caseIndex) {
            0 -> {
                val data = p as List<*>
                // A non-empty result shows the recycler and hides the placeholder view; an empty
                // list swaps them back.
                if (data.isNotEmpty()) {
                    fragment.binding.folderRecycler.showView()
                    fragment.binding.noDataView.hideView()
                    // The list reaches ShowPackagesRunnable on the main looper after a 7 ms delay,
                    // not within this call.
                    Handler(Looper.getMainLooper()).postDelayed(ShowPackagesRunnable(13, fragment, data), 7)

                } else {
                    fragment.binding.folderRecycler.hideView()
                    fragment.binding.noDataView.showView()
                }
            }
            else -> {
                p as Activity
                fragment.foldersAdapter = PackageAdapter(fragment, 2)
                fragment.binding.folderRecycler.adapter = fragment.foldersAdapter
                val dao = fragment.folderViewModel.value.repository.database as AppDao_Impl
                // One row per parent directory; the bound argument fills the thumb column
                val query = RoomSQLiteQuery.acquire(
                    "SELECT DISTINCT parentDirectory as packageName, ? as packageThumb,COUNT( parentDirectory) as packageTotalSongs FROM FilesInfo GROUP BY parentDirectory",
                    1
                )
                // The query's single placeholder is bound once, so every returned row carries the
                // same packageThumb value.
                query.bindString(1, "Folders")
                // The invalidation tracker reruns the query whenever FilesInfo changes, and
                // observing with viewLifecycleOwner stops delivery once the fragment's view is
                // destroyed.
                dao.__db.invalidationTracker
                    .createLiveData(arrayOf("FilesInfo"), QueryCallable(dao, query, 3))
                    .observe(
                        fragment.viewLifecycleOwner,
                        CallbackAdapter(8, FolderListLambda(fragment, 0))
                    )

            }
        }
    }
}
