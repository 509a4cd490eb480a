// Plain stand-in for R8's merged library class p2.m_2; kind 11 is datatransport's ClientMetrics.Builder, held as builder.
package p2;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;

public final class m_2 {
    public final int kind;
    public final ClientMetrics.Builder builder = ClientMetrics.newBuilder();

    public m_2(int kind) {
        this.kind = kind;
    }
}
