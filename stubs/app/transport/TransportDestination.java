// Plain stand-in for datatransport's TransportContext with the fields the merged event-store code reads.
package app.transport;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * Unlike datatransport's generated TransportContext, equality here is by identity, since equals
 * and hashCode are not overridden.
 */
public final class TransportDestination extends TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportDestination(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public String getBackendName() {
        return backendName;
    }

    @Override
    public byte[] getExtras() {
        return extras;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }
}
