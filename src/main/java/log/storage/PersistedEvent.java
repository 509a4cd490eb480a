/*
 * An immutable value that joins a stored row id to its transport context and its event. The
 * constructor rejects a null transportContext but accepts any event. equals and hashCode use all
 * three fields, so two instances match only when the id, context and event all match.
 */
package log.storage;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public final class PersistedEvent {
    public final long id;
    public final TransportContext transportContext;
    public final EventInternal event;

    public PersistedEvent(long id, TransportContext transportContext, EventInternal event) {
        this.id = id;
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        this.transportContext = transportContext;
        this.event = event;
    }

    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
    if (!(obj instanceof PersistedEvent)) {
        return false;
    }
        PersistedEvent persistedEvent = (PersistedEvent) obj;
    if (this.id != persistedEvent.id) {
        return false;
    }
        if (!this.transportContext.equals(persistedEvent.transportContext) || !this.event.equals(persistedEvent.event)) {
            result = false;
        }
        return result;
    }

    public final int hashCode() {
        // The long id is folded to an int by XOR-ing its high and low 32 bits. The folded id and
        // then each field hash are mixed in by XOR with 1000003 and multiplication by it, so the
        // result depends on field order.
        return ((((((int) (id ^ (id >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    public final String toString() {
        return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
