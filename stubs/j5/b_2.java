// Stand-in for datatransport's Clock under R8's shrunk names (getTime = a).
package j5;

public interface b_2 {
    long a();
}
