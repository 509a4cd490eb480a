/*
 * Answers whether a Playlists row has both the given songPath and the given playlistName,
 * returning a Boolean. invoke builds a fresh instance through create and returns invokeSuspend's
 * value, which becomes the value of the async that runs it. invokeSuspend binds both values,
 * treating null as SQL NULL, and reads the single EXISTS column. Its finally block always closes
 * the cursor and releases the query.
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

public final class PlaylistContainsQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String playlistName;
    public final String songPath;
    public final LibraryRepository provider;

    public PlaylistContainsQuery(LibraryRepository appRepository, String songPath, String playlistName, Continuation continuation) {
        super(2, continuation);
        this.provider = appRepository;
        this.songPath = songPath;
        this.playlistName = playlistName;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PlaylistContainsQuery(this.provider, this.songPath, this.playlistName, continuation);
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        return ((PlaylistContainsQuery) create((CoroutineScope) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Synchronous; it returns true or false and never null.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppDatabase appDatabase =
                (AppDatabase) this.provider.database;
        // Both placeholders must be bound; indices are 1-based. EXISTS always yields exactly one
        // row holding 0 or 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM Playlists WHERE songPath = ? and playlistName = ?)", 2);
        String songPath = this.songPath;
        // A null path binds NULL, and songPath = NULL is never true in SQL, so the answer is then
        // false.
        if (songPath == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, songPath);
        }
        String playlistName = this.playlistName;
        // As with the path, a null name makes the match fail and the result false.
        if (playlistName == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, playlistName);
        }
        RoomDatabase mediaDatabase = appDatabase.mediaDatabase;
        // Throws on the main thread unless the database allows main-thread queries.
        mediaDatabase.assertNotMainThread();
        Cursor cursor = DBUtil.query(mediaDatabase, query, false, null);
        try {
            // A value of 1 gives true. The false branch covers a cursor that unexpectedly has no
            // row.
            return cursor.moveToFirst() ? cursor.getInt(0) != 0 : false;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
