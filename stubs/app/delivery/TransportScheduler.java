// Plain stand-in for datatransport's DefaultScheduler (the event store and work scheduler the store lambda uses).
package app.delivery;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import log.storage.ControllerSession;

public final class TransportScheduler {
    public final ControllerSession eventStore;
    public final WorkScheduler workScheduler;

    public TransportScheduler(ControllerSession eventStore, WorkScheduler workScheduler) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }
}
