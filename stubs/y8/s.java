// Stands for androidx.room.util.DBUtil.query and kotlinx.coroutines.CoroutineScopeKt.CoroutineScope, shrunk to one holder.
package y8;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class s {
    public static CoroutineScope d(CoroutineContext context) { return CoroutineScopeKt.CoroutineScope(context); }

    public static Cursor G(RoomDatabase db, SupportSQLiteQuery query) { return DBUtil.query(db, query, false, null); }
}
