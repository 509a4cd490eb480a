// Plain stand-in for R8's merged holder androidx.appcompat.widget.v_2, kind 5 = datatransport's EventInternal.Builder (i = transport name, g = payload, d/e = event/uptime millis, f = metadata, b = code, c = build).
package androidx.appcompat.widget;

import app.transport.EncodedData;
import app.transport.TransportEvent;

import java.util.Map;

public final class v_2 {
    public final int kind;
    public Integer b;
    public long d;
    public long e;
    public Map<String, String> f;
    private String transportName;
    private EncodedData payload;

    public v_2(int kind) {
        this.kind = kind;
    }

    public v_2 i(String transportName) {
        this.transportName = transportName;
        return this;
    }

    public v_2 g(EncodedData payload) {
        this.payload = payload;
        return this;
    }

    /**
     * Builds even with unset fields, where the library's AutoValue build() throws
     * IllegalStateException.
     */
    public TransportEvent c() {
        return new TransportEvent(transportName, b, payload, d, e, f);
    }
}
