/*
 * Checks that the event store reset empties the dropped-event counts and restarts the metrics time
 * window at the clock's current time.
 */
package log.storage;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class EventStoreCallbackTest {
    @Test
    public void resetEmptiesDroppedEventsAndStartsTheTimeWindowAtTheClock() {
        // create(null) opens an in-memory database, and only the two tables the queries touch are
        // made.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT)");
        db.execSQL("INSERT INTO log_event_dropped VALUES ('src', 1, 4)");
        // The window start begins at 0, so a start of 1234 can only come from the reset.
        db.execSQL("INSERT INTO global_log_event_state VALUES (0)");
        // The clock always reads 1234.
        ControllerSession session = new ControllerSession(() -> 1234L, null);

        new EventStoreCallback(session, 0).apply(db);
        // The 5000 passed here becomes the window's end, and its start is read back from the
        // stored state.
        TimeWindow window = (TimeWindow) new MetricsQuery(5000L, 0).apply(db);

        assertEquals(0, DatabaseUtils.queryNumEntries(db, "log_event_dropped"));
        // The start equals the clock's reading at reset.
        assertEquals(1234L, window.getStartMs());
        assertEquals(5000L, window.getEndMs());
    }
}
