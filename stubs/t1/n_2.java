// Plain stand-in for Room's AutoCloser under R8's shrunk names (lock m, pending flag g, observed-tables state i, database h), which DeferredAction case 5 (its auto-close) reads.
package t1;

public final class n_2 {
    public final Object m = new Object();
    public boolean g;
    public j_2 i = new j_2();
    public java.io.Closeable h;
}
