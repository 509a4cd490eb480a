/*
 * Builds one PackageInfo per distinct songArtist in FilesInfo, returned as an ArrayList. invoke
 * clones the lambda through create and returns invokeSuspend's list directly, which becomes the
 * value of the Deferred that runs it. invokeSuspend queries synchronously and checks through Room
 * that it is off the main thread. Its finally block always closes the cursor and releases the
 * pooled query.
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

/**
 * Holds only the repository; it keeps no scope, because the body never launches anything.
 */
public final class ArtistPackagesQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LibraryRepository provider;

    public ArtistPackagesQuery(LibraryRepository appRepository, Continuation continuation) {
        super(2, continuation);
        this.provider = appRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is ignored, since the query needs nothing from it.
        return new ArtistPackagesQuery(this.provider, continuation);
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        return ((ArtistPackagesQuery)
                create((CoroutineScope) argument, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    /**
     * If the calling scope's dispatcher is the main thread, assertNotMainThread fails before any
     * SQL runs.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppDatabase appDatabase =
                (AppDatabase) this.provider.database;
        // GROUP BY gives one row per artist, and NULL artists form one group. COUNT(songArtist)
        // skips NULLs, so that group reports 0. Example: rows A, A, NULL give (A, 2) and (NULL,
        // 0). trackThumb is a bare column, so SQLite takes it from one row of each group.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT songArtist as packageName, trackThumb as packageThumb,COUNT( songArtist) as packageTotalSongs FROM FilesInfo GROUP BY songArtist", 0);
        RoomDatabase mediaDatabase = appDatabase.mediaDatabase;
        mediaDatabase.assertNotMainThread();
        // The false argument means the query runs without a cancellation signal.
        Cursor cursor = DBUtil.query(mediaDatabase, query, false, null);
        try {
            // Columns by position: packageName, packageThumb, packageTotalSongs
            ArrayList packages = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String packageName = cursor.isNull(0) ? null : cursor.getString(0);
                String packageThumb = cursor.isNull(1) ? null : cursor.getString(1);
                // Column 2 is the count. The trailing null fills PackageInfo's fourth slot, which
                // PlaylistPackagesQuery fills from packageDescription.
                packages.add(new PackageInfo(packageName, cursor.getInt(2), packageThumb, null));
            }
            return packages;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
