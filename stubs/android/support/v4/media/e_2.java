// Stand-in for R8's merged class android.support.v4.media.e_2; kind 20 is the shake detector's sample pool (com.squareup.seismic ShakeDetector.SamplePool), whose free-list head is k.
package android.support.v4.media;

public final class e_2 {
    public Object k;

    public e_2(int kind) {
    }
}
