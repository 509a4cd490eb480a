// Plain stand-in for Material's SideSheetBehavior.StateSettlingTracker (private) under R8's shrunk name: pending flag c, behavior e, target state b, a = continue settling.
package q5;

public abstract class d_2 {
    public boolean c;
    public Object e;
    public int b;

    public abstract void a(int targetState);
}
