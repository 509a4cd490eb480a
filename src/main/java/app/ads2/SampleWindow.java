package app.ads2;

/**
 * Samples run oldest (head) to newest (tail). Spare nodes chain through pool.head.
 */
public final class SampleWindow {
    public SampleNode head;
    public SampleNode tail;
    public int size;
    public int positiveCount;
    public final SamplePool pool = new SamplePool();
}
