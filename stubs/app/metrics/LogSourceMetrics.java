// Plain stand-in for datatransport's LogSourceMetrics (log source and its dropped-event counts).
package app.metrics;

import java.util.List;

public final class LogSourceMetrics {
    public static final int DEFAULT_ID = 0;
    public final String logSource;
    public final List logEventDroppedList;

    public LogSourceMetrics(String logSource, List logEventDroppedList) {
        this.logSource = logSource;
        this.logEventDroppedList = logEventDroppedList;
    }
}
