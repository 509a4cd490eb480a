/*
 * Runs one of three database steps, picked by kind, when apply is called. With kind 0 it takes a
 * SQLiteDatabase, clears log_event_dropped and sets last_metrics_upload_ms to the session clock's
 * current time. Any other kind takes a Cursor of (count, log source) rows and records each one on
 * the session. Kind 1 records MAX_RETRIES_REACHED and every other value records MESSAGE_TOO_OLD.
 */
package log.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.time.Clock;

public final class EventStoreCallback implements SqlFunction {
    /**
     * Chooses the branch in apply and also fixes what type obj must be: a SQLiteDatabase for 0, a
     * Cursor for anything else.
     */
    public final int kind;
    public final ControllerSession store;

    public EventStoreCallback(ControllerSession store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object apply(Object obj) {
        ControllerSession session = this.store;
        switch (kind) {
            case 0:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                session.getClass();
                // The delete runs before the upload time is updated; both statements run directly
                // on the database that was passed in.
                database.compileStatement("DELETE FROM log_event_dropped").execute();
                // The clock must be a Clock or this cast throws. Its value is a number, so it is
                // joined into the SQL text without quotes.
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + ((Clock) session.clock).getTime()).execute();
                return null;
            case 1:
                Cursor cursor = (Cursor) obj;
                session.getClass();
                while (cursor.moveToNext()) {
                    // Column 0 must hold the count and column 1 the log source; the cursor is only
                    // read here and is not closed by this method.
                    int count = cursor.getInt(0);
                    String logSource = cursor.getString(1);
                    session.record(new g5.h_2(logSource, count, LogEventDropped.Reason.MAX_RETRIES_REACHED));
                }
                return null;
            default:
                Cursor cursor2 = (Cursor) obj;
                session.getClass();
                while (cursor2.moveToNext()) {
                    int count = cursor2.getInt(0);
                    String logSource = cursor2.getString(1);
                    session.record(new g5.h_2(logSource, count, LogEventDropped.Reason.MESSAGE_TOO_OLD));
                }
                return null;
        }
    }
}
