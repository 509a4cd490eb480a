// Stand-in for datatransport's SQLiteEventStore (its clock field, record transaction and tryWithCursor are not public).
package log.storage;

import android.database.Cursor;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.time.Clock;

public class ControllerSession {
    public final Clock clock;
    public final ClientHealthMetricsStore metrics;

    public ControllerSession(Clock clock, ClientHealthMetricsStore metrics) {
        this.clock = clock;
        this.metrics = metrics;
    }

    /** Records one dropped-event count in the client health metrics. */
    public void record(g5.h_2 dropped) {
        metrics.recordLogEventDropped(dropped.count, dropped.reason, dropped.logSource);
    }

    /** Runs the function on the cursor, then closes the cursor. */
    public static Object query(Cursor cursor, SqlFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
