// Stand-in for R8's static holder com.bumptech.glide.e_2: members of kotlin.LazyKt and the app's own network check (app.util.AppUtilsKt) called by the app, each handing on to the real API.
package com.bumptech.glide;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class e_2 {
    private e_2() {}

    // OWN: the app's network check.
    public static boolean q(Context context) { return app.util.AppUtilsKt.isNetworkAvailable(context); }

    // The mode is R8's unboxed enum, ordinal + 1 (1 = SYNCHRONIZED, 3 = NONE). The app's providers
    // return Object, so a typed field gives T (erased, as in the release build).
    @SuppressWarnings("unchecked")
    public static <T> Lazy<T> s(int mode, Function0<?> initializer) { return LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], (Function0<T>) initializer); }
}
