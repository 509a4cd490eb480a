package app.library

import android.app.Activity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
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
    /**
     * p1 must be a List<MediaModel> for kinds 0 to 2 and an Activity for any other kind, or the
     * cast throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        val f = fragment;
        when (kind) {
            0 -> {
                val r = p1 as List<*>;
                // With results, f and e get showView and d gets hideView. An empty result reverses all
                // three.
                if (r.isNotEmpty()) {
                    // Clearing first makes each result replace the previous rows instead of
                    // appending to them.
                    f.selectedItems.clear()
                    (f.binding.f as SearchView).showView()
                    (f.binding.e as RecyclerView).showView()
                    (f.binding.d as LinearLayout).hideView()
                    (f.binding.f as SearchView).requestFocus()
                    (f.binding.f as SearchView).setIconified(false)
                    f.selectedItems.addAll(r)
                    // The adapter is handed the shared selectedItems list under the "albums"
                    // label, not a copy of r.
                    f.searchRowAdapter.setItems("albums", f.selectedItems)
                } else {
                    (f.binding.f as SearchView).hideView()
                    (f.binding.e as RecyclerView).hideView()
                    (f.binding.d as LinearLayout).showView()
                }
            }
            1 -> {
                val r = p1 as List<*>;
                if (r.isNotEmpty()) {
                    f.selectedItems.clear()
                    (f.binding.f as SearchView).showView()
                    (f.binding.e as RecyclerView).showView()
                    (f.binding.d as LinearLayout).hideView()
                    (f.binding.f as SearchView).requestFocus()
                    (f.binding.f as SearchView).setIconified(false)
                    f.selectedItems.addAll(r)
                    // Same flow as kind 0, but labelled "artists".
                    f.searchRowAdapter.setItems("artists", f.selectedItems)
                } else {
                    (f.binding.f as SearchView).hideView()
                    (f.binding.e as RecyclerView).hideView()
                    (f.binding.d as LinearLayout).showView()
                }
            }
            2 -> {
        val r = p1 as List<*>;
        if (r.isNotEmpty()) {
            // Track results use f.items and fill the adapter's lists directly, bypassing setItems.
            f.items.clear()
            (f.binding.f as SearchView).showView()
            (f.binding.e as RecyclerView).showView()
            (f.binding.d as LinearLayout).hideView()
            (f.binding.f as SearchView).requestFocus()
            (f.binding.f as SearchView).setIconified(false)
            f.items.addAll(r)
            val adapter = f.searchRowAdapter
            adapter.tracks.clear()
            // groupItems is emptied so no album or artist rows remain beside the tracks.
            adapter.packages.clear()
            adapter.mode = "Tracks"
            adapter.tracks.addAll(f.items)
            // The lists were changed in place, so the adapter must be told to redraw everything.
            adapter.notifyDataSetChanged()
        } else {
            (f.binding.f as SearchView).hideView()
            (f.binding.e as RecyclerView).hideView()
            (f.binding.d as LinearLayout).showView()
            (f.binding.f as SearchView).hideView()
        }
    }
            else -> {
                val a = p1 as Activity;
                // The adapter is attached before any loader starts, so results always have an
                // adapter to fill.
                f.searchRowAdapter = MediaAdapter(f)
                (f.binding.e as RecyclerView).adapter = f.searchRowAdapter
                // A missing argument falls back to "Tracks".
                f.defaultTitle = f.requireArguments().getString("previousScreenOpened")
                    ?: "Tracks"
                val v = f.viewModel;
                // Any other title sets no hint and starts no loader, but the listeners below are
                // still attached.
                when (f.defaultTitle) {
                    "albums" -> {
                        (f.binding.f as SearchView).queryHint =
                            a.resources.getString(R.string.searchForAlbums)
                        // The handler kind must match the loader: 0 for albums, 1 for artists, 2
                        // for tracks.
                        CoroutineScope(Dispatchers.IO).launch(
                            block = PackageListCollector(
                                v.value.repository,
                                SearchResultHandler(f, 0), null
                            )
                        )
                    }
                    "artists" -> {
                        (f.binding.f as SearchView).queryHint =
                            a.resources.getString(R.string.searchForArtists)
                        CoroutineScope(Dispatchers.IO).launch(
                            block = ArtistPackagesLoader(
                                v.value.repository,
                                SearchResultHandler(f, 1), null
                            )
                        )
                    }
                    "Playlists", "Folders", "Tracks" -> {
                        (f.binding.f as SearchView).queryHint =
                            a.resources.getString(R.string.searchForTracks)
                        CoroutineScope(Dispatchers.IO).launch(
                            block = FilesByTitleLoader(
                                v.value.repository,
                                SearchResultHandler(f, 2), null
                            )
                        )
                    }
                }
                (f.binding.f as SearchView).setOnClickListener(
                    SearchClickListener(
                        f,
                        0
                    )
                )
                (f.binding.b as AppCompatImageView).setOnClickListener(SearchClickListener(f, 1))
                (f.binding.f as SearchView).setOnQueryTextListener(SearchFragmentWrapper(f))
            }
        }
    }
}
