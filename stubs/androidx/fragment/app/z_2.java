// Stand-in for kotlinx.coroutines.internal.UndeliveredElementException (internal in kotlinx-coroutines-core), under R8's shrunk name.
package androidx.fragment.app;

public class z_2 extends RuntimeException {
    public z_2(String message, Throwable cause) { super(message, cause); }
}
