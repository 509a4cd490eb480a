/*
 * Shows the artist list of an ArtistsFragment with one class in two modes. A non-zero mode takes
 * an Activity, sets a PackageAdapter on the fragment and its recycler view, and observes a Room
 * LiveData over FilesInfo grouped by artist. Mode 0 receives each result list and toggles the list
 * and empty views.
 */
package app.library

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.room.RoomSQLiteQuery
import app.adapters.PackageAdapter
import app.common.ShowPackagesRunnable
import app.database.queries.AppDatabase as FilesDaoImpl
import app.database.queries.QueryCallable
import app.player.callbacks.CallbackAdapter
import app.util.hideView
import app.util.showView

class ArtistsListHandler(private val fragment: ArtistsFragment, private val mode: Int): (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when(mode) {
            0 -> showPackages(param as List<*>)
            else -> setUpList(param as Activity)
        }
    }

    private fun showPackages(packages: List<*>) {
        if (packages.isNotEmpty()) {
            fragment.binding.recyclerView.showView()
            fragment.binding.noDataView.hideView()
            // Rows are handed over after a 7 ms delay on the main looper rather than drawn inline.
            Handler(Looper.getMainLooper()).postDelayed(
                ShowPackagesRunnable(
                    11,
                    fragment,
                    packages
                ), 7
            )
        } else {
            fragment.binding.recyclerView.hideView()
            fragment.binding.noDataView.showView()
        }
    }

    private fun setUpList(activity: Activity) {
        val artistsAdapter = PackageAdapter(fragment, 1)
        fragment.artistsAdapter = artistsAdapter
        fragment.binding.recyclerView.adapter = artistsAdapter
        val dao = fragment.viewModel.value.repository.dao as FilesDaoImpl
        // Rows with no songArtist fall into one group whose packageTotalSongs is 0, because COUNT
        // ignores nulls; this query has no packageDescription column.
        val query = RoomSQLiteQuery.acquire(
            "SELECT DISTINCT songArtist as packageName, trackThumb as packageThumb,COUNT( songArtist) as packageTotalSongs FROM FilesInfo GROUP BY songArtist",
            0
        )
        // Re-runs the query whenever the FilesInfo table changes
        val artists = dao.database.invalidationTracker.createLiveData(
            arrayOf("FilesInfo"),
            QueryCallable(dao, query, 1)
        )
        artists.observe(
            fragment.viewLifecycleOwner,
            CallbackAdapter(6, ArtistsListHandler(fragment, 0))
        )
    }
}
