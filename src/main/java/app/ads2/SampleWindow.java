package app.ads2;

/**
 * Samples run oldest (head) to newest (tail). Spare nodes chain through pool.k.
 */
public final class SampleWindow {
    public SampleNode head;
    public SampleNode tail;
    public int size;
    public int positiveCount;
    public final android.support.v4.media.e_2 pool = new android.support.v4.media.e_2(20);
}
