// Plain stand-in for datatransport's EventStoreConfig (package-private in transport-runtime): d = the event clean-up age.
package log.storage;

public final class EventStoreConfig {
    /**
     * Zero unless set, even in DEFAULT; the library's default clean-up age is one week.
     */
    public long d;

    // Read by app/ads2/GenericCallback.java: the library's default limits (10 MB store, 80 KB inline payload).
    public static final EventStoreConfig DEFAULT = new EventStoreConfig();
    public long maxStorageSizeInBytes = 10 * 1024 * 1024;
    public int maxBlobByteSizePerRow = 80 * 1024;
}
