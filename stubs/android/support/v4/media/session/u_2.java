// Plain stand-in for R8's merged holder android.support.v4.media.session.u_2, kind 16 = datatransport's GlobalMetrics.Builder (k = the storage metrics).
package android.support.v4.media.session;

public final class u_2 {
    public final int kind;
    public Object k;

    public u_2(int kind) {
        this.kind = kind;
    }
}
