/*
 * Holds a free list of sample nodes as one public head reference that callers read and replace.
 */
package app.ads2;

/**
 * The shake detector's spare sample nodes, chained through SampleNode.next from head.
 */
public final class SamplePool {
    public SampleNode head;
}
