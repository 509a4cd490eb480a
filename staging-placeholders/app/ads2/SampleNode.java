// Temporary placeholder until src/main/java/app/ads2/SampleNode.java (partition A) compiles: signatures only.
package app.ads2;

public final class SampleNode {
    public SampleNode next;
}
