/*
 * Waits for one trip through the coroutine's dispatcher, then passes the SplashActivity and a
 * ConsentCallback, which wraps consentInfo and block, to the consent SDK call chain.
 */
package app.ads2

import com.example.mp_test.views.activities.SplashActivity
import com.google.android.gms.internal.consent_sdk.zzc
import com.google.android.gms.internal.consent_sdk.zzl
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.Delay
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun consentCheckCoroutine(activity: SplashActivity, consentInfo: zzl, block: (Any?, Any?) -> Any?) {
    // Suspends on the context's delay handler (or the default one) before requesting consent
    suspendCancellableCoroutine<Unit> { continuation ->
        val delay = continuation.context[ContinuationInterceptor] as? Delay ?: f8.y_2.a
        // With a delay of zero, the coroutine is resumed by scheduling rather than running on in
        // place.
        delay.scheduleResumeAfterDelay(0L, continuation)
    }
    val consentCallback = ConsentCallback(consentInfo, block)
    zzc.zza(activity).zzc().zze(
        activity,
        consentCallback
    )
}
