// Plain stand-in for datatransport's LogEventDropped (count and reason).
package app.metrics;

public final class DroppedEventCount {
    public final long count;
    public final DropReason reason;

    public DroppedEventCount(long count, DropReason reason) {
        this.count = count;
        this.reason = reason;
    }
}
