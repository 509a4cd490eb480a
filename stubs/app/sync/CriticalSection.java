// Plain stand-in for datatransport's SynchronizationGuard.CriticalSection as the merged callback implements it (storeEvent = DefaultScheduler's store lambda).
package app.sync;

public interface CriticalSection {
    Object storeEvent();
}
