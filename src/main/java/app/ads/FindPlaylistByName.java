/*
 * Reads from Playlists the single row whose playlistName equals playlistName, as a coroutine body
 * that must run off the main thread. create copies the repository and name into a new instance
 * with the given continuation, and invoke creates that instance and runs invokeSuspend directly.
 * invokeSuspend binds the name, runs a pooled Room query, maps at most one row into Playlists, and
 * always closes the cursor and releases the query. It returns null when no row has that name.
 */
package app.ads;

import android.database.Cursor;

import com.example.mp_test.data.appDB.Playlists;
import app.database.queries.AppDatabase;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FindPlaylistByName extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LibraryRepository database;
    public final String playlistName;

    public FindPlaylistByName(LibraryRepository appRepository, String playlistName, Continuation completion) {
        super(2, completion);
        this.database = appRepository;
        this.playlistName = playlistName;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FindPlaylistByName(this.database, this.playlistName, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FindPlaylistByName) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AppDatabase appDatabase = (AppDatabase) this.database.database;
        // Among rows sharing the name, ORDER BY songTitle ASC LIMIT 1 returns the one with the
        // lowest songTitle. For a playlist holding "Zed" and "Alpha", the "Alpha" row comes back.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Playlists WHERE playlistName= ?  ORDER BY songTitle ASC LIMIT 1", 1);
        // A null name is bound as SQL NULL. playlistName = NULL never matches, so the result is
        // null.
        if (this.playlistName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, this.playlistName);
        }
        RoomDatabase db = appDatabase.db;
        // Throws before the query runs if called on the main thread and the database does not
        // allow main-thread queries.
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, query, false, null);
        Playlists result;
        try {
            // The lookups are by column name, so the order of columns in the table does not
            // matter. A missing column throws, and the finally block still cleans up.
            int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
            int playlistNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistName");
            int songPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songPath");
            int songIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songID");
            int songTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songTitle");
            int songArtistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songArtist");
            int songAlbumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songAlbum");
            int songDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songDuration");
            int trackThumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trackThumb");
            int songSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songSize");
            int songDateModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songDateModified");
            int parentDirectoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentDirectory");
            int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavourite");
            result = null;
            // moveToFirst() is false for an empty result, so null is returned.
            if (cursor.moveToFirst()) {
                // number and the other numeric columns are read without an isNull check. Only the
                // string columns become null for SQL NULL.
                int number = cursor.getInt(numberIndex);
                String name = cursor.isNull(playlistNameIndex) ? null : cursor.getString(playlistNameIndex);
                String songPath = cursor.isNull(songPathIndex) ? null : cursor.getString(songPathIndex);
                String songId = cursor.isNull(songIdIndex) ? null : cursor.getString(songIdIndex);
                String songTitle = cursor.isNull(songTitleIndex) ? null : cursor.getString(songTitleIndex);
                String songArtist = cursor.isNull(songArtistIndex) ? null : cursor.getString(songArtistIndex);
                String songAlbum = cursor.isNull(songAlbumIndex) ? null : cursor.getString(songAlbumIndex);
                long songDuration = cursor.getLong(songDurationIndex);
                String trackThumb = cursor.isNull(trackThumbIndex) ? null : cursor.getString(trackThumbIndex);
                long songSize = cursor.getLong(songSizeIndex);
                long songDateModified = cursor.getLong(songDateModifiedIndex);
                String parentDirectory = cursor.isNull(parentDirectoryIndex) ? null : cursor.getString(parentDirectoryIndex);
                // Any nonzero stored value is true. Only 0 is false.
                boolean isFavourite = cursor.getInt(isFavouriteIndex) != 0;
                // The arguments follow the Playlists constructor order: number, then the name,
                // then the song fields.
                result = new Playlists(number, name, songPath, songId, songTitle, songArtist, songAlbum, songDuration, trackThumb, songSize, songDateModified, parentDirectory, isFavourite);
            }
        } finally {
            // Runs whether the mapping succeeded or threw. The cursor is closed first, then the
            // query goes back to Room's pool.
            cursor.close();
            query.release();
        }
        return result;
    }
}
