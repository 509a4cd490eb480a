/*
 * Coroutine body that reads the FilesInfo row whose songPath equals the given path and returns it,
 * or null when no row matches. invokeSuspend builds a one-parameter Room query, binds the path,
 * runs the query with DBUtil.query and resolves each column index by name. It maps only the first
 * row into a FilesInfo. The cursor and the pooled query are released in finally. FileInfoLoader
 * runs this body through async and hands its Deferred to FileInfoWriter.
 */
package app.ads;

import android.database.Cursor;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.example.mp_test.data.appDB.FilesInfo;

import app.database.queries.AppDatabase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FileInfoQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LibraryRepository repository;

    public final String songPath;

    public FileInfoQuery(LibraryRepository repository, String songPath, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.songPath = songPath;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FileInfoQuery) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new FileInfoQuery(this.repository, this.songPath, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        FilesInfo filesInfo;
        ResultKt.throwOnFailure(result);
        AppDatabase appDatabase = (AppDatabase) this.repository.database;
        // acquire takes a query from Room's shared pool with one bind slot; it has to be released
        // after use, which the finally block below does.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM FilesInfo WHERE songPath=?", 1);
        String path = this.songPath;
        // A null path is never passed to bindString(); it takes its own branch.
        if (path == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, path);
        }
        androidx.room.RoomDatabase roomDatabase = appDatabase.database;
        // Room's check fails when called on the main thread unless the database allows main-thread
        // queries, so this body must run on a background dispatcher.
        roomDatabase.assertNotMainThread();
        // The false argument leaves the cursor as the database returns it, and null means no
        // cancellation signal is passed.
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            // Each index is looked up by column name, so a missing column throws
            // IllegalArgumentException before any row is read, and the table's column order does
            // not matter.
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
            // Stays null when the cursor has no rows, which is how the not-found case reaches the
            // caller.
            filesInfo = null;
            // Only the first matching row is read; if several rows share the path, the rest are
            // ignored.
            if (cursor.moveToFirst()) {
                String rowSongPath = cursor.isNull(songPathIndex) ? null : cursor.getString(songPathIndex);
                String songID = cursor.isNull(songIdIndex) ? null : cursor.getString(songIdIndex);
                String songTitle = cursor.isNull(songTitleIndex) ? null : cursor.getString(songTitleIndex);
                String songArtist = cursor.isNull(songArtistIndex) ? null : cursor.getString(songArtistIndex);
                String songAlbum = cursor.isNull(songAlbumIndex) ? null : cursor.getString(songAlbumIndex);
                // The numeric columns are read without an isNull check, unlike the string columns.
                long songDuration = cursor.getLong(songDurationIndex);
                String trackThumb = cursor.isNull(trackThumbIndex) ? null : cursor.getString(trackThumbIndex);
                long songSize = cursor.getLong(songSizeIndex);
                long songDateModified = cursor.getLong(songDateModifiedIndex);
                String parentDirectory = cursor.isNull(parentDirectoryIndex) ? null : cursor.getString(parentDirectoryIndex);
                // The flag is stored as an integer, and any nonzero value counts as a favourite: 1
                // gives true, 0 gives false.
                boolean favourite = cursor.getInt(isFavouriteIndex) != 0;
                filesInfo = new FilesInfo(rowSongPath, songID, songTitle, songArtist, songAlbum, songDuration, trackThumb, songSize, songDateModified, parentDirectory, favourite);
            }
        } finally {
            cursor.close();
            query.release();
        }
        // The value is returned only after the finally block has closed the cursor and released
        // the query.
        return filesInfo;
    }
}
