// Stand-in for R8's static holder h8.d_2: kotlinx.coroutines.channels.BufferedChannelKt's CHANNEL_CLOSED read by the app, handed on to the real API.
package h8;

public final class d_2 {
    private d_2() {}

    public static final kotlinx.coroutines.internal.Symbol l = kotlinx.coroutines.channels.BufferedChannelKt.getCHANNEL_CLOSED();
}
