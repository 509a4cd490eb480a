/*
 * Reads every FilesInfo row ordered by songTitle and maps each to a FilesInfo object. invoke
 * builds a fresh instance and runs invokeSuspend directly, which never suspends, so the whole
 * query blocks whichever thread runs it. The returned list becomes the coroutine's result, for
 * example the value of the Deferred made in CollectAllFiles. The pooled query and the cursor are
 * both freed in one finally block.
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

public final class FetchAllFiles extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LibraryRepository repository;

    public FetchAllFiles(LibraryRepository appRepository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = appRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new FetchAllFiles(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FetchAllFiles) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppDatabase appDatabase = (AppDatabase) this.repository.databaseRef;
        // The query has no placeholders, so the pool is asked for a statement with zero arguments.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM FilesInfo ORDER BY songTitle", 0);
        androidx.room.RoomDatabase roomDatabase = appDatabase.mediaDatabase;
        roomDatabase.assertNotMainThread();
        // false tells DBUtil not to copy the cursor, and the null cancellation signal means the
        // read cannot be cancelled once started.
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        ArrayList<FilesInfo> list;
        try {
            // Columns are found by name, so the column order of SELECT * does not matter. A
            // missing column throws before any row is read, and the finally still cleans up.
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
            // Capacity is set from the row count; for an empty table the loop never runs and an
            // empty list is returned.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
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
                // Any nonzero int counts as favourite, so 1 or 2 give true and 0 gives false.
                boolean isFavourite = cursor.getInt(isFavouriteIndex) != 0;
                list.add(new FilesInfo(songPath, songId, songTitle, songArtist, songAlbum, songDuration, trackThumb, songSize, songDateModified, parentDirectory, isFavourite));
            }
        } finally {
            // The cursor is closed before the query is released to its pool. Both happen even when
            // mapping throws, and in that case list is never returned.
            cursor.close();
            query.release();
        }
        return list;
    }
}
