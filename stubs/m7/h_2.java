// Stand-in for R8's static holder m7.h_2: members of androidx.room.util.StringUtil, kotlin.ResultKt and the app's own View.hide (app.util.AppUtilsKt) called by the app, each handing on to the real API.
package m7;

public final class h_2 {
    private h_2() {}

    public static void a(StringBuilder builder, int count) { androidx.room.util.StringUtil.appendPlaceholders(builder, count); }

    public static void M(Object result) { kotlin.ResultKt.throwOnFailure(result); }

    // OWN: the app's View.hide().
    public static void t(android.view.View view) { app.util.AppUtilsKt.hide(view); }
}
