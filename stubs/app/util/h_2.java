// Stands for kotlin.ResultKt.throwOnFailure.
package app.util;

public final class h_2 {
    public static void M(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
