/*
 * Applies a sort choice to the track list. It stores the sort and order codes in preferences, maps
 * the pair to a FileComparator code, and replaces the adapter's list with a sorted copy.
 */
package app.library

import android.app.Activity
import android.widget.Toast
import musicplayer.audioplayer.mp3.R
import sorting.FileComparator

class SortSelectionHandler(
    val fragment: TracksFragment, private val activity: Activity
) : (Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int) {
        val sort = p1
        val order = p2
        with(fragment) {
            preferences.putInt(sort, "sorting")
            preferences.putInt(order, "ordering")
            filesRowAdapter.adFrequency = sort
            // Order 11 selects 13 to 16, and any other order selects 17 to 20. For example, sort 9
            // with order 12 gives 19.
            val sor = when (sort) {
                7 -> {
                    if (order == 11) 13
                    else 17
                }

                8 -> {
                    if (order == 11) 14
                    else 18
                }

                9 -> {
                    if (order == 11) 15
                    else 19
                }

                10 -> {
                    if (order == 11) 16
                    else 20
                }

                else -> null
            }
            // An unknown sort code stops here, after the preferences and adFrequency have already
            // been written.
            if (sor == null) return
            try {
                // sortedWith returns a new list and leaves filesList untouched. It can throw
                // IllegalArgumentException when a comparator breaks its contract, and that case
                // shows a toast and keeps the old list.
                val newList = filesRowAdapter.filesList.sortedWith(FileComparator(sor))
                val rep = filesRowAdapter.repeatMode
                filesRowAdapter.updateList(rep, newList)
            } catch (
                _: IllegalArgumentException,
            ) {
                Toast.makeText(
                    activity,
                    this@SortSelectionHandler.activity.resources?.getString(R.string.somethingWentWrong),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
