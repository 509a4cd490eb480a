/*
 * A no-argument task that, when run, clears the owner's interstitial ad, has the owner load a new
 * one for the activity, and passes true to the continuation. Which constructor built it decides
 * whether that report comes before or after the reload.
 */
package app.ads

import android.app.Activity

internal class ActivityDismissTask private constructor(
    // 0: report before reloading the ad; otherwise report after reloading
    private val mode: Int,
    private val owner: LibraryRepository,
    private val activity: Activity,
    private val dismissed: Boolean,
    private val continuation: (Boolean) -> Unit,
) : () -> Unit {
    /**
     * Builds mode 1, so the continuation gets true only after loadInterstitialAd has returned.
     */
    constructor(owner: LibraryRepository, activity: Activity, dismissed: Boolean, continuation: (Boolean) -> Unit) : this(
        1,
        owner,
        activity,
        dismissed,
        continuation,
    )

    /**
     * Having the continuation first is what sets this signature apart from the other constructor;
     * it builds mode 0, which reports before the reload.
     */
    constructor(continuation: (Boolean) -> Unit, owner: LibraryRepository, activity: Activity, dismissed: Boolean) : this(
        0,
        owner,
        activity,
        dismissed,
        continuation,
    )

    override fun invoke() {
        runTask()
    }

    private fun runTask() {
        // Every mode other than 0 takes the else branch and reports after reloading.
        when (this.mode) {
            0 -> {
                this.continuation(true)
                this.owner.interstitialAd = null
                this.owner.loadInterstitialAd(this.activity, this.dismissed)
            }

            else -> {
                this.owner.interstitialAd = null
                this.owner.loadInterstitialAd(this.activity, this.dismissed)
                this.continuation(true)
            }
        }
    }
}
