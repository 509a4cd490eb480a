/*
 * Reads every FilesInfo row ordered by songTitle into an ArrayList of FilesInfo objects. invoke
 * clones the lambda through create and returns invokeSuspend's list as the value of the Deferred
 * that runs it. invokeSuspend resolves each column index by name, walks the cursor, and converts
 * NULL strings to null and the favourite integer to a boolean. Its finally block always closes the
 * cursor and releases the query.
 */
package app.ads;

import android.database.Cursor;

import app.database.queries.AppDatabase;
import com.example.mp_test.data.appDB.FilesInfo;

import java.util.ArrayList;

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

public final class FilesByTitleQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LibraryRepository provider;

    public FilesByTitleQuery(LibraryRepository appRepository, Continuation continuation) {
        super(2, continuation);
        this.provider = appRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is not kept; the query body does not need it.
        return new FilesByTitleQuery(this.provider, continuation);
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        // The returned list becomes the async result.
        return ((FilesByTitleQuery) create((CoroutineScope) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs synchronously; with no rows the list is empty, never null.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppDatabase appDatabase =
                (AppDatabase) this.provider.database;
        // Ascending order places NULL titles first, as SQLite orders NULL below text.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FilesInfo ORDER BY songTitle", 0);
        RoomDatabase mediaDatabase = appDatabase.mediaDatabase;
        // Throws when run on the main thread unless the database permits it, so the caller's scope
        // must use a background dispatcher.
        mediaDatabase.assertNotMainThread();
        Cursor cursor = DBUtil.query(mediaDatabase, query, false, null);
        try {
            // Looked up by name since SELECT * fixes no column order. An absent column throws
            // before the loop.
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
            // The capacity equals the row count, so no resizing occurs.
            ArrayList files = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The isNull checks turn SQL NULL strings into Java null.
                String songPath = cursor.isNull(songPathIndex) ? null : cursor.getString(songPathIndex);
                String songId = cursor.isNull(songIdIndex) ? null : cursor.getString(songIdIndex);
                String songTitle = cursor.isNull(songTitleIndex) ? null : cursor.getString(songTitleIndex);
                String songArtist = cursor.isNull(songArtistIndex) ? null : cursor.getString(songArtistIndex);
                String songAlbum = cursor.isNull(songAlbumIndex) ? null : cursor.getString(songAlbumIndex);
                // Numeric columns are read as primitives with no null check.
                long songDuration = cursor.getLong(songDurationIndex);
                String trackThumb = cursor.isNull(trackThumbIndex) ? null : cursor.getString(trackThumbIndex);
                long songSize = cursor.getLong(songSizeIndex);
                long songDateModified = cursor.getLong(songDateModifiedIndex);
                // isFavourite becomes true for any nonzero value. Example: 0 becomes false.
                files.add(new FilesInfo(songPath, songId, songTitle, songArtist, songAlbum, songDuration, trackThumb, songSize, songDateModified, cursor.isNull(parentDirectoryIndex) ? null : cursor.getString(parentDirectoryIndex), cursor.getInt(isFavouriteIndex) != 0));
            }
            return files;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
