// Temporary placeholder until src/main/java/app/ads2/SampleWindow.java (partition A) compiles: signatures only.
package app.ads2;

public final class SampleWindow {
    public SampleNode head, tail;
    public int size, positiveCount;
    public android.support.v4.media.e_2 pool;
}
