/*
 * Adapts a call to consentCheckCoroutine into the Function2 shape that coroutine builders accept.
 * It captures the splash activity, the consent info and the callback at construction and passes
 * them on when the coroutine starts.
 */
package app.ads2;

import com.example.mp_test.views.activities.SplashActivity;
import com.google.android.gms.internal.consent_sdk.zzl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine body GenericCallback launches: runs consentCheckCoroutine for the splash activity. */
public final class ConsentCheckCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SplashActivity activity;
    private final zzl consentInfo;
    private final Function2 callback;

    public ConsentCheckCoroutine(SplashActivity activity, zzl consentInfo, Function2 callback, Continuation<?> completion) {
        this.activity = activity;
        this.consentInfo = consentInfo;
        this.callback = callback;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Passing the coroutine's own continuation lets consentCheckCoroutine suspend and later
        // resume this same coroutine; its return value is returned unchanged.
        return ConsentCheckCoroutineKt.consentCheckCoroutine(activity, consentInfo, callback, continuation);
    }
}
