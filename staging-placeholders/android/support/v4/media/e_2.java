// Temporary placeholder until src/main/java/app/ads2/SampleWindow.java's pool type is settled (partition A): signatures only.
package android.support.v4.media;

public final class e_2 {
    public Object k;
}
