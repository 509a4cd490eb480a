// Plain stand-in for datatransport's ClientMetrics.Builder as the merged event-store code fills it.
package app.common;

import java.util.ArrayList;

public final class MetricsBuilder {
    public Object window;
    public Object logSourceMetricsList = new ArrayList<>();
    public Object globalMetrics;
    public Object appNamespace;
}
