/*
 * Serves as one callback class for the search screen, with its behaviour chosen by kind. The setup
 * kind receives the Activity, installs a new MediaAdapter and reads the previous screen name from
 * the fragment arguments. It then starts a loader on Dispatchers.IO and gives it a new handler of
 * kind 0, 1 or 2 to receive the loaded list. A result handler switches between showing the search
 * view with its list and showing the no-data view, then fills the adapter as albums, artists or
 * tracks. The click and query-text listeners are attached after the loader has been started.
 */
package app.library

import android.app.Activity
import androidx.appcompat.widget.AppCompatImageView
import app.ads.ArtistPackagesLoader
import app.ads.FilesByTitleLoader
import app.ads.PackageListCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import musicplayer.audioplayer.mp3.R
import app.adapters.MediaAdapter
import app.util.hideView
import app.util.showView

// Kinds 0 to 2 receive search results; any other kind receives the host activity and sets up the screen.
class SearchResultHandler(
    val fragment: SearchFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // Kinds 0 and 1 are the same except for the mode string passed to setItems.
            0 -> {
                val results = p1 as List<*>;
                // With results, f and e get showView and d gets hideView. An empty result reverses all
                // three.
                if (results.isNotEmpty()) {
                    // The list is cleared before addAll, so each delivery replaces the earlier
                    // results instead of adding to them.
                    fragment.selectedItems.clear()
                    fragment.binding.searchView.showView()
                    fragment.binding.searchRecyclerview.showView()
                    fragment.binding.noDataView.hideView()
                    fragment.binding.searchView.requestFocus()
                    // setIconified(false) expands the SearchView so that its text field is open
                    // along with the focus just requested.
                    fragment.binding.searchView.setIconified(false)
                    fragment.selectedItems.addAll(results)
                    fragment.searchRowAdapter.setItems("albums", fragment.selectedItems)
                } else {
                    fragment.binding.searchView.hideView()
                    fragment.binding.searchRecyclerview.hideView()
                    fragment.binding.noDataView.showView()
                }
            }
            1 -> {
                // Artist results reuse selectedItems, so albums and artists share one backing
                // list.
                val results = p1 as List<*>;
                if (results.isNotEmpty()) {
                    fragment.selectedItems.clear()
                    fragment.binding.searchView.showView()
                    fragment.binding.searchRecyclerview.showView()
                    fragment.binding.noDataView.hideView()
                    fragment.binding.searchView.requestFocus()
                    fragment.binding.searchView.setIconified(false)
                    fragment.selectedItems.addAll(results)
                    fragment.searchRowAdapter.setItems("artists", fragment.selectedItems)
                } else {
                    fragment.binding.searchView.hideView()
                    fragment.binding.searchRecyclerview.hideView()
                    fragment.binding.noDataView.showView()
                }
            }
            2 -> {
        val results = p1 as List<*>;
        if (results.isNotEmpty()) {
            // Track results use fragment.items and fill the adapter's lists directly, bypassing setItems.
            fragment.items.clear()
            fragment.binding.searchView.showView()
            fragment.binding.searchRecyclerview.showView()
            fragment.binding.noDataView.hideView()
            fragment.binding.searchView.requestFocus()
            fragment.binding.searchView.setIconified(false)
            fragment.items.addAll(results)
            val adapter = fragment.searchRowAdapter
            adapter.tracks.clear()
            adapter.packages.clear()
            // mode is set before the lists are filled. The lists are changed directly, so
            // notifyDataSetChanged is needed to redraw every row.
            adapter.mode = "Tracks"
            adapter.tracks.addAll(fragment.items)
            adapter.notifyDataSetChanged()
        } else {
            fragment.binding.searchView.hideView()
            fragment.binding.searchRecyclerview.hideView()
            fragment.binding.noDataView.showView()
            fragment.binding.searchView.hideView()
        }
    }
            else -> {
                // In this kind p1 must be an Activity, which is used here only for string
                // resources.
                val activity = p1 as Activity;
                fragment.searchRowAdapter = MediaAdapter(fragment)
                fragment.binding.searchRecyclerview.adapter = fragment.searchRowAdapter
                // If the argument is missing, the title falls back to "Tracks", so the track
                // search is the default.
                fragment.defaultTitle = fragment.requireArguments().getString("previousScreenOpened")
                    ?: "Tracks"
                val viewModel = fragment.viewModel;
                // A title that is not one of the five listed names sets no hint and starts no
                // loader, but the listeners below are still attached.
                when (fragment.defaultTitle) {
                    "albums" -> {
                        fragment.binding.searchView.queryHint =
                            activity.resources.getString(R.string.searchForAlbums)
                        // Each branch launches on a new CoroutineScope using Dispatchers.IO, and
                        // the loader's list is delivered to the handler built here, kind 0 in this
                        // case.
                        CoroutineScope(Dispatchers.IO).launch(
                            block = PackageListCollector(
                                viewModel.value.repository,
                                SearchResultHandler(fragment, 0), null
                            )
                        )
                    }
                    "artists" -> {
                        fragment.binding.searchView.queryHint =
                            activity.resources.getString(R.string.searchForArtists)
                        // Artist packages are delivered to a kind 1 handler.
                        CoroutineScope(Dispatchers.IO).launch(
                            block = ArtistPackagesLoader(
                                viewModel.value.repository,
                                SearchResultHandler(fragment, 1), null
                            )
                        )
                    }
                    "Playlists", "Folders", "Tracks" -> {
                        fragment.binding.searchView.queryHint =
                            activity.resources.getString(R.string.searchForTracks)
                        // Playlists, Folders and Tracks all share this title search, and its
                        // results go to a kind 2 handler.
                        CoroutineScope(Dispatchers.IO).launch(
                            block = FilesByTitleLoader(
                                viewModel.value.repository,
                                SearchResultHandler(fragment, 2), null
                            )
                        )
                    }
                }
                // SearchClickListener kind 0 handles taps on the search view, and kind 1 handles
                // taps on the back button.
                fragment.binding.searchView.setOnClickListener(
                    SearchClickListener(
                        fragment,
                        0
                    )
                )
                (fragment.binding.backBtn as AppCompatImageView).setOnClickListener(SearchClickListener(fragment, 1))
                // Query text changes are passed to SearchFragmentWrapper, which holds the same
                // fragment.
                fragment.binding.searchView.setOnQueryTextListener(SearchFragmentWrapper(fragment))
            }
        }
    }
}
