/*
 * A Runnable that loads one of three kinds of list into the activity's packagesAdapter and then
 * replays the recycler view's layout animation. The mode sets how the list elements are read, and
 * playlist or recent-file rows are converted to FilesInfo first.
 */
package app.player.callbacks

import app.adapters.RecentFilesAdapter
import com.example.mp_test.data.appDB.FilesInfo
import com.example.mp_test.data.appDB.Playlists
import com.example.mp_test.data.appDB.RecentFiles
import com.example.mp_test.views.activities.PackageOpenActivity

/**
 * filesList has no element type here, so mode must match what it holds, because each branch casts
 * it.
 */
class ListUpdateTask(
    private val activity: PackageOpenActivity,
    private val filesList: List<*>,
    private val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0, 1, 2, 3 -> {
                // At run time only the ArrayList part of this cast is checked; the element type is
                // not checked here.
                activity.packagesAdapter.setFiles(filesList as ArrayList<FilesInfo>)
                activity.binding.recyclerView.scheduleLayoutAnimation()
            }

            4 -> {
                val newList = ArrayList<FilesInfo>()
                for (i in filesList as List<Playlists>)
                    newList.add(i.toFileInfo())
                activity.packagesAdapter.setFiles(newList)
                activity.binding.recyclerView.scheduleLayoutAnimation()
            }

            else -> {
                val newList = ArrayList<FilesInfo>()
                for (i in filesList as List<RecentFiles>)
                    newList.add(i.toFileInfo())
                // This is the only branch that passes isRecentList = true, and useQueueIcons keeps
                // its default of false in every branch.
                activity.packagesAdapter.setFiles(newList, isRecentList = true)
                activity.binding.recyclerView.scheduleLayoutAnimation()
            }
        }
    }
}

// The adapter's setFiles with its defaults; the Java form takes them as a mask (2 and 4).
private fun RecentFilesAdapter.setFiles(list: ArrayList<FilesInfo>, useQueueIcons: Boolean = false, isRecentList: Boolean = false) =
    RecentFilesAdapter.setFiles(this, list, useQueueIcons, isRecentList, 0)
