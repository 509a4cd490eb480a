/*
 * Summarises the Playlists table into one PackageInfo per playlistName, returned as an ArrayList.
 * invoke clones the lambda through create and returns invokeSuspend's list, which becomes the
 * value of the Deferred that runs it. invokeSuspend binds one constant parameter, queries
 * synchronously off the main thread, and maps each row by column position. Its finally block
 * always closes the cursor and releases the pooled query.
 */
package app.ads;

import android.database.Cursor;

import app.database.queries.AppDatabase;
import com.example.mp_test.others.models.PackageInfo;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.ResultKt;

public final class PlaylistPackagesQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LibraryRepository provider;

    public PlaylistPackagesQuery(LibraryRepository appRepository, Continuation continuation) {
        super(2, continuation);
        this.provider = appRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PlaylistPackagesQuery(this.provider, continuation);
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        return ((PlaylistPackagesQuery) create((CoroutineScope) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppDatabase appDatabase =
                (AppDatabase) this.provider.database;
        // Groups by playlistName, so NULL names form one group whose COUNT is 0. Example: rows P,
        // P, Q give (P, 2) and (Q, 1). songPath is a bare column, so SQLite takes it from one row
        // of each group.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT playlistName as packageName, COUNT( playlistName) as packageTotalSongs,songPath as packageThumb,? as packageDescription FROM Playlists GROUP BY playlistName", 1);
        // Fills the packageDescription column with the same constant on every row, so index 3 is
        // never NULL.
        query.bindString(1, "");
        RoomDatabase mediaDatabase = appDatabase.mediaDatabase;
        // Fails on the main thread unless main-thread queries are permitted.
        mediaDatabase.assertNotMainThread();
        Cursor cursor = DBUtil.query(mediaDatabase, query, false, null);
        try {
            // Columns by position: packageName, packageTotalSongs, packageThumb, packageDescription
            ArrayList packages = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Unlike ArtistPackagesQuery, the count is column 1 and the thumb is column 2. The
                // PackageInfo argument order is still name, count, thumb, description.
                packages.add(new PackageInfo(cursor.isNull(0) ? null : cursor.getString(0), cursor.getInt(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3)));
            }
            return packages;
        } finally {
            // Always releases the cursor and the pooled query, even when mapping throws.
            cursor.close();
            query.release();
        }
    }
}
