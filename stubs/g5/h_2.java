// Stand-in for the transaction lambda of datatransport's SQLiteEventStore.recordLogEventDropped (logSource, count, reason).
package g5;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class h_2 {
    public final String logSource;
    public final long count;
    public final LogEventDropped.Reason reason;

    public h_2(String logSource, long count, LogEventDropped.Reason reason) {
        this.logSource = logSource;
        this.count = count;
        this.reason = reason;
    }
}
