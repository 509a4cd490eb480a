/*
 * Opens a category screen for one PackageInfo, choosing the category label from the mode and
 * passing the package's name and thumbnail.
 */
package app.library

import android.app.Activity
import app.util.openPackage
import com.example.mp_test.others.models.PackageInfo

class CategoryOpener(private val packageInfo: PackageInfo, private val mode: Int): (Any) -> Unit {
    fun openCategory(activity: Activity) {
        when(mode) {
            0 -> activity.openPackage("albums", packageInfo.packageName, packageInfo.packageThumb)
            1 -> activity.openPackage("artists", packageInfo.packageName, packageInfo.packageThumb)
            // Any mode other than 0, 1 or 2, such as 7, opens "Playlists"; each label is passed
            // with its case as written.
            2 -> activity.openPackage("Folders", packageInfo.packageName, packageInfo.packageThumb)
            else -> activity.openPackage("Playlists", packageInfo.packageName, packageInfo.packageThumb)
        }
    }

    override fun invoke(param: Any) {
        openCategory(param as Activity)
    }
}
