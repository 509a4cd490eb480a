// Stands for kotlin.ResultKt.throwOnFailure and the app's own toast, file delete and view show/hide (app.util.AppUtilsKt).
package app.util;

public final class h_2 {
    public static void M(Object result) { kotlin.ResultKt.throwOnFailure(result); }

    // OWN: the app's toast and file delete.
    public static void J(android.content.Context context, String message) { AppUtilsKt.showToast(context, message); }

    public static void l(String filePath, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onDeleted) { AppUtilsKt.deleteFile(filePath, onDeleted); }

    // OWN: the app's View.showView / View.hideView.
    public static void I(android.view.View view) { AppUtilsKt.showView(view); }

    public static void t(android.view.View view) { AppUtilsKt.hideView(view); }

    // OWN: the app's getMimeType (a file name's lower-cased extension).
    public static String p(String name) { return AppUtilsKt.getMimeType(name); }
}
