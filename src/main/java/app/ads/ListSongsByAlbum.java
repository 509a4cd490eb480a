/*
 * Lists every FilesInfo row whose songAlbum equals album, ordered by songTitle, as a coroutine
 * body that must run off the main thread. create and invoke build a fresh instance and run
 * invokeSuspend, which binds the album and runs a pooled Room query. It maps each row into
 * FilesInfo and returns an ArrayList that is never null. The cursor is closed and the query
 * released whether the mapping succeeds or throws.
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
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ListSongsByAlbum extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LibraryRepository database;
    public final String album;

    public ListSongsByAlbum(LibraryRepository appRepository, String album, Continuation completion) {
        super(2, completion);
        this.database = appRepository;
        this.album = album;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ListSongsByAlbum(this.database, this.album, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ListSongsByAlbum) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppDatabase appDatabase = (AppDatabase) this.database.database;
        // ORDER BY songTitle has no direction, so SQL sorts ascending by default. No LIMIT is
        // used, so all matches are returned.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FilesInfo WHERE songAlbum = ? ORDER BY songTitle", 1);
        // A null album becomes SQL NULL, which no row equals, so the result is an empty list
        // rather than null.
        if (this.album == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, this.album);
        }
        RoomDatabase db = appDatabase.db;
        // Room rejects a main-thread call here, unless the database allows it, before any cursor
        // exists.
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, query, false, null);
        ArrayList<FilesInfo> list;
        try {
            // A column missing from the result throws here, and the finally block still closes and
            // releases.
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
            // Sized from getCount(), so a 12-row result fills the list without growing it.
            list = new ArrayList<>(cursor.getCount());
            // A new cursor starts before the first row, so the first moveToNext() lands on row
            // one. With no rows, the loop body never runs.
            while (cursor.moveToNext()) {
                String songPath = cursor.isNull(songPathIndex) ? null : cursor.getString(songPathIndex);
                String songId = cursor.isNull(songIdIndex) ? null : cursor.getString(songIdIndex);
                String songTitle = cursor.isNull(songTitleIndex) ? null : cursor.getString(songTitleIndex);
                String songArtist = cursor.isNull(songArtistIndex) ? null : cursor.getString(songArtistIndex);
                String songAlbum = cursor.isNull(songAlbumIndex) ? null : cursor.getString(songAlbumIndex);
                // Numeric columns are read without an isNull check. Only string columns map SQL
                // NULL to null.
                long songDuration = cursor.getLong(songDurationIndex);
                String trackThumb = cursor.isNull(trackThumbIndex) ? null : cursor.getString(trackThumbIndex);
                long songSize = cursor.getLong(songSizeIndex);
                long songDateModified = cursor.getLong(songDateModifiedIndex);
                String parentDirectory = cursor.isNull(parentDirectoryIndex) ? null : cursor.getString(parentDirectoryIndex);
                // 0 maps to false and any other stored value maps to true.
                boolean isFavourite = cursor.getInt(isFavouriteIndex) != 0;
                list.add(new FilesInfo(songPath, songId, songTitle, songArtist, songAlbum, songDuration, trackThumb, songSize, songDateModified, parentDirectory, isFavourite));
            }
        } finally {
            // Closing the cursor and releasing the query happen on every exit, including a throw
            // from a lookup above.
            cursor.close();
            query.release();
        }
        return list;
    }
}
