// Stands for androidx.room.util.StringUtil.appendPlaceholders and kotlin.ResultKt.throwOnFailure, shrunk to one holder.
package m7;

public final class h_2 {
    public static void a(StringBuilder builder, int count) { androidx.room.util.StringUtil.appendPlaceholders(builder, count); }

    public static void M(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
