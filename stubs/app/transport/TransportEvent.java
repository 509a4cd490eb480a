// Plain stand-in for datatransport's EventInternal with the fields the merged event-store code reads.
package app.transport;

import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;

import java.util.Map;

public final class TransportEvent extends EventInternal {
    public final String transportName;
    public final Integer code;
    public final EncodedData encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;

    public TransportEvent(String transportName, Integer code, EncodedData encodedPayload, long eventMillis,
            long uptimeMillis, Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
    }

    @Override
    public String getTransportName() {
        return transportName;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public EncodedPayload getEncodedPayload() {
        // Builds a new EncodedPayload on each call, where the library's EventInternal returns the
        // one it holds, so two calls give equal but not identical payloads.
        return new EncodedPayload(com.google.android.datatransport.Encoding.of(encodedPayload.encoding.name), encodedPayload.bytes);
    }

    @Override
    public long getEventMillis() {
        return eventMillis;
    }

    @Override
    public long getUptimeMillis() {
        return uptimeMillis;
    }

    @Override
    protected Map<String, String> getAutoMetadata() {
        return metadata;
    }
}
