// Plain stand-in for datatransport's EventStoreConfig (package-private in transport-runtime): d = the event clean-up age.
package log.storage;

public final class EventStoreConfig {
    public long d;
}
