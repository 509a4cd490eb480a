// Stands for kotlin.ResultKt.throwOnFailure and the app's own toast and file delete (app.util.AppUtilsKt).
package app.util;

public final class h_2 {
    public static void M(Object result) { kotlin.ResultKt.throwOnFailure(result); }

    // OWN: the app's toast and file delete.
    public static void J(android.content.Context context, String message) { AppUtilsKt.showToast(context, message); }

    public static void l(String filePath, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onDeleted) { AppUtilsKt.deleteFile(filePath, onDeleted); }
}
