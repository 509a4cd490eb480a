/*
 * Packs several unrelated one-argument callbacks into one class. The constructor stores a captured
 * object and a branch number, and that number decides how both the argument and capturedValue are
 * cast. The branches cover these jobs: publishing a data-store failure, storing a loaded
 * interstitial ad, opening the system write-settings screen, filling or hiding a native ad slot,
 * preparing the equalizer screen, and cutting a substring. invoke dispatches to onActivityReady
 * and onError, which switch on the same number again. A capturedValue of the wrong type for its
 * number fails with ClassCastException only when the callback runs.
 */
package app.callbacks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import datastore.Final
import datastore.SingleProcessDataStore
import androidx.fragment.app.Fragment
import app.ads2.ActivityClickListener
import app.ads2.loadBannerAd
import app.ads2.populateNativeAdView
import app.ads.LibraryRepository as AppRepository
import app.library.BoosterButtonClickListener
import app.library.EqualizerFragment
import app.library.EqualizerRef
import model.BoosterSettings as BoosterValues
import app.runnables.EqualizerSwitchRunnable
import app.util.hide
import com.example.mp_test.views.activities.LanguagesScreenActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.gson.Gson
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.sync.Semaphore

/**
 * capturedValue depends on switchId. It is a SingleProcessDataStore for 0, a LibraryRepository for
 * 1, an Activity for 2, a Fragment for 3, a LanguagesScreenActivity for 4, an EqualizerFragment
 * for 5 and a CharSequence for 6.
 */
class ActivityCallback(
    @JvmField val capturedValue: Any,
    @JvmField val switchId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Every branch returns Unit except 6, which returns the substring. Numbers 7, 8 and any other
     * fall to onError, where 7 and 8 have cases of their own.
     */
    override fun invoke(arg: Any?): Any? {
        when (switchId) {
            0    -> onError(arg as Throwable?)
            // A null argument is assigned as well, so the repository's interstitialAd becomes null
            // when no ad arrives.
            1    -> (capturedValue as AppRepository).interstitialAd = arg as InterstitialAd?
            2    -> {
                // The Boolean decides whether to leave for the settings screen; false does
                // nothing.
                val openPermissionScreen = arg as Boolean
                if (openPermissionScreen) {
                    val requiredActivity = capturedValue as Activity
                    val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                    // The package URI opens the write-settings page for this app's own package
                    // rather than the general list.
                    intent.data = Uri.parse("package:${requiredActivity.packageName}")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    requiredActivity.startActivity(intent)
                }
            }
            3    -> onActivityReady(arg as Activity)
            4    -> {
                val nativeAd = arg as NativeAd?
                val activity = capturedValue as LanguagesScreenActivity
                // A null ad leads to hiding both the ad view and its shimmer placeholder instead
                // of leaving an empty slot on screen.
                if (nativeAd != null) {
                    (Activity::populateNativeAdView)(
                        activity, nativeAd,
                        activity.binding.nativeAdIncludedView.nativeAdView,
                        true,
                        activity.binding.nativeAdIncludedView.includedShimmer.shimmerView,
                        "languageScreen"
                    )
                } else {
                    activity.binding.nativeAdIncludedView.nativeAdView.hide()
                    activity.binding.nativeAdIncludedView.includedShimmer.shimmerView.hide()
                }
            }
            5    -> onActivityReady(arg as Activity)
            6    -> {
                // IntRange.last is inclusive while subSequence's end is exclusive, hence last + 1.
                // For example, "equalizer" with range 2..4 calls subSequence(2, 5) and gives
                // "ual".
                val range = arg as IntRange
                val str = capturedValue as CharSequence
                return str.subSequence(range.first, range.last + 1).toString()
            }
            else -> onError(arg as Throwable?)
        }
        return Unit
    }

    /**
     * Branch 3 only schedules a deferred action on its captured Fragment. Every other number
     * treats capturedValue as an EqualizerFragment and wires the whole equalizer screen against
     * the given activity.
     */
    fun onActivityReady(activity: Activity) {
        when (switchId) {
            3 -> {
                try {
                    // The action runs on the main looper 250 ms later. Any exception raised while
                    // posting is swallowed, so the method returns normally either way.
                    Handler(Looper.getMainLooper()).postDelayed(
                        androidx.activity.DeferredAction(capturedValue as Fragment, 7), 250L
                    )
                } catch (e: Exception) { }
                return
            }

            else -> {
                val fragment = capturedValue as EqualizerFragment
                // View.post queues the action on the UI thread, so it runs after the current setup
                // code below has finished.
                fragment.binding.toggleSwitch.post(androidx.activity.DeferredAction(fragment, 12))
                (Activity::loadBannerAd)(
                    activity,
                    "ca-app-pub-0000000000000000/0000000000",
                    fragment.binding.container,
                    fragment.binding.fragment.shimmerView as ShimmerFrameLayout,
                    "equalizerScreen",
                    (fragment.viewModelLazy.value as app.viewmodels.AdViewModel).repository.isAdEnabled("equalizerBanner"),
                    fragment.getPreferences().getBoolean("canRequestAds")
                )
                // Booster values are kept as one JSON string in preferences. A null result from
                // fromJson selects the default branch below.
                val boosterValues = Gson().fromJson(
                    fragment.getPreferences().prefs.getString("boosterValues", ""),
                    BoosterValues::class.java
                )
                // With no saved values, both controllers start at 0 and the seek bars take the
                // fragment's own progress and band arrays.
                if (boosterValues == null) {
                    fragment.binding.rightController.progress = 0
                    fragment.binding.leftController.progress = 0
                    fragment.updateButtonStates(
                        fragment.getPreferences().getInt("boosterButtons")
                    )
                    fragment.setupSeekBars(
                        activity,
                        fragment.progressValues,
                        fragment.bandValues
                    )
                } else {
                    // toInt drops any fractional part of a stored value, so a saved 37.9 would
                    // become progress 37.
                    fragment.binding.rightController.progress = boosterValues.rightValue.toInt()
                    fragment.binding.leftController.progress = boosterValues.leftValue.toInt()
                    // In both branches the button states come from the separate boosterButtons
                    // preference, not from the JSON.
                    fragment.updateButtonStates(
                        fragment.getPreferences().getInt("boosterButtons")
                    )
                    fragment.setupSeekBars(activity, boosterValues.progressValues, boosterValues.bandValues)
                }
                fragment.binding.backButton.setOnClickListener(
                    ActivityClickListener(activity, 3)
                )
                // Each label gets listener index 0 to 3, and that index is the only thing that
                // tells the four listeners apart.
                fragment.binding.unitText.setOnClickListener(
                    BoosterButtonClickListener(fragment, activity, 0)
                )
                fragment.binding.valueText.setOnClickListener(
                    BoosterButtonClickListener(fragment, activity, 1)
                )
                fragment.binding.titleText.setOnClickListener(
                    BoosterButtonClickListener(fragment, activity, 2)
                )
                fragment.binding.statusText.setOnClickListener(
                    BoosterButtonClickListener(fragment, activity, 3)
                )
                // This runnable is posted on the same view as the deferred action above, so it is
                // queued after it.
                fragment.binding.toggleSwitch.post(EqualizerSwitchRunnable(12, fragment, activity))
                // Index 0 marks the right controller and 1 the left, which is how EqualizerRef
                // tells the two apart.
                fragment.binding.rightController
                    .setOnProgressChangedListener(EqualizerRef(fragment, 0))
                fragment.binding.leftController
                    .setOnProgressChangedListener(EqualizerRef(fragment, 1))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun onError(throwable: Throwable?) {
        // capturedValue is read by switchId here too: 0 a data store, 7 a continuation, 8 a
        // semaphore, and any other number a CancellationTokenSource.
        when (switchId) {
            0 -> {
                val dataStore = capturedValue as SingleProcessDataStore<Any?>
                // Only a non-null throwable is published as a Final state. With null,
                // downstreamFlow keeps its current value.
                if (throwable != null) {
                    dataStore.downstreamFlow.value = Final(throwable)
                }
                // The file path is unregistered in both cases, under the shared lock that guards
                // the activeFiles set.
                synchronized(SingleProcessDataStore.activeFilesLock) {
                    SingleProcessDataStore.activeFiles.remove(dataStore.file.absolutePath)
                }
            }

            7 -> {
                val continuation = capturedValue as CancellableContinuation<Unit>
                // The waiting coroutine is resumed normally with Unit, so the throwable is not
                // passed on to it.
                continuation.resume(Unit)
            }

            8 -> {
                val semaphore = capturedValue as Semaphore
                // One permit is released per call, whether or not a throwable was given.
                semaphore.release()
            }

            else -> {
                val cancellationSignal = capturedValue as CancellationTokenSource
                // The token is cancelled whatever the throwable is, including null.
                cancellationSignal.cancel()
            }
        }
    }
}
