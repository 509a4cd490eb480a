// Stand-in for R8's merged library lambda group p2.n_2; kind 6 is the transaction of datatransport's SQLiteEventStore.loadActiveContexts: the stored transport contexts.
package p2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;
import java.util.List;

import log.storage.SqlFunction;

public final class n_2 implements SqlFunction {
    public final int kind;

    public n_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        List<TransportContext> contexts = new ArrayList<>();
        // Lists every stored context without its extras; the library keeps only contexts that have
        // events and decodes their extras.
        try (Cursor cursor = ((SQLiteDatabase) input).rawQuery("SELECT backend_name, priority FROM transport_contexts", new String[0])) {
            while (cursor.moveToNext())
                contexts.add(TransportContext.builder().setBackendName(cursor.getString(0)).setPriority(PriorityMapping.valueOf(cursor.getInt(1))).build());
        }
        return contexts;
    }
}
