/*
 * Loads every FilesInfo row whose parentDirectory equals the given directory, sorted by songTitle,
 * as the body of a coroutine. create copies the repository and directory into a fresh instance.
 * invoke makes one through create and runs invokeSuspend at once with Unit. invokeSuspend runs the
 * Room query on the calling thread and returns an ArrayList of FilesInfo. FilesCollector starts it
 * with async, so the list becomes the result of a Deferred.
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

public final class FilesByParentLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Its repository field is cast to AppDatabase on each run, so any other repository type throws
     * ClassCastException inside the coroutine.
     */
    public final LibraryRepository viewModel;
    /**
     * May be null: it is then bound as SQL NULL, and since "parentDirectory = NULL" is never true
     * in SQL, the query returns no rows rather than the rows with a null directory.
     */
    public final String parentDirectory;

    public FilesByParentLoader(LibraryRepository libraryViewModel, String parentDirectory, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = libraryViewModel;
        this.parentDirectory = parentDirectory;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The value argument is ignored because this body reads nothing from its scope.
        return new FilesByParentLoader(this.viewModel, this.parentDirectory, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        FilesByParentLoader filesByParentLoader = (FilesByParentLoader) create(coroutineScope, continuation);
        // The list returned by invokeSuspend is passed on as the result, which is what lets async
        // deliver it through the Deferred.
        return filesByParentLoader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String trackThumb;
        String directory;
        boolean isFavourite;
        // Rethrows the exception if the coroutine was resumed with a failure, before any database
        // work starts.
        ResultKt.throwOnFailure(result);
        AppDatabase appDatabase = (AppDatabase) this.viewModel.repository;
        // Throws NullPointerException here if the repository is null, before a query object is
        // taken from the pool.
        appDatabase.getClass();
        // The argument count 1 matches the single placeholder that is bound just below.
        androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM FilesInfo WHERE parentDirectory = ? ORDER BY songTitle", 1);
        String parent = this.parentDirectory;
        if (parent == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, parent);
        }
        androidx.room.RoomDatabase database = appDatabase.db;
        // Room throws here when this runs on the main thread and main-thread queries are not
        // allowed, so callers must run it on a background dispatcher.
        database.assertNotMainThread();
        Cursor rawQuery = DBUtil.query(database, acquire, false, null);
        try {
            // Each column index is looked up by name once, before the loop; a missing column
            // throws IllegalArgumentException and the finally block still closes the cursor.
            int songPathIndex = CursorUtil.getColumnIndexOrThrow(rawQuery, "songPath");
            int songIdIndex = CursorUtil.getColumnIndexOrThrow(rawQuery, "songID");
            int songTitleIndex = CursorUtil.getColumnIndexOrThrow(rawQuery, "songTitle");
            int songArtistIndex = CursorUtil.getColumnIndexOrThrow(rawQuery, "songArtist");
            int songAlbumIndex = CursorUtil.getColumnIndexOrThrow(rawQuery, "songAlbum");
            int songDurationIndex = CursorUtil.getColumnIndexOrThrow(rawQuery, "songDuration");
            int trackThumbIndex = CursorUtil.getColumnIndexOrThrow(rawQuery, "trackThumb");
            int songSizeIndex = CursorUtil.getColumnIndexOrThrow(rawQuery, "songSize");
            int songDateModifiedIndex = CursorUtil.getColumnIndexOrThrow(rawQuery, "songDateModified");
            int parentDirectoryIndex = CursorUtil.getColumnIndexOrThrow(rawQuery, "parentDirectory");
            int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(rawQuery, "isFavourite");
            // Presized to the row count; an empty result gives an empty list, not null.
            ArrayList arrayList = new ArrayList(rawQuery.getCount());
            while (rawQuery.moveToNext()) {
                // Text columns are null-checked one by one so that SQL NULL becomes Java null
                // instead of being read through getString.
                String songPath = rawQuery.isNull(songPathIndex) ? null : rawQuery.getString(songPathIndex);
                String songId = rawQuery.isNull(songIdIndex) ? null : rawQuery.getString(songIdIndex);
                String songTitle = rawQuery.isNull(songTitleIndex) ? null : rawQuery.getString(songTitleIndex);
                String songArtist = rawQuery.isNull(songArtistIndex) ? null : rawQuery.getString(songArtistIndex);
                String songAlbum = rawQuery.isNull(songAlbumIndex) ? null : rawQuery.getString(songAlbumIndex);
                long songDuration = rawQuery.getLong(songDurationIndex);
                if (rawQuery.isNull(trackThumbIndex)) {
                    trackThumb = null;
                } else {
                    trackThumb = rawQuery.getString(trackThumbIndex);
                }
                long songSize = rawQuery.getLong(songSizeIndex);
                long songDateModified = rawQuery.getLong(songDateModifiedIndex);
                if (rawQuery.isNull(parentDirectoryIndex)) {
                    directory = null;
                } else {
                    directory = rawQuery.getString(parentDirectoryIndex);
                }
                // Stored as an integer: 0 gives false and any other value, such as 1 or 2, gives
                // true.
                if (rawQuery.getInt(isFavouriteIndex) != 0) {
                    isFavourite = true;
                } else {
                    isFavourite = false;
                }
                // Arguments follow the column order read above; the constructor's parameter order
                // must match this sequence.
                arrayList.add(new FilesInfo(songPath, songId, songTitle, songArtist, songAlbum, songDuration, trackThumb, songSize, songDateModified, directory, isFavourite));
            }
            return arrayList;
        } finally {
            rawQuery.close();
            acquire.release();
        }
    }
}
