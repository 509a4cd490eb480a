// Stand-in for the transaction lambda of datatransport's SQLiteEventStore.cleanUp under R8's shrunk name: deletes the events older than the cut-off, returns how many.
package log.storage;

import android.database.sqlite.SQLiteDatabase;

public final class f_2 implements SqlFunction {
    public final ControllerSession store;
    public final long cutoffMs;

    public f_2(ControllerSession store, long cutoffMs) {
        this.store = store;
        this.cutoffMs = cutoffMs;
    }

    @Override
    public Object apply(Object input) {
        // Only deletes here; the library first records each transport's count of old events as
        // dropped.
        return ((SQLiteDatabase) input).delete("events", "timestamp_ms < ?", new String[] {String.valueOf(cutoffMs)});
    }
}
