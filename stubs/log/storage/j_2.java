// Plain stand-in for datatransport's SQLiteEventStore.Metadata (package-private) under R8's shrunk name.
package log.storage;

public final class j_2 {
    public final String key;
    public final String value;

    public j_2(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
