// Plain stand-in for datatransport's SynchronizationGuard executor under R8's shrunk name: u runs the runnable.
package h5;

public final class k_2 {
    public void u(Runnable runnable) { runnable.run(); }
}
