// Plain stand-in for Material's SideSheetBehavior private state under R8's shrunk names (drag helper i, state h, settle r), which DeferredAction case 16 reads.
package sidesheet;

public abstract class SideSheetBehavior {
    public u0.d_2 i;
    public int h;

    public abstract void r(int state);
}
