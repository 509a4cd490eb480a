// Plain stand-in for datatransport's Encoding as the merged event-store code builds it (new Encoding(name), .name).
package app.encoding;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
