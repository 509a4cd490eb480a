/*
 * Fetches the RecentFiles row with the largest id and returns it as a single RecentFiles object,
 * or null when there is none. invoke creates a fresh instance through create and returns
 * invokeSuspend's value, which becomes the value of the Deferred that runs it. invokeSuspend
 * resolves each column index by name and reads at most the first row. Its finally block always
 * closes the cursor and releases the pooled query.
 */
package app.ads;

import android.database.Cursor;

import app.database.queries.AppDatabase;
import com.example.mp_test.data.appDB.RecentFiles;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.ResultKt;

public final class LastRecentFileQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LibraryRepository provider;

    public LastRecentFileQuery(LibraryRepository appRepository, Continuation continuation) {
        super(2, continuation);
        this.provider = appRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LastRecentFileQuery(this.provider, continuation);
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        // May return null, so the Deferred's value may be null.
        return ((LastRecentFileQuery) create((CoroutineScope) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Synchronous. The result is null only when no row matches.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppDatabase appDatabase = (AppDatabase) this.provider.database;
        // On an empty table MAX(id) is NULL, and id = NULL matches nothing. Example: ids 3, 7 and
        // 5 select row 7; no rows gives null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM RecentFiles WHERE id = (SELECT MAX(id) FROM RecentFiles)", 0);
        RoomDatabase mediaDatabase = appDatabase.mediaDatabase;
        // Fails on the main thread unless main-thread queries are allowed.
        mediaDatabase.assertNotMainThread();
        Cursor cursor = DBUtil.query(mediaDatabase, query, false, null);
        try {
            // Every index, including id and isSongPlaying, must exist or the lookup throws before
            // any read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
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
            int isSongPlayingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSongPlaying");
            int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavourite");
            // Stays null when the cursor is empty.
            RecentFiles recentFiles = null;
            // Only the first row is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                String songPath = cursor.isNull(songPathIndex) ? null : cursor.getString(songPathIndex);
                String songId = cursor.isNull(songIdIndex) ? null : cursor.getString(songIdIndex);
                String songTitle = cursor.isNull(songTitleIndex) ? null : cursor.getString(songTitleIndex);
                String songArtist = cursor.isNull(songArtistIndex) ? null : cursor.getString(songArtistIndex);
                String songAlbum = cursor.isNull(songAlbumIndex) ? null : cursor.getString(songAlbumIndex);
                // Numeric columns are read as primitives without isNull checks.
                long songDuration = cursor.getLong(songDurationIndex);
                String trackThumb = cursor.isNull(trackThumbIndex) ? null : cursor.getString(trackThumbIndex);
                long songSize = cursor.getLong(songSizeIndex);
                long songDateModified = cursor.getLong(songDateModifiedIndex);
                // isSongPlaying and isFavourite become true for any nonzero integer. Example: 1
                // becomes true and 0 becomes false.
                recentFiles = new RecentFiles(id, songPath, songId, songTitle, songArtist, songAlbum, songDuration, trackThumb, songSize, songDateModified, cursor.isNull(parentDirectoryIndex) ? null : cursor.getString(parentDirectoryIndex), cursor.getInt(isSongPlayingIndex) != 0, cursor.getInt(isFavouriteIndex) != 0);
            }
            return recentFiles;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
