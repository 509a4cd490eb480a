// Plain stand-in for datatransport's Uploader under R8's shrunk name: its client health metrics store i.
package g5;

public final class j_2 {
    public Object i;
}
