// Plain stand-in for datatransport's WorkInitializer under R8's shrunk name: its store b, scheduler c and guard d.
package g5;

public final class k_2 {
    public Object b;
    public Object c;
    public Object d;
}
