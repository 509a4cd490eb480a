// Plain stand-in for Material's end-icon delegate under R8's shrunk name h6.d_2: t animates the icon.
package h6;

public interface d_2 {
    void t(boolean animate);
}
