/*
 * View models for the screens, each a thin layer over the one repository given to its constructor.
 * Most only expose it. The settings and ad models add aliases of themselves and functions that
 * forward to the repository, to Koin or to the permission check, and hold no state beyond a few
 * fields set at construction.
 */
package app.viewmodels

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ads.LibraryRepository as AppRepository
import com.example.mp_test.data.appDB.RecentFiles
import app.data.AppDataManager
import org.koin.core.context.GlobalContext

/** The screens' view models: each holds the app's repository singleton as `repository`. */
open class RepositoryViewModel(@JvmField val repository: AppRepository) : ViewModel() {
    /** The repository under the name the album menu reads it by. */
    @JvmField val viewModel = repository
}

/** Home screen and the library tabs; `queue` runs list updates on the main thread. */
class LibraryViewModel(repository: AppRepository) : RepositoryViewModel(repository) {
    /**
     * Posts from any thread run on the main thread; each view model has its own handler.
     */
    @JvmField val queue = Handler(Looper.getMainLooper())
}

class FilesViewModel(repository: AppRepository) : RepositoryViewModel(repository)

class PlaylistsViewModel(repository: AppRepository) : RepositoryViewModel(repository)

class RecentFilesViewModel(repository: AppRepository) : RepositoryViewModel(repository)

class PlayerViewModel(repository: AppRepository) : RepositoryViewModel(repository)

/** Settings: the newest recent file and the sleep-timer text the player service publishes. */
class SettingsViewModel(repository: AppRepository) : RepositoryViewModel(repository) {
    /**
     * The view model itself under a second name.
     */
    @JvmField val adCommunicator = this
    /**
     * Read once at construction: the repository's errorsLiveData under another name.
     */
    @JvmField val adLoadedEvent: MutableLiveData<Any?> = repository.errorsLiveData
    @JvmField val recentFiles = repository.observeRecentFile()

    /**
     * The loaded value is cast to RecentFiles?, so any other type throws when the listener is
     * called.
     */
    fun addListener(listener: (RecentFiles?) -> Unit) = repository.loadPackages { listener(it as RecentFiles?) }
}

/** Splash and player: the ads the repository holds, the media permission check and the library scan. */
class AdViewModel(repository: AppRepository) : RepositoryViewModel(repository) {
    @JvmField val adLoader = this
    /**
     * Resolved from Koin's global context at construction, so Koin must be started before this
     * model is built.
     */
    @JvmField val adsRepository: AppDataManager = GlobalContext.get().get()
    @JvmField val playerState = ArrayList<Any?>()

    fun loadInterstitial(activity: Activity, canRequestAds: Boolean) = repository.loadInterstitialAd(activity, canRequestAds)

    /** Hands the granted media permissions to the callback (empty when none is granted). */
    fun showAppOpenAd(callback: (List<*>) -> Unit) = callback(
        listOf(if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.READ_EXTERNAL_STORAGE)
            .filter { ContextCompat.checkSelfPermission(repository.applicationClass, it) == PackageManager.PERMISSION_GRANTED })

    /**
     * Adapts the Boolean callback to the repository's form, returning Unit after each call.
     */
    fun checkStatus(callback: (Boolean) -> Unit, granted: Boolean) = repository.checkStatus({ callback(it); Unit }, granted)
}
