// Stand-in for datatransport's SQLiteEventStore (its clock field, record transaction and tryWithCursor are not public).
package log.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.time.Clock;

public class ControllerSession {
    public final Clock clock;
    public final ClientHealthMetricsStore metrics;
    public final EventStoreConfig config = new EventStoreConfig();
    public SQLiteDatabase database;

    public ControllerSession(Clock clock, ClientHealthMetricsStore metrics) {
        this.clock = clock;
        this.metrics = metrics;
    }

    // --- Members called by app/ads2/GenericCallback.java, under SQLiteEventStore's own names. ---
    public static final app.encoding.Encoding DEFAULT_ENCODING = new app.encoding.Encoding("proto");
    public javax.inject.Provider<String> packageNameProvider;

    public SQLiteDatabase getDb() {
        return b();
    }

    public Object inTransaction(SqlFunction function) {
        return j(function);
    }

    public static Object tryWithCursor(Cursor cursor, SqlFunction function) {
        return query(cursor, function);
    }

    /** The id of the context's transport_contexts row, or null when it has none. */
    public static Long getTransportContextId(SQLiteDatabase db, app.transport.TransportDestination context) {
        String where = "backend_name = ? and priority = ?";
        String priority = String.valueOf(com.google.android.datatransport.runtime.util.PriorityMapping.toInt(context.priority));
        String[] args = {context.backendName, priority};
        if (context.extras == null) {
            where += " and extras is null";
        } else {
            where += " and extras = ?";
            args = new String[]{context.backendName, priority, android.util.Base64.encodeToString(context.extras, 0)};
        }
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, where, args, null, null, null);
        try {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }
    // --- end of GenericCallback's members. ---

    /** Records one dropped-event count in the client health metrics. */
    public void record(g5.h_2 dropped) {
        // Hands on to a separate store; SQLiteEventStore writes the count to its own table.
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

    // R8's shrunk names, called by CallbackDispatcher: b = getDb, j = inTransaction, D = tryWithCursor, k = clock, m = config.
    public SQLiteDatabase b() {
        // Returns whatever database was assigned, possibly null; the library's getDb opens it
        // through its schema manager, retrying while locked.
        return database;
    }

    /** Runs the function on the database in one transaction, committed only when it returns. */
    public Object j(SqlFunction function) {
        // Begins at once; the library retries while the database is locked.
        database.beginTransaction();
        try {
            Object result = function.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    public static Object D(Cursor cursor, SqlFunction function) {
        return query(cursor, function);
    }

    public j5.b_2 getK() {
        return clock::getTime;
    }

    public EventStoreConfig getM() {
        return config;
    }
}
