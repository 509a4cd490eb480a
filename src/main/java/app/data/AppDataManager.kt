/*
 * Bundles shared ad state for Koin: a LiveData slot that holds at most one native ad, or null, and
 * a pass-through that starts the repository's app-open ad.
 */
package app.data

import androidx.lifecycle.MutableLiveData
import app.ads.LibraryRepository
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The ads the app keeps between screens (Koin singleton): the native ad the splash preloads for the
 * language screen, and the app-open ad manager started once the remote config is known.
 */
class AppDataManager(@JvmField val repository: LibraryRepository) {
    @JvmField val nativeAd = MutableLiveData<NativeAd?>()

    fun loadAds() = repository.initAppOpenAd()
}
