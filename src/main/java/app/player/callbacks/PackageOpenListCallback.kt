/*
 * Receives query results for a package-open screen and updates that screen's header, list area,
 * banner ad and thumbnail. invoke casts the incoming value according to kind and passes lists to
 * updateList. updateList sets the header count, switches between the recycler and the empty view,
 * requests a banner only when there is data, and posts a ListUpdateTask to the main looper. A kind
 * outside the companion constants is instead treated as a last-played RecentFiles update for the
 * activity's adapter. All state lives on the activity, and updateList touches its views directly,
 * so calls belong on the main thread.
 */
package app.player.callbacks

import android.os.Handler
import android.os.Looper
import app.ads2.loadBannerAd
import app.util.hideView
import app.util.showView
import com.bumptech.glide.Glide
import com.example.mp_test.data.appDB.FilesInfo
import com.example.mp_test.data.appDB.RecentFiles
import com.example.mp_test.views.activities.PackageOpenActivity
import com.facebook.shimmer.ShimmerFrameLayout
import kotlin.jvm.internal.Lambda
import musicplayer.audioplayer.mp3.R

// loadBannerAd is an Activity extension; the calls below pass the activity as the first argument.
private val loadBannerAd = android.app.Activity::loadBannerAd

/**
 * Acts as a one-argument function (Lambda arity 1), so an instance can be handed wherever an
 * (Any?) -> Unit callback is expected; kind is fixed per instance and selects both the header
 * label and how the value is cast.
 */
class PackageOpenListCallback(
    private val activity: PackageOpenActivity,
    private val kind: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Every branch has the same shape: header first, then either the non-empty path or the empty
     * path. Only FAVOURITES and the else branch also set the option button image. From invoke, the
     * else branch is reached only for RECENT_SCANNED.
     */
    fun updateList(list: List<*>) {
        when (kind) {
            ALL_ALBUMS -> {
                // The count is list.size, so an empty list still updates the header and shows 0
                // with the album label.
                activity.updateHeader(list.size, activity.resources.getString(R.string.album))
                if (list.isNotEmpty()) {
                    // Passes two booleans to loadBannerAd: whether the repository enables the
                    // "packageOpenBanner" placement, and the stored "canRequestAds" preference.
                    // What it does with them is up to loadBannerAd.
                    loadBannerAd(
                        activity,
                        "YOUR_BANNER_AD_UNIT_ID",
                        activity.binding.adViewContainer,
                        activity.binding.includedShimmer.shimmerView as ShimmerFrameLayout,
                        "packageOpenScreen",
                        activity.viewModel.repository.isAdEnabled("packageOpenBanner"),
                        activity.prefs.getBoolean("canRequestAds")
                    )
                    activity.binding.filesRecycler.showView()
                    activity.binding.noDataView.hideView()
                    // The list reaches the screen through ListUpdateTask, which runs on the main
                    // looper at least 7 ms later, after this method has returned. The visibility
                    // changes above therefore take effect before the new data is applied.
                    Handler(Looper.getMainLooper()).postDelayed(ListUpdateTask(activity, list, kind), 7)
                } else {
                    // On an empty result no ad is requested. This path hides adView itself, while
                    // the non-empty path hands adViewContainer to the ad loader.
                    activity.binding.adView.hideView()
                    activity.binding.filesRecycler.hideView()
                    activity.binding.noDataView.showView()
                }
            }
            ALL_ARTIST -> {
                activity.updateHeader(list.size, activity.resources.getString(R.string.artist))
                if (list.isNotEmpty()) {
                    loadBannerAd(
                        activity,
                        "YOUR_BANNER_AD_UNIT_ID",
                        activity.binding.adViewContainer,
                        activity.binding.includedShimmer.shimmerView as ShimmerFrameLayout,
                        "packageOpenScreen",
                        activity.viewModel.repository.isAdEnabled("packageOpenBanner"),
                        activity.prefs.getBoolean("canRequestAds")
                    )
                    activity.binding.filesRecycler.showView()
                    activity.binding.noDataView.hideView()
                    Handler(Looper.getMainLooper()).postDelayed(ListUpdateTask(activity, list, kind), 7)
                } else {
                    activity.binding.adView.hideView()
                    activity.binding.filesRecycler.hideView()
                    activity.binding.noDataView.showView()
                }
            }
            FAVOURITES -> {
                activity.updateHeader(list.size, activity.resources.getString(R.string.favourites))
                if (list.isNotEmpty()) {
                    loadBannerAd(
                        activity,
                        "YOUR_BANNER_AD_UNIT_ID",
                        activity.binding.adViewContainer,
                        activity.binding.includedShimmer.shimmerView as ShimmerFrameLayout,
                        "packageOpenScreen",
                        activity.viewModel.repository.isAdEnabled("packageOpenBanner"),
                        activity.prefs.getBoolean("canRequestAds")
                    )
                    activity.binding.filesRecycler.showView()
                    activity.binding.noDataView.hideView()
                    // Only the first element is used, and it is cast to FilesInfo. For favourites
                    // [a, b], the button shows a's trackThumb. A list whose first item is another
                    // type throws ClassCastException here.
                    val files = list[0] as FilesInfo
                    // If the thumbnail fails to load, Glide shows error_drawable_placeholder
                    // instead.
                    Glide.with(activity).load(files.trackThumb).error(R.drawable.error_drawable_placeholder).into(activity.binding.optionButton)
                    Handler(Looper.getMainLooper()).postDelayed(ListUpdateTask(activity, list, kind), 7)
                } else {
                    activity.binding.adView.hideView()
                    activity.binding.filesRecycler.hideView()
                    activity.binding.noDataView.showView()
                    // With no favourites there is no first item, so the button falls back to the
                    // activity's packageThumb, with the same placeholder on error.
                    Glide.with(activity).load(activity.packageThumb).error(R.drawable.error_drawable_placeholder).into(activity.binding.optionButton)
                }
            }
            FOLDERS -> {
                activity.updateHeader(list.size, activity.resources.getString(R.string.folders))
                if (list.isNotEmpty()) {
                    loadBannerAd(
                        activity,
                        "YOUR_BANNER_AD_UNIT_ID",
                        activity.binding.adViewContainer,
                        activity.binding.includedShimmer.shimmerView as ShimmerFrameLayout,
                        "packageOpenScreen",
                        activity.viewModel.repository.isAdEnabled("packageOpenBanner"),
                        activity.prefs.getBoolean("canRequestAds")
                    )
                    activity.binding.filesRecycler.showView()
                    activity.binding.noDataView.hideView()
                    Handler(Looper.getMainLooper()).postDelayed(ListUpdateTask(activity, list, kind), 7)
                } else {
                    activity.binding.adView.hideView()
                    activity.binding.filesRecycler.hideView()
                    activity.binding.noDataView.showView()
                }
            }
            PLAYLISTS -> {
                activity.updateHeader(list.size, activity.resources.getString(R.string.playlists))
                if (list.isNotEmpty()) {
                    loadBannerAd(
                        activity,
                        "YOUR_BANNER_AD_UNIT_ID",
                        activity.binding.adViewContainer,
                        activity.binding.includedShimmer.shimmerView as ShimmerFrameLayout,
                        "packageOpenScreen",
                        activity.viewModel.repository.isAdEnabled("packageOpenBanner"),
                        activity.prefs.getBoolean("canRequestAds")
                    )
                    activity.binding.filesRecycler.showView()
                    activity.binding.noDataView.hideView()
                    Handler(Looper.getMainLooper()).postDelayed(ListUpdateTask(activity, list, kind), 7)
                } else {
                    activity.binding.adView.hideView()
                    activity.binding.filesRecycler.hideView()
                    activity.binding.noDataView.showView()
                }
            }
            else -> {
                // Uses the recents label, since this branch serves RECENT_SCANNED.
                activity.updateHeader(list.size, activity.resources.getString(R.string.recents))
                if (list.isNotEmpty()) {
                    loadBannerAd(
                        activity,
                        "YOUR_BANNER_AD_UNIT_ID",
                        activity.binding.adViewContainer,
                        activity.binding.includedShimmer.shimmerView as ShimmerFrameLayout,
                        "packageOpenScreen",
                        activity.viewModel.repository.isAdEnabled("packageOpenBanner"),
                        activity.prefs.getBoolean("canRequestAds")
                    )
                    activity.binding.filesRecycler.showView()
                    activity.binding.noDataView.hideView()
                    // Unlike the favourites branch, the first item here must be a RecentFiles; any
                    // other type throws ClassCastException.
                    val recents = list[0] as RecentFiles
                    Glide.with(activity).load(recents.trackThumb).error(R.drawable.error_drawable_placeholder).into(activity.binding.optionButton)
                    Handler(Looper.getMainLooper()).postDelayed(ListUpdateTask(activity, list, kind), 7)
                } else {
                    activity.binding.adView.hideView()
                    activity.binding.filesRecycler.hideView()
                    activity.binding.noDataView.showView()
                    // An empty recents list also falls back to packageThumb for the option button.
                    Glide.with(activity).load(activity.packageThumb).error(R.drawable.error_drawable_placeholder).into(activity.binding.optionButton)
                }
            }
        }
    }

    /**
     * For the six list kinds, value must be a non-null List, or the cast throws before updateList
     * runs. Other kinds expect a nullable RecentFiles.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            ALL_ALBUMS -> {
                // The star-projected List<*> keeps element types unchecked. Element casts happen
                // later, only where a first item is read for a thumbnail.
                val list = value as List<*>
                updateList(list)
            }
            ALL_ARTIST -> {
                val list = value as List<*>
                updateList(list)
            }
            FAVOURITES -> {
                val list = value as List<*>
                updateList(list)
            }
            FOLDERS -> {
                val list = value as List<*>
                updateList(list)
            }
            PLAYLISTS -> {
                val list = value as List<*>
                updateList(list)
            }
            RECENT_SCANNED -> {
                val list = value as List<*>
                updateList(list)
            }
            else -> {
                // Any other kind receives the last played file for the adapter
                val files = value as RecentFiles?
                if (files != null) {
                    // A null value is ignored and the adapter keeps its previous lastPlayed. A
                    // non-null value replaces it.
                    activity.packagesAdapter.lastPlayed = files
                    // notifyDataSetChanged makes the adapter rebind every row, since the changed
                    // lastPlayed is not tied to a specific position.
                    activity.packagesAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The kind codes 0 to 5 select the list behaviour. Any other number passed as kind routes
     * invoke to the last-played path instead of updateList.
     */
    companion object {
        const val ALL_ALBUMS = 0
        const val ALL_ARTIST = 1
        const val FAVOURITES = 2
        const val FOLDERS = 3
        const val PLAYLISTS = 4
        const val RECENT_SCANNED = 5
    }
}
