/*
 * Reports whether any RecentFiles row has the given songPath, returning a Boolean. invoke creates
 * a fresh instance through create and returns invokeSuspend's value as the value of the async that
 * runs it. invokeSuspend binds the path, runs an EXISTS query synchronously off the main thread,
 * and reads its single column. Its finally block always closes the cursor and releases the query.
 */
package app.ads;

import android.database.Cursor;

import app.database.queries.AppDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.ResultKt;

public final class RecentFileExistsQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String songPath;
    public final LibraryRepository provider;

    public RecentFileExistsQuery(LibraryRepository appRepository, String songPath, Continuation continuation) {
        super(2, continuation);
        this.provider = appRepository;
        this.songPath = songPath;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RecentFileExistsQuery(this.provider, this.songPath, continuation);
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        return ((RecentFileExistsQuery) create((CoroutineScope) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Synchronous; it always returns true or false.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppDatabase appDatabase =
                (AppDatabase) this.provider.database;
        // EXISTS yields one row holding 1 if any row matches and 0 otherwise.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM RecentFiles WHERE songPath = ?)", 1);
        String songPath = this.songPath;
        // A null path binds NULL, and songPath = NULL never matches, so the result is then false.
        if (songPath == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, songPath);
        }
        RoomDatabase mediaDatabase = appDatabase.mediaDatabase;
        // Throws on the main thread unless the database allows such queries.
        mediaDatabase.assertNotMainThread();
        Cursor cursor = DBUtil.query(mediaDatabase, query, false, null);
        try {
            // A value of 1 gives true; an empty cursor also gives false.
            return cursor.moveToFirst() ? cursor.getInt(0) != 0 : false;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
