/*
 * Runs one of several track-list screen jobs from a single callable, picked by the mode fixed at
 * construction, and invoke casts its argument to whatever that mode expects. Mode 4 does the
 * setup. It installs a fresh adapter, then registers LiveData observers and a native ad request
 * whose callbacks are new instances of this class in modes 2, 3 and 1. Every branch works through
 * the fragment's adapter, preferences and repository. Any mode outside 0 to 4 opens the sort
 * dialog.
 */
package app.library

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.view.View
import android.view.Window
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.room.RoomSQLiteQuery
import app.actions.ActionLambda
import app.adapters.HomeFilesAdapter
import app.ads2.loadNativeAd
import app.database.queries.AppDatabase
import app.database.queries.QueryCallable
import app.dialog.DialogActionListener
import app.dialog.DismissClickListener
import app.dialog.OrderingClickListener
import app.dialog.SortingClickListener
import app.player.callbacks.CallbackAdapter
import app.util.withActivity
import com.example.mp_test.data.appDB.RecentFiles
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.internal.Ref
import musicplayer.audioplayer.mp3.R

class FilesScreenHandler(private val fragment: TracksFragment, private val mode: Int) : (Any?) -> Unit {

    private companion object {
        const val MODE_PLAY_AUDIO = 0
        const val MODE_AD_LOADED = 1
        const val MODE_CHECK_RECENTS = 2
        const val MODE_ADD_TO_RECENTS = 3
        const val MODE_RUN_ACTION = 4
    }

    override fun invoke(p1: Any?) {
        when (mode) {
            MODE_PLAY_AUDIO -> {
                val file = fragment.selectedFile
                // Build.VERSION_CODES.R is API 30, so older devices skip the insert, and so does a
                // null selection.
                if (file != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    fragment.playlistViewModel.repository.insertFile(file)
                }
            }

            MODE_AD_LOADED -> {
                with(fragment) {
                    // This is a nullable cast, so a null argument clears the adapter's ad and any
                    // other type throws ClassCastException.
                    val homeScreenAd = p1 as NativeAd?
                    val adapter = filesRowAdapter
                    adapter.apply {
                        nativeAd = homeScreenAd
                        showShimmer = true
                        // Redraws every row so rows bound before the ad arrived pick up the new ad
                        // and shimmer state.
                        notifyDataSetChanged()
                    }
                }
            }

            MODE_CHECK_RECENTS -> {
                val files = p1 as Boolean?
                if (files != null && files) {
                    with(fragment) {
                        filesRowAdapter.repeatMode = preferences.getInt("shuffle")
                        // Only row 0 is redrawn after the stored "shuffle" int is copied into the
                        // adapter.
                        filesRowAdapter.notifyItemChanged(0)
                        // Resetting to null re-notifies this same observer with null, which the
                        // guard drops, so each posted true is handled once.
                        playlistViewModel.repository.allSongs.setValue(null)
                    }
                }
            }

            MODE_ADD_TO_RECENTS -> {
                // A null recent entry is ignored, and only a non-null one is passed on with the
                // fragment.
                val files = p1 as RecentFiles?
                if (files != null) {
                    withActivity(fragment, ActionLambda(6, fragment, files))
                }
            }

            MODE_RUN_ACTION -> {
                // This is a non-null cast, so null or a non-Activity argument throws here.
                val activity = p1 as Activity
                with(fragment) {
                    val home = HomeFilesAdapter(fragment)
                    // The adapter is stored before any observer is registered, because the
                    // callbacks below read fragment.filesRowAdapter when they fire.
                    filesRowAdapter = home
                    binding.recyclerView.adapter = home

                    val database = playlistViewModel.repository.database as AppDatabase
                    // The query takes no bind arguments, hence the count of 0, and rows come back
                    // ordered by songTitle.
                    val query = RoomSQLiteQuery.acquire("SELECT * FROM FilesInfo ORDER BY songTitle", 0)
                    // The LiveData re-runs the query whenever Room's invalidation tracker reports
                    // a change to FilesInfo. Observing with viewLifecycleOwner stops delivery once
                    // the fragment's view is destroyed.
                    database.db.invalidationTracker.createLiveData(arrayOf("FilesInfo"), QueryCallable(database, query, 0))
                        .observe(viewLifecycleOwner, CallbackAdapter(7, ActionLambda(5, fragment, activity)))

                    // A new handler in check mode reacts to allSongs. The null it posts back comes
                    // through this same observer.
                    playlistViewModel.repository.allSongs.observe(viewLifecycleOwner, CallbackAdapter(7, FilesScreenHandler(fragment, MODE_CHECK_RECENTS)))

                    playlistViewModel.repository.observeRecentFile().observe(viewLifecycleOwner, CallbackAdapter(7, FilesScreenHandler(fragment, MODE_ADD_TO_RECENTS)))

                    // The callback is a handler in ad-loaded mode. The repository's "listNative"
                    // flag and the "canRequestAds" preference are passed straight through.
                    activity.loadNativeAd(
                        "ca-app-pub-0000000000000000/0000000000", null, "homeScreenListNative",
                        playlistViewModel.repository.isAdEnabled("listNative"),
                        preferences.getBoolean("canRequestAds"), FilesScreenHandler(fragment,
                            MODE_AD_LOADED
                        ))
                }
            }

            else -> showSortDialog(p1 as Activity)
        }
    }

    /**
     * Shows a modal sort dialog prefilled from preferences. Radio clicks change two shared
     * IntRefs, and Apply hands both to SortSelectionHandler, which saves them and re-sorts.
     */
    private fun showSortDialog(activity: Activity) {
        // When nothing is stored yet, the defaults 7 and 11 mean name, ascending.
        val sorting = fragment.preferences.prefs.getInt("sorting", 7)
        val ordering = fragment.preferences.prefs.getInt("ordering", 11)
        val onSortSelected = SortSelectionHandler(fragment, activity)

        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.sort_layout_alert)
        val parentLayout = dialog.findViewById<View>(R.id.parentLayout) as RelativeLayout
        // IntRef boxes let the separate click listeners share and change one current value that
        // the apply listener reads later.
        val selectedSorting = Ref.IntRef()
        selectedSorting.element = sorting
        val selectedOrdering = Ref.IntRef()
        selectedOrdering.element = ordering
        val cancelButton = dialog.findViewById<View>(R.id.btn1) as TextView
        val applyButton = dialog.findViewById<View>(R.id.btn2) as TextView
        val byName = dialog.findViewById<View>(R.id.byName) as AppCompatRadioButton
        val bySize = dialog.findViewById<View>(R.id.bySize) as AppCompatRadioButton
        val byDate = dialog.findViewById<View>(R.id.byDate) as AppCompatRadioButton
        val byType = dialog.findViewById<View>(R.id.byType) as AppCompatRadioButton
        val ascending = dialog.findViewById<View>(R.id.ascending) as AppCompatRadioButton
        val descending = dialog.findViewById<View>(R.id.descending) as AppCompatRadioButton

        parentLayout.setBackgroundResource(R.drawable.square_white_round_corners)
        dialog.window!!.setBackgroundDrawableResource(R.drawable.square_white_round_corners)
        parentLayout.backgroundTintList = ContextCompat.getColorStateList(activity, R.color.white)

        // sorting: 7 name, 8 date, 9 size, 10 type; ordering: 11 ascending, 12 descending
        when (sorting) {
            7 -> byName.isChecked = true
            8 -> byDate.isChecked = true
            9 -> bySize.isChecked = true
            10 -> byType.isChecked = true
        }
        // As with sorting, a stored value other than 11 or 12 leaves both ordering buttons
        // unchecked.
        if (ordering == 11) {
            ascending.isChecked = true
        } else if (ordering == 12) {
            descending.isChecked = true
        }

        // Each sorting listener gets the shared ref, the other three sorting buttons and its own
        // index from 0 to 3.
        byName.setOnClickListener(SortingClickListener(selectedSorting, byDate, bySize, byType, 0))
        byDate.setOnClickListener(SortingClickListener(selectedSorting, bySize, byName, byType, 1))
        bySize.setOnClickListener(SortingClickListener(selectedSorting, byName, byDate, byType, 2))
        byType.setOnClickListener(SortingClickListener(selectedSorting, byName, byDate, bySize, 3))
        ascending.setOnClickListener(OrderingClickListener(selectedOrdering, 0))
        descending.setOnClickListener(OrderingClickListener(selectedOrdering, 1))
        // The cancel listener receives only the dialog, not the refs, so nothing chosen is passed
        // on.
        cancelButton.setOnClickListener(DismissClickListener(dialog, 3))
        // Apply gets both refs, the sort handler and the dialog.
        applyButton.setOnClickListener(
            DialogActionListener(selectedSorting, selectedOrdering, onSortSelected, dialog, 0)
        )
        dialog.show()
    }

}
