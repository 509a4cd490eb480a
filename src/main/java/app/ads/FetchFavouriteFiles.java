/*
 * Loads only the FilesInfo rows marked as favourites, ordered by songTitle, and maps each into a
 * FilesInfo. invokeSuspend runs start to finish without suspending. It binds the flag, checks it
 * is off the main thread, opens a cursor, fills the list, and frees the cursor and query in a
 * finally. The list it returns is what the Deferred in CollectFavouriteFiles completes with.
 */
package app.ads;

import android.database.Cursor;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.database.queries.AppDatabase;
import com.example.mp_test.data.appDB.FilesInfo;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;

public final class FetchFavouriteFiles extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LibraryRepository repository;

    public FetchFavouriteFiles(LibraryRepository appRepository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = appRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new FetchFavouriteFiles(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FetchFavouriteFiles) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppDatabase appDatabase = (AppDatabase) this.repository.databaseRef;
        // One placeholder is declared, so the pooled query is acquired with an argument count of
        // 1.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM FilesInfo where isFavourite=? ORDER BY songTitle", 1);
        // Binds 1 to the isFavourite placeholder, so only rows storing exactly 1 match. A row
        // storing 2 would be left out, even though the mapping below reads it as true.
        query.bindLong(1, 1);
        androidx.room.RoomDatabase roomDatabase = appDatabase.mediaDatabase;
        roomDatabase.assertNotMainThread();
        // Binding happens before the cursor opens. DBUtil runs the query on the calling thread
        // with no cursor copy and no cancellation signal.
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        ArrayList<FilesInfo> list;
        try {
            // Each column index is looked up by name once before the loop; a renamed or missing
            // column throws here, before any row is mapped.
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
            // Sized from the row count; with no favourites the loop body never runs and an empty
            // list comes back.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String songPath = cursor.isNull(songPathIndex) ? null : cursor.getString(songPathIndex);
                String songId = cursor.isNull(songIdIndex) ? null : cursor.getString(songIdIndex);
                String songTitle = cursor.isNull(songTitleIndex) ? null : cursor.getString(songTitleIndex);
                String songArtist = cursor.isNull(songArtistIndex) ? null : cursor.getString(songArtistIndex);
                String songAlbum = cursor.isNull(songAlbumIndex) ? null : cursor.getString(songAlbumIndex);
                // Duration, size and date are read as longs without a null check, unlike the text
                // columns.
                long songDuration = cursor.getLong(songDurationIndex);
                String trackThumb = cursor.isNull(trackThumbIndex) ? null : cursor.getString(trackThumbIndex);
                long songSize = cursor.getLong(songSizeIndex);
                long songDateModified = cursor.getLong(songDateModifiedIndex);
                String parentDirectory = cursor.isNull(parentDirectoryIndex) ? null : cursor.getString(parentDirectoryIndex);
                boolean isFavourite = cursor.getInt(isFavouriteIndex) != 0;
                list.add(new FilesInfo(songPath, songId, songTitle, songArtist, songAlbum, songDuration, trackThumb, songSize, songDateModified, parentDirectory, isFavourite));
            }
        } finally {
            // Closing the cursor and releasing the query both run even if a row fails to map.
            cursor.close();
            query.release();
        }
        return list;
    }
}
