/*
 * Builds a TimeWindow that runs from the stored last metrics upload time to timestampMs. Kind 0
 * queries global_log_event_state and passes the cursor, together with a new kind 1 instance, to
 * ControllerSession.query. That nested instance reads the first row into the window's start time.
 */
package log.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

public final class MetricsQuery implements SqlFunction {
    public final int kind;
    public final long timestampMs;

    public MetricsQuery(long timestampMs, int kind) {
        this.kind = kind;
        this.timestampMs = timestampMs;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                Cursor rawQuery = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                // The nested query reads the last upload time and builds the result
                return (TimeWindow) ControllerSession.query(rawQuery, new MetricsQuery(timestampMs, 1));
            default:
                Cursor cursor = (Cursor) obj;
                // Expects at least one row: the result of moveToNext is not checked before column
                // 0 is read.
                cursor.moveToNext();
                return TimeWindow.newBuilder().setStartMs(cursor.getLong(0)).setEndMs(timestampMs).build();
        }
    }
}
