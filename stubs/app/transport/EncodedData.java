// Plain stand-in for datatransport's EncodedPayload as the merged event-store code reads it (.encoding, .bytes).
package app.transport;

import app.encoding.Encoding;

public final class EncodedData {
    public final Encoding encoding;
    public final byte[] bytes;

    public EncodedData(Encoding encoding, byte[] bytes) {
        // Null parts are kept here, where EncodedPayload throws NullPointerException.
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
