// Holder for com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason constants.
package e5;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class c_2 {
    public static final LogEventDropped.Reason MAX_RETRIES_REACHED = LogEventDropped.Reason.MAX_RETRIES_REACHED;
    public static final LogEventDropped.Reason MESSAGE_TOO_OLD = LogEventDropped.Reason.MESSAGE_TOO_OLD;
}
