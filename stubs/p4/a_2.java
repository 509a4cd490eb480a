// Plain stand-in for R8's merged library lambda group p4.a_2; kind 4 is the cursor lambda of datatransport's SQLiteEventStore.loadClientMetrics, here giving the builder's metrics.
package p4;

import java.util.Map;

import log.storage.ControllerSession;
import log.storage.SqlFunction;

public final class a_2 implements SqlFunction {
    public final ControllerSession store;
    public final Map<Object, Object> result;
    public final p2.m_2 builder;
    public final int kind;

    public a_2(ControllerSession store, Map<Object, Object> result, p2.m_2 builder, int kind) {
        this.store = store;
        this.result = result;
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        // Ignores the cursor; the library reads the dropped-event rows into the metrics.
        return builder.builder.build();
    }
}
