/*
 * Coroutine body that imports the device's audio files from MediaStore into the FilesInfo table
 * and, on a full scan, deletes table rows whose paths were not seen. invokeSuspend queries ten
 * MediaStore columns and keeps only rows whose file exists, whose artist, album and size are
 * present and whose duration is above 5000. A quick scan inserts every kept row; a full scan
 * inserts only unstored paths and records every kept path in scannedPaths. Pruning then uses
 * either one NOT IN delete or an in-memory diff, chosen by the stored row count. Finally it
 * launches CacheRefresher on the main dispatcher with the callback.
 */
package app.ads;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.provider.MediaStore;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.example.mp_test.data.appDB.FilesInfo;

import java.io.File;
import java.util.ArrayList;

import app.database.queries.AppDatabase;
import app.database.queries.DatabaseRef;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import musicplayer.audioplayer.mp3.R;

public final class MediaScanner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LibraryRepository repository;


    /**
     * Selects the branch: false inserts kept rows without an existence check and skips pruning;
     * true checks existence, records paths and prunes.
     */
    public final boolean fullScan;
    /**
     * Collects kept paths during a full scan. The same list object the caller passed in is used,
     * so any paths already in it also count as seen when pruning.
     */
    public final ArrayList scannedPaths;
    public final kotlin.jvm.functions.Function1 callback;

    public MediaScanner(LibraryRepository repository, boolean fullScan, ArrayList arrayList, kotlin.jvm.functions.Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.fullScan = fullScan;
        this.scannedPaths = arrayList;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((MediaScanner) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new MediaScanner(this.repository, this.fullScan, this.scannedPaths, this.callback, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LibraryRepository repository = this.repository;
        // The projection fixes the column indexes used below: 0 _id, 1 title, 2 artist, 3 album, 4
        // duration, 5 album_id, 6 _data (the file path), 7 _display_name, 8 _size, 9 date_added.
        // The null selection and sort order return every audio row in the provider's default
        // order.
        Cursor cursor = repository.context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "title", "artist", "album", "duration", "album_id", "_data", "_display_name", "_size", "date_added"}, null, null, null);
        DatabaseRef databaseRef = repository.database;
        boolean fullScan = this.fullScan;
        ArrayList scannedPaths = this.scannedPaths;
        // A null or empty cursor skips insertion, but a full scan still runs the pruning below
        // with scannedPaths as it stands.
        // The cursor is closed however the scan ends, including when an insert or lookup throws.
        try {
            if (cursor != null && cursor.moveToFirst()) {
                Context context = repository.context;
                // Quick scan: every kept row goes to insertFile, with no check whether the path is
                // already stored.
                if (!fullScan) {
                    do {
                        String path = cursor.getString(6);
                        // A row is kept only if its file exists, artist, album and size are
                        // non-null, and duration exceeds 5000 ms. For example, a 4000 ms clip is
                        // skipped.
                        if (new File(path).exists() && cursor.getString(2) != null && cursor.getString(3) != null && cursor.getString(8) != null && cursor.getLong(4) > 5000L) {
                            try {
                                // The album art URI is the albumart content path with the row's
                                // album_id appended, so album_id 42 gives .../albumart/42.
                                Uri albumArt = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), cursor.getLong(5));
                                if (cursor.getString(4) == null) {
                                    continue;
                                }
                                String songPath = cursor.getString(6);
                                String songID = cursor.getString(0);
                                // The display name is preferred as the title; the title column is
                                // used only when the display name is null.
                                String songTitle = cursor.getString(7) != null ? cursor.getString(7) : cursor.getString(1);
                                String songArtist = cursor.getString(2);
                                String songAlbum = cursor.getString(3);
                                long songDuration = cursor.getLong(4);
                                String trackThumb = albumArt.toString();
                                long songSize = cursor.getLong(8);
                                long dateAdded = cursor.getLong(9);
                                File parentFile = new File(cursor.getString(6)).getParentFile();
                                String parentDirectory;
                                // Files directly in the storage root ("/storage/emulated/0") get a localized label
                                if (parentFile.getName().equals("0")) {
                                    parentDirectory = context.getResources().getString(R.string.root);
                                } else {
                                    File parentFile2 = new File(cursor.getString(6)).getParentFile();
                                    parentDirectory = parentFile2.getName();
                                }
                                // New rows always start with isFavourite false, and date_added
                                // fills the FilesInfo date-modified field.
                                FilesInfo filesInfo = new FilesInfo(songPath, songID, songTitle, songArtist, songAlbum, songDuration, trackThumb, songSize, dateAdded, parentDirectory, false);
                                ((AppDatabase) databaseRef).insertFile(filesInfo);
                            } catch (NumberFormatException unused) {
                            }
                        }
                    } while (cursor.moveToNext());
                } else {
                    // Full scan: insert new files and remember every valid path for pruning below
                    do {
                        Uri albumArt;
                        boolean exists;
                        try {
                            String path = cursor.getString(6);
                            // This is the same filter as the quick scan. A skipped row is never
                            // added to scannedPaths, so a stored row with that path is removed by
                            // the pruning step.
                            if (!new File(path).exists() || cursor.getString(2) == null || cursor.getString(3) == null || cursor.getString(8) == null || cursor.getLong(4) <= 5000L) {
                                continue;
                            }
                            albumArt = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), cursor.getLong(5));
                            if (cursor.getString(4) == null) {
                                continue;
                            }
                            // Only paths not yet in the table are inserted, so a full scan does
                            // not rewrite existing rows, including their favourite flag.
                            exists = ((AppDatabase) databaseRef).fileExists(cursor.getString(6));
                        } catch (NumberFormatException unused) {
                            // On this exception the row is skipped completely, including its
                            // scannedPaths entry.
                            continue;
                        }
                        if (!exists) {
                            try {
                                String songPath = cursor.getString(6);
                                String songID = cursor.getString(0);
                                String songTitle = cursor.getString(7) != null ? cursor.getString(7) : cursor.getString(1);
                                String songArtist = cursor.getString(2);
                                String songAlbum = cursor.getString(3);
                                long songDuration = cursor.getLong(4);
                                String trackThumb = albumArt.toString();
                                long songSize = cursor.getLong(8);
                                long dateAdded = cursor.getLong(9);
                                File parentFile = new File(cursor.getString(6)).getParentFile();
                                String parentDirectory;
                                if (parentFile.getName().equals("0")) {
                                    parentDirectory = context.getResources().getString(R.string.root);
                                } else {
                                    File parentFile2 = new File(cursor.getString(6)).getParentFile();
                                    parentDirectory = parentFile2.getName();
                                }
                                FilesInfo filesInfo = new FilesInfo(songPath, songID, songTitle, songArtist, songAlbum, songDuration, trackThumb, songSize, dateAdded, parentDirectory, false);
                                ((AppDatabase) databaseRef).insertFile(filesInfo);
                            } catch (NumberFormatException unused) {
                                // A failed insert also leaves the path out of scannedPaths.
                                continue;
                            }
                        }
                        try {
                            // Reached whether or not the row was just inserted, so already stored
                            // paths are also marked as seen and survive pruning.
                            scannedPaths.add(cursor.getString(6));
                        } catch (NumberFormatException unused) {
                        }
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Pruning happens only on a full scan, after the MediaStore cursor has been closed.
        if (fullScan) {
            AppDatabase countDatabase = (AppDatabase) databaseRef;
            // The count query returns a single row; filesCount falls back to 0 if the cursor has
            // none.
            androidx.room.RoomSQLiteQuery countQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT COUNT(songPath) FROM FilesInfo", 0);
            androidx.room.RoomDatabase countRoomDatabase = countDatabase.database;
            countRoomDatabase.assertNotMainThread();
            Cursor countCursor = DBUtil.query(countRoomDatabase, countQuery, false, null);
            int filesCount;
            try {
                filesCount = countCursor.moveToFirst() ? countCursor.getInt(0) : 0;
            } finally {
                countCursor.close();
                countQuery.release();
            }
            // Small tables: one "not in" statement; larger ones are diffed in memory
            if (filesCount < 900) {
                androidx.room.RoomDatabase roomDatabase = ((AppDatabase) databaseRef).database;
                roomDatabase.assertNotMainThread();
                StringBuilder builder = new StringBuilder();
                builder.append("DELETE FROM FilesInfo WHERE songPath not in (");
                // Appends one comma-separated ? per scanned path; for example, 3 paths give "not
                // in (?,?,?)", bound at indexes 1 to 3 by the loop below. The threshold above
                // tests the stored row count, not the number of placeholders.
                StringUtil.appendPlaceholders(builder, scannedPaths.size());
                androidx.sqlite.db.SupportSQLiteStatement statement = roomDatabase.compileStatement(builder.append(")").toString());
                // SQLite bind indexes start at 1.
                int index = 1;
                for (Object scannedPath : scannedPaths) {
                    String path = (String) scannedPath;
                    if (path == null) {
                        statement.bindNull(index);
                    } else {
                        statement.bindString(index, path);
                    }
                    index++;
                }
                // The delete runs between beginTransaction() and endTransaction(). endTransaction() is in finally, so it runs even if executeUpdateDelete()
                // throws, and setTransactionSuccessful() is reached only on success.
                roomDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
            } else {
                AppDatabase appDatabase = (AppDatabase) databaseRef;
                androidx.room.RoomSQLiteQuery pathsQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT songPath FROM FilesInfo", 0);
                androidx.room.RoomDatabase roomDatabase = appDatabase.database;
                roomDatabase.assertNotMainThread();
                Cursor pathsCursor = DBUtil.query(roomDatabase, pathsQuery, false, null);
                ArrayList storedPaths;
                try {
                    // The list is sized from the row count, and a NULL path becomes a null entry.
                    storedPaths = new ArrayList(pathsCursor.getCount());
                    while (pathsCursor.moveToNext()) {
                        storedPaths.add(pathsCursor.isNull(0) ? null : pathsCursor.getString(0));
                    }
                } finally {
                    pathsCursor.close();
                    pathsQuery.release();
                }
                ArrayList stalePaths = new ArrayList();
                // Each stored path is checked with ArrayList.contains, a linear search, so the
                // cost grows with stored rows times scanned paths. For example, stored {a,b,c} and
                // scanned {a,c} leave stale {b}.
                for (Object storedPath : storedPaths) {
                    if (!scannedPaths.contains(storedPath)) {
                        stalePaths.add(storedPath);
                    }
                }
                // With no stale paths, no delete is attempted.
                if (stalePaths.size() > 0) {
                    // deletePaths removes all stale rows in one call; if it throws
                    // SQLiteException, the loop below deletes them one transaction at a time
                    // instead.
                    try {
                        ((AppDatabase) databaseRef).deletePaths(stalePaths);
                    } catch (SQLiteException unused) {
                        // Fall back to deleting the stale rows one by one
                        for (Object stalePath : stalePaths) {
                            String path = (String) stalePath;
                            AppDatabase deleteDatabase = (AppDatabase) databaseRef;
                            androidx.room.RoomDatabase deleteRoomDatabase = deleteDatabase.database;
                            deleteRoomDatabase.assertNotMainThread();
                            // Each fallback delete borrows a statement from statementPool, and release()
                            // returns it in finally even if the delete throws.
                            androidx.room.SharedSQLiteStatement statementPool = deleteDatabase.statementPool;
                            androidx.sqlite.db.SupportSQLiteStatement statement = statementPool.acquire();
                            statement.bindString(1, path);
                            // Each stale path gets its own transaction, so if a later delete
                            // throws, the earlier deletes stay committed.
                            deleteRoomDatabase.beginTransaction();
                            try {
                                statement.executeUpdateDelete();
                                deleteRoomDatabase.setTransactionSuccessful();
                            } finally {
                                deleteRoomDatabase.endTransaction();
                                statementPool.release(statement);
                            }
                        }
                    }
                }
            }
        }
        // Runs for both scan kinds after pruning. It builds a new scope on Dispatchers.getMain()
        // instead of using the current one, so CacheRefresher is not a child of this coroutine and
        // is not awaited.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheRefresher(this.callback, null));
        return Unit.INSTANCE;
    }
}
