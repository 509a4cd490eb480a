// Stand-in name: datatransport's SQLiteEventStore.Function (SqlFunction) as the merged callback names it.
package log.storage;

public interface StoreFunction extends SqlFunction {
}
