// Plain stand-in for Room's InvalidationTracker.ObservedTableTracker under R8's shrunk names (per-table flags b, needs-sync d).
package t1;

public final class j_2 {
    public boolean[] b = new boolean[0];
    public boolean d;
}
