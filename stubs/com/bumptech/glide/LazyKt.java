// Stand-in for R8's static holder name com.bumptech.glide.LazyKt (the same function as com.bumptech.glide.e_2.s): kotlin.LazyKt.lazy(LazyThreadSafetyMode, initializer).
package com.bumptech.glide;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class LazyKt {
    private LazyKt() {}

    // The mode is R8's unboxed enum, ordinal + 1 (1 = SYNCHRONIZED, 3 = NONE).
    @SuppressWarnings("unchecked")
    public static <T> Lazy<T> lazy(int mode, Function0<?> initializer) { return kotlin.LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], (Function0<T>) initializer); }
}
