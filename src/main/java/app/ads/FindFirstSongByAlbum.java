/*
 * Reads from FilesInfo the single row whose songAlbum equals album, as a coroutine body that must
 * run off the main thread. create copies the repository and album into a fresh instance bound to
 * the given continuation, and invoke builds that instance and runs invokeSuspend at once.
 * invokeSuspend does the whole read without suspending: it binds the album, queries, maps the
 * first row and then closes everything. The result is the matching row with the alphabetically
 * lowest songTitle, or null when no row matches.
 */
package app.ads;

import android.database.Cursor;

import com.example.mp_test.data.appDB.FilesInfo;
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

public final class FindFirstSongByAlbum extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LibraryRepository database;
    public final String album;

    public FindFirstSongByAlbum(LibraryRepository appRepository, String album, Continuation completion) {
        super(2, completion);
        this.database = appRepository;
        this.album = album;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FindFirstSongByAlbum(this.database, this.album, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FindFirstSongByAlbum) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if a failed result is passed in, so a failure is never treated as a normal
        // start.
        ResultKt.throwOnFailure(obj);
        AppDatabase appDatabase = (AppDatabase) this.database.database;
        // One pooled argument slot. ORDER BY songTitle ASC with LIMIT 1 picks the first title: for
        // titles "B" and "A" on the same album, the "A" row is returned.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FilesInfo WHERE songAlbum= ?  ORDER BY songTitle ASC LIMIT 1", 1);
        // A null album is bound as SQL NULL, and songAlbum = NULL is never true in SQL, so a null
        // album always ends in a null result.
        if (this.album == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, this.album);
        }
        RoomDatabase db = appDatabase.db;
        // Room throws here when called on the main thread, unless the database allows main-thread
        // queries, and no cursor is opened.
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, query, false, null);
        FilesInfo result;
        try {
            // Each lookup throws if the column is absent. The finally block still closes the
            // cursor and releases the query.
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
            // On an empty cursor moveToFirst() returns false, so result stays null.
            if (cursor.moveToFirst()) {
                String songPath = cursor.isNull(songPathIndex) ? null : cursor.getString(songPathIndex);
                String songId = cursor.isNull(songIdIndex) ? null : cursor.getString(songIdIndex);
                String songTitle = cursor.isNull(songTitleIndex) ? null : cursor.getString(songTitleIndex);
                String songArtist = cursor.isNull(songArtistIndex) ? null : cursor.getString(songArtistIndex);
                String songAlbum = cursor.isNull(songAlbumIndex) ? null : cursor.getString(songAlbumIndex);
                // The long and int columns are read without an isNull check, unlike the string
                // columns.
                long songDuration = cursor.getLong(songDurationIndex);
                String trackThumb = cursor.isNull(trackThumbIndex) ? null : cursor.getString(trackThumbIndex);
                long songSize = cursor.getLong(songSizeIndex);
                long songDateModified = cursor.getLong(songDateModifiedIndex);
                String parentDirectory = cursor.isNull(parentDirectoryIndex) ? null : cursor.getString(parentDirectoryIndex);
                // A stored 0 maps to false and any other value, such as 1, maps to true.
                boolean isFavourite = cursor.getInt(isFavouriteIndex) != 0;
                result = new FilesInfo(songPath, songId, songTitle, songArtist, songAlbum, songDuration, trackThumb, songSize, songDateModified, parentDirectory, isFavourite);
            }
        } finally {
            // Runs on both normal and exception paths, so the cursor is closed and the pooled
            // query is returned either way.
            cursor.close();
            query.release();
        }
        return result;
    }
}
