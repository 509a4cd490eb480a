// Stand-in for R8's static holder a3.h_2 (unresolved library helper called for a side effect in library-internal folds): u does nothing.
package a3;

public final class h_2 {
    private h_2() {}

    public static void u(Object value) {}
}
