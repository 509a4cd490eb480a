/*
 * Reads every row of the RecentFiles table and maps each into a RecentFiles object, including its
 * id and its isSongPlaying flag. invokeSuspend does all the work in one pass without suspending.
 * It acquires a pooled query, checks it is off the main thread, opens a cursor, fills the list,
 * and then closes the cursor and releases the query in a finally. The list it returns is what
 * CollectRecentFiles passes on through its Deferred.
 */
package app.ads;

import android.database.Cursor;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.database.queries.AppDatabase;
import com.example.mp_test.data.appDB.RecentFiles;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;

public final class FetchRecentFiles extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LibraryRepository repository;

    public FetchRecentFiles(LibraryRepository appRepository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = appRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new FetchRecentFiles(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FetchRecentFiles) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppDatabase appDatabase = (AppDatabase) this.repository.databaseRef;
        // The SQL has no ORDER BY, so the list follows whatever row order SQLite returns, and no
        // arguments are bound.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM RecentFiles", 0);
        androidx.room.RoomDatabase roomDatabase = appDatabase.mediaDatabase;
        roomDatabase.assertNotMainThread();
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        ArrayList<RecentFiles> list;
        try {
            // Thirteen columns are resolved by name, two more than the FilesInfo readers, for id
            // and isSongPlaying. Any missing one throws before a row is read.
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
            // An empty table gives an empty list, since the loop body never runs.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // id is read as an int with no null check.
                int id = cursor.getInt(idIndex);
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
                // Both flags treat any nonzero int as true, so 1 gives true and 0 gives false.
                boolean isSongPlaying = cursor.getInt(isSongPlayingIndex) != 0;
                boolean isFavourite = cursor.getInt(isFavouriteIndex) != 0;
                // Arguments follow the RecentFiles constructor order, with id first and
                // isSongPlaying just before isFavourite.
                list.add(new RecentFiles(id, songPath, songId, songTitle, songArtist, songAlbum, songDuration, trackThumb, songSize, songDateModified, parentDirectory, isSongPlaying, isFavourite));
            }
        } finally {
            // Runs whether or not mapping throws: the cursor closes first, then the query returns
            // to its pool.
            cursor.close();
            query.release();
        }
        // Returned only after cleanup, as the coroutine's result.
        return list;
    }
}
