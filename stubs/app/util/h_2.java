// Stands for kotlin.ResultKt.throwOnFailure, which Kotlin code cannot name (internal).
package app.util;

public final class h_2 {
    public static void M(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
