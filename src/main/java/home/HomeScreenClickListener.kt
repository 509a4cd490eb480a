/*
 * Click handler for the home screen whose code decides the action. Settings opens through the
 * activity's launcher, search is added as a fragment over the tabs, and play/pause is broadcast
 * when the player service runs. Every other code goes through the interstitial with a
 * HomeScreenObserver code, and codes 4 and 5 (without a running service) both map to observer code
 * 6.
 */
package home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.library.SearchFragment
import app.player.callbacks.HomeScreenObserver
import app.util.isServiceRunning
import com.example.mp_test.views.activities.HomeScreen
import com.example.mp_test.views.activities.SettingsActivity
import musicplayer.audioplayer.mp3.R

/**
 * HomeScreen's header and recent-track clicks, by code: 0 favourites, 1 recents, 2 settings,
 * 3 search, 4 open the recent track, 5 play/pause it. 0, 1 and 4 go through the interstitial
 * first; HomeScreenObserver with the same code does the rest.
 */
class HomeScreenClickListener(private val activity: HomeScreen, private val code: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (code) {
            2 -> activity.activityLauncher.launch(Intent(activity, SettingsActivity::class.java))
            3 -> {
                // The search lists what the open tab lists: albums, artists, else tracks.
                val fragment = SearchFragment()
                fragment.arguments = Bundle().apply {
                    // For example, tab 2 sends artists and tab 0 sends Tracks.
                    putString("previousScreenOpened", when (activity.binding.tabViewpager.currentItem) {
                        2 -> "artists"
                        3 -> "albums"
                        else -> "Tracks"
                    })
                }
                // The fragment is added, not replaced, and put on the back stack, so back pops it
                // off.
                activity.supportFragmentManager.beginTransaction()
                    .add(R.id.frameContainer, fragment, "lastOpenedFragment")
                    .addToBackStack(null)
                    .commit()
            }
            5 -> if (activity.isServiceRunning()) {
                LocalBroadcastManager.getInstance(activity)
                    .sendBroadcast(Intent("Music_Play_Control").putExtra("BC_TYPE", "playPause"))
            } else openThroughAd(6)
            else -> openThroughAd(if (code == 4) 6 else code)
        }
    }

    /**
     * canRequestAds comes from TinyDB, where SplashConsentCallback stored it.
     */
    private fun openThroughAd(observerCode: Int) {
        activity.mainViewModel.repository.showInterstitialAd(
            activity, HomeScreenObserver(activity, observerCode), activity.tinyDB.getBoolean("canRequestAds")
        )
    }
}
