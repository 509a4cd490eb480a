/*
 * Shows the album list of an AlbumsFragment using one class in two modes. A non-zero mode takes an
 * Activity, installs a PackageAdapter and observes a Room LiveData over a grouped FilesInfo query
 * through a new mode-0 instance. Each result list then reaches mode 0, which picks between the
 * recycler view and the empty-state view, so setup must run first.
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

class AlbumsListHandler(private val fragment: AlbumsFragment, private val mode: Int) :
    (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (mode) {
            0 -> showPackages(param as List<*>)
            else -> setUpList(param as Activity)
        }
    }

    private fun showPackages(packages: List<*>) {
        // An empty result hides the list and shows the empty view instead of posting anything.
        if (packages.isNotEmpty()) {
            fragment.binding.recyclerView.showView()
            fragment.binding.noDataView.hideView()
            Handler(Looper.getMainLooper()).postDelayed(
                ShowPackagesRunnable(
                    10,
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
        val albumsAdapter = PackageAdapter(fragment, 0)
        fragment.albumsAdapter = albumsAdapter
        fragment.binding.recyclerView.adapter = albumsAdapter
        val dao = fragment.viewModel.value.repository.dao as FilesDaoImpl
        // One row per songAlbum: three songs in album A give packageTotalSongs 3, as COUNT counts
        // the rows whose songArtist is not null.
        val query = RoomSQLiteQuery.acquire(
            "SELECT DISTINCT songAlbum as packageName, trackThumb as packageThumb,songArtist as packageDescription,COUNT( songArtist) as packageTotalSongs FROM FilesInfo GROUP BY songAlbum",
            0
        )
        // Re-runs the query whenever the FilesInfo table changes
        val albums = dao.database.invalidationTracker.createLiveData(
            arrayOf("FilesInfo"),
            QueryCallable(dao, query, 2)
        )
        albums.observe(
            fragment.viewLifecycleOwner,
            CallbackAdapter(5, AlbumsListHandler(fragment, 0))
        )
    }
}
