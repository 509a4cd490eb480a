/*
 * Drives the playlists screen of PlaylistsFragment through three branches chosen by case index.
 * Any index above 1 installs a PackageAdapter and observes a grouped Room query over Playlists,
 * delivering the rows to PlaylistListLambda case 7. Case 1 shows the create-playlist dialog with a
 * case-0 instance of this class as its result handler. Case 0 passes the entered name on to
 * PlaylistListLambda case 8 through withActivity.
 */
package app.library

import app.adapters.PackageAdapter
import android.app.Activity
import androidx.room.RoomSQLiteQuery
import app.util.withActivity
import app.player.callbacks.CallbackAdapter
import app.database.queries.AppDatabase as AppDao_Impl
import app.database.queries.QueryCallable
import app.actions.ActionLambda as PlaylistListLambda
import musicplayer.audioplayer.mp3.R
import app.dialog.DialogHelper

class PlaylistDialogLambda(
    private val fragment: PlaylistsFragment,
    private val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        when (caseIndex) {
            0 -> {
                // The dialog result is cast to a non-null String, so a null value throws here.
                val name = p as String
                fragment.withActivity(PlaylistListLambda(8, name, fragment))

            }
            1 -> {
                val activity = p as Activity
                DialogHelper
                .showNewPlaylistDialog(
                    activity,
                    fragment.resources.getString(R.string.createPlaylist),
                    fragment.resources.getString(R.string.createPlaylistDesc),
                    fragment.resources.getString(R.string.cancel),
                    fragment.resources.getString(R.string.create),
                    PlaylistDialogLambda(fragment, 0)
                )
            }
            else -> {
                val activity = p as Activity
                fragment.playlistsAdapter = PackageAdapter(fragment, 3)
                            fragment.binding.playlistsRecycler.adapter = fragment.playlistsAdapter
                            val dao = fragment.playlistViewModel.value.repository.database as AppDao_Impl
                            // One row per playlist; the bound argument fills the description column
                            val query = RoomSQLiteQuery.acquire(
                                "SELECT DISTINCT playlistName as packageName, COUNT( playlistName) as packageTotalSongs,songPath as packageThumb,? as packageDescription FROM Playlists GROUP BY playlistName",
                                1
                            )
                            // The single placeholder is bound once, giving every row the same
                            // packageDescription. packageThumb is songPath taken from a row within
                            // each playlist group.
                            query.bindString(1, "")
                            // Each change to Playlists reruns the grouped query, and delivery
                            // stops when the fragment's view lifecycle ends.
                            dao.__db.invalidationTracker
                                .createLiveData(arrayOf("Playlists"), QueryCallable(dao, query, 10))
                                .observe(

                                fragment.viewLifecycleOwner, CallbackAdapter(9,
                                    PlaylistListLambda(7, activity, fragment)
                                )
                            )
            }
        }
    }
}
