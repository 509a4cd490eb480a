// Stand-in for datatransport's SQLiteEventStore.Function (package-private in transport-runtime).
package log.storage;

public interface SqlFunction {
    Object apply(Object input);
}
