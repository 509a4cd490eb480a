/*
 * One sensor sample in a singly linked window: time, flag, successor.
 */
package app.ads2;

public final class SampleNode {
    public long timestamp;
    public boolean value;
    public SampleNode next;
}
