// Plain stand-in for datatransport's ClientMetrics (its constructor is package-private in transport-runtime).
package app.metrics;

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

import java.util.List;

public final class ClientMetrics {
    public final TimeWindow window;
    public final List logSourceMetricsList;
    public final GlobalMetrics globalMetrics;
    public final String appNamespace;

    public ClientMetrics(TimeWindow window, List logSourceMetricsList, GlobalMetrics globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetricsList = logSourceMetricsList;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
