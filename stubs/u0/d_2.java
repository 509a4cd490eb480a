// Plain stand-in for androidx.customview's ViewDragHelper under R8's shrunk name: g = continueSettling(true).
package u0;

public interface d_2 {
    boolean g();
}
