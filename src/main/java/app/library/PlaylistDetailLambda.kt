/*
 * Sets up the file list in AddToPlaylistFragment and fills it with loaded files. Any index other
 * than 0 reads the playlist name, installs a FilesAdapter, launches FilesByTitleLoader with a
 * case-0 instance of this class as its callback, and wires the select-all, add and back buttons.
 * Case 0 then shows or hides the list depending on whether the result is empty and refreshes the
 * adapter from allTracks.
 */
package app.library

import app.adapters.FilesAdapter
import android.app.Activity
import app.util.hideView
import app.util.showView
import com.example.mp_test.data.appDB.FilesInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ads2.ActivityClickListener
import app.ads.FilesByTitleLoader

class PlaylistDetailLambda(
    private val fragment: AddToPlaylistFragment,
    private val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        when (caseIndex) {
            0 -> {
                val data = p as List<*>
                if (data.isNotEmpty()) {
                    fragment.binding.filesRecycler.showView()
                    fragment.binding.noDataView.hideView()
                    // Results are appended to allTracks, which keeps any earlier rows. The
                    // adapter's list is then cleared and refilled from the whole of allTracks, and
                    // notifyDataSetChanged redraws every row.
                    fragment.allTracks.addAll(data as ArrayList<FilesInfo>)
                    fragment.addingToPlaylistRowAdapter.let {
                        it.filesList.clear()
                        it.filesList.addAll(fragment.allTracks)
                        it.notifyDataSetChanged()
                    }

                } else {
                    fragment.binding.filesRecycler.hideView()
                    fragment.binding.noDataView.showView()
                }
            }
            else -> {
                val activity = p as Activity
                // Falls back to "My Music" when the key is absent. requireArguments throws if the
                // fragment has no arguments bundle at all.
                fragment.listName = fragment.requireArguments().getString("playlistName") ?: "My Music"
                fragment.binding.selectAllBtn.setPadding(25, 25, 25, 25)
                fragment.addingToPlaylistRowAdapter = FilesAdapter(fragment)
                fragment.binding.filesRecycler.adapter = fragment.addingToPlaylistRowAdapter
                val repository = fragment.viewModel.value.repository
                // Loads the files off the main thread and hands them to case 0
                CoroutineScope(Dispatchers.IO).launch(
                    block = FilesByTitleLoader(repository, PlaylistDetailLambda(fragment, 0), null)
                )
                // Both buttons share the same listener class with the activity, and the index 0 or
                // 1 selects select-all or add behaviour inside AddToPlaylistClickListener.
                fragment.binding.selectAllBtn.setOnClickListener(AddToPlaylistClickListener(fragment, activity, 0))
                fragment.binding.addToListBtn.setOnClickListener(AddToPlaylistClickListener(fragment, activity, 1))
                fragment.binding.backBtn.setOnClickListener(ActivityClickListener(activity, 2))

            }
        }
    }
}
