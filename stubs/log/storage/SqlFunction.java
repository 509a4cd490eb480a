// Stand-in for datatransport's SQLiteEventStore.Function (package-private in transport-runtime).
package log.storage;

public interface SqlFunction<T, U> {
    U apply(T input);
}
