// Plain stand-in for datatransport's GlobalMetrics (the storage metrics).
package app.metrics;

public final class GlobalMetrics {
    public static final int DEFAULT_ID = 0;
    public final StorageMetrics storageMetrics;

    public GlobalMetrics(StorageMetrics storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
