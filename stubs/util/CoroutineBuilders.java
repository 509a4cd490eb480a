// Stands for androidx.room.util.CursorUtil (getColumnIndexOrThrow).
package util;

public final class CoroutineBuilders {
    public static int p(android.database.Cursor cursor, String column) { return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, column); }
}
