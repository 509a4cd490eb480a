// Plain stand-in for R8's merged cursor lambda, kind 9 = datatransport SQLiteEventStore's payload reader: joins the `bytes` chunks of a cursor in order.
package app.common;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;

import log.storage.SqlFunction;

public final class IndexedCursorFunction implements SqlFunction {
    public final int kind;

    public IndexedCursorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        while (cursor.moveToNext()) {
            byte[] chunk = cursor.getBlob(0);
            bytes.write(chunk, 0, chunk.length);
        }
        return bytes.toByteArray();
    }
}
