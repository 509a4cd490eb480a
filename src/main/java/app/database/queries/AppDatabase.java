/*
 * Implements the library's writes and its existence check on a Room database. Each write asserts
 * that it is off the main thread, then runs in its own transaction; if the statement throws,
 * setTransactionSuccessful is skipped and endTransaction rolls back. Fixed-text updates come from
 * SharedSQLiteStatement pools built by SongQuery and are acquired and released around each run.
 * Inserts use EntityInsertionAdapter subclasses, which bind entity getters to positional
 * parameters through bindSong. deletePaths instead compiles a new statement sized to its list.
 */
package app.database.queries;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.mp_test.data.appDB.AppDB_Impl;
import com.example.mp_test.data.appDB.FilesInfo;
import com.example.mp_test.data.appDB.Playlists;
import com.example.mp_test.data.appDB.RecentFiles;

import java.util.List;

/**
 * DatabaseRef on Room: pooled statements for the fixed updates and deletes (SongQuery), insert
 * adapters for the three tables, and the database itself under the names the callers use.
 */
public final class AppDatabase implements DatabaseRef {
    /**
     * Five names for one database object, all assigned the same instance in the constructor, so
     * they can be used interchangeably.
     */
    public final RoomDatabase db, database, mediaDatabase, roomDatabase, __db;

    /**
     * Each SharedSQLiteStatement reuses its one compiled statement while that statement is free,
     * and compiles a new one when the cached statement is already in use.
     */
    public final SharedSQLiteStatement deleteFilePool, statementPool, deleteByTwoKeysStatement, removeByTwoKeysStatement, deleteRecentPool, countPool, renameInFilesPool, renameInPlaylistsPool, favouritePool;

    /** A path that is already stored is left as it is, with its favourite flag. */
    public final EntityInsertionAdapter<FilesInfo> filesInsertionAdapter;
    public final EntityInsertionAdapter<Playlists> insertionAdapterOfPlaylists;
    public final EntityInsertionAdapter<RecentFiles> recentFilesInsertionAdapter;

    /**
     * Builds every pool and adapter up front; Room compiles their SQL only when a statement is
     * first acquired.
     */
    public AppDatabase(AppDB_Impl appDB) {
        db = database = mediaDatabase = roomDatabase = __db = appDB;
        deleteFilePool = new SongQuery(appDB, 4);
        statementPool = new SongQuery(appDB, 4);
        deleteByTwoKeysStatement = new SongQuery(appDB, 2);
        removeByTwoKeysStatement = new SongQuery(appDB, 8);
        deleteRecentPool = new SongQuery(appDB, 6);
        countPool = new SongQuery(appDB, 5);
        renameInFilesPool = new SongQuery(appDB, 1);
        renameInPlaylistsPool = new SongQuery(appDB, 0);
        favouritePool = new SongQuery(appDB, 7);
        filesInsertionAdapter = new EntityInsertionAdapter<FilesInfo>(appDB) {
            @Override
            protected String createQuery() {
                return "INSERT OR IGNORE INTO `FilesInfo` (`songPath`,`songID`,`songTitle`,`songArtist`,`songAlbum`,`songDuration`,`trackThumb`,`songSize`,`songDateModified`,`parentDirectory`,`isFavourite`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, FilesInfo f) {
                // Parameters 1 to 10 are the song fields in the column order of createQuery, which
                // leaves 11 for isFavourite. The column list and these indexes must change
                // together.
                bindSong(statement, 1, f.getSongPath(), f.getSongID(), f.getSongTitle(), f.getSongArtist(), f.getSongAlbum(), f.getSongDuration(), f.getTrackThumb(), f.getSongSize(), f.getSongDateModified(), f.getParentDirectory());
                // SQLite has no boolean type, so the flag is stored as 1 or 0.
                statement.bindLong(11, f.isFavourite() ? 1 : 0);
            }
        };
        insertionAdapterOfPlaylists = new EntityInsertionAdapter<Playlists>(appDB) {
            @Override
            protected String createQuery() {
                // nullif turns a number of 0 into NULL, and any other value is inserted as given.
                // OR ABORT makes a constraint conflict throw out of insert.
                return "INSERT OR ABORT INTO `Playlists` (`number`,`playlistName`,`songPath`,`songID`,`songTitle`,`songArtist`,`songAlbum`,`songDuration`,`trackThumb`,`songSize`,`songDateModified`,`parentDirectory`,`isFavourite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Playlists p) {
                statement.bindLong(1, p.getNumber());
                statement.bindString(2, p.getPlaylistName());
                // Starting at 3 puts the ten song fields in parameters 3 to 12, after number and
                // playlistName.
                bindSong(statement, 3, p.getSongPath(), p.getSongID(), p.getSongTitle(), p.getSongArtist(), p.getSongAlbum(), p.getSongDuration(), p.getTrackThumb(), p.getSongSize(), p.getSongDateModified(), p.getParentDirectory());
                statement.bindLong(13, p.isFavourite() ? 1 : 0);
            }
        };
        recentFilesInsertionAdapter = new EntityInsertionAdapter<RecentFiles>(appDB) {
            @Override
            protected String createQuery() {
                // As in the playlist query, an id of 0 is inserted as NULL through nullif, and a
                // conflict aborts with an exception.
                return "INSERT OR ABORT INTO `RecentFiles` (`id`,`songPath`,`songID`,`songTitle`,`songArtist`,`songAlbum`,`songDuration`,`trackThumb`,`songSize`,`songDateModified`,`parentDirectory`,`isSongPlaying`,`isFavourite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, RecentFiles r) {
                statement.bindLong(1, r.getId());
                // Starting at 2, the song fields fill 2 to 11, so isSongPlaying takes 12 and
                // isFavourite 13, matching the column order in createQuery.
                bindSong(statement, 2, r.getSongPath(), r.getSongID(), r.getSongTitle(), r.getSongArtist(), r.getSongAlbum(), r.getSongDuration(), r.getTrackThumb(), r.getSongSize(), r.getSongDateModified(), r.getParentDirectory());
                statement.bindLong(12, r.isSongPlaying() ? 1 : 0);
                statement.bindLong(13, r.isFavourite() ? 1 : 0);
            }
        };
    }

    /** Binds the ten song columns that the three tables share, from index first on. */
    static void bindSong(SupportSQLiteStatement s, int first, String path, String id, String title, String artist, String album, long duration, String thumb, long size, long date, String parent) {
        // With first = 3, path goes to parameter 3 and parent to 12. On a framework statement,
        // bindString with a null value throws IllegalArgumentException, so every String field must
        // be non-null.
        s.bindString(first, path);
        s.bindString(first + 1, id);
        s.bindString(first + 2, title);
        s.bindString(first + 3, artist);
        s.bindString(first + 4, album);
        s.bindLong(first + 5, duration);
        s.bindString(first + 6, thumb);
        s.bindLong(first + 7, size);
        s.bindLong(first + 8, date);
        s.bindString(first + 9, parent);
    }

    @Override
    public void insertFile(FilesInfo filesInfo) {
        // Room's assertNotMainThread throws IllegalStateException on the main thread unless the
        // database was built to allow main-thread queries.
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            filesInsertionAdapter.insert(filesInfo);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public boolean fileExists(String songPath) {
        // EXISTS yields a single row that holds 0 or 1. acquire takes a pooled query with one
        // argument slot, which release returns to the pool.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM FilesInfo WHERE songPath = ?)", 1);
        query.bindString(1, songPath);
        db.assertNotMainThread();
        Cursor cursor = db.query(query, null);
        try {
            // moveToFirst guards against an empty cursor, so false is returned instead of an
            // exception; a stored path reads 1 and gives true.
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            // The finally block closes the cursor and returns the query to the pool even when
            // reading throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public void deletePaths(List<String> songPaths) {
        db.assertNotMainThread();
        StringBuilder builder = new StringBuilder("DELETE FROM FilesInfo WHERE songPath IN (");
        // appendPlaceholders writes one ? per path, separated by commas: for two paths the SQL
        // becomes DELETE FROM FilesInfo WHERE songPath IN (?,?). An empty list gives IN (), which
        // SQLite accepts and which matches nothing.
        androidx.room.util.StringUtil.appendPlaceholders(builder, songPaths.size());
        // The statement is compiled on each call and not pooled, because its text depends on the
        // size of the list.
        SupportSQLiteStatement statement = db.compileStatement(builder.append(")").toString());
        for (int i = 0; i < songPaths.size(); i++) {
            // SQLite parameters are numbered from 1, so path i binds to parameter i + 1.
            statement.bindString(i + 1, songPaths.get(i));
        }
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Sets songTitle in FilesInfo for songPath. */
    @Override
    public void deleteByTwoKeys(String songPath, String songTitle) {
        // The title goes to parameter 1 and the path to parameter 2, so the statement text must
        // use them in that order; the null third argument binds nothing more.
        run(renameInFilesPool, songTitle, songPath, null);
    }

    /** Sets songTitle in Playlists for songPath. */
    @Override
    public void removeByTwoKeys(String songPath, String songTitle) {
        // Same parameter order as deleteByTwoKeys, but run on the playlists statement.
        run(renameInPlaylistsPool, songTitle, songPath, null);
    }

    /** The path is bound twice, as SongQuery 7 needs it. */
    @Override
    public void setFavourite(String songPath, boolean isFavourite) {
        // true is passed as 1L, which run binds with bindLong as parameter 1; the path fills
        // parameters 2 and 3.
        run(favouritePool, isFavourite ? 1L : 0L, songPath, songPath);
    }

    /**
     * A Long first argument is bound with bindLong, and any other value is cast to String, so
     * another type throws ClassCastException. A null third leaves parameter 3 unbound.
     */
    private void run(SharedSQLiteStatement pool, Object first, String second, String third) {
        db.assertNotMainThread();
        SupportSQLiteStatement statement = pool.acquire();
        if (first instanceof Long) {
            statement.bindLong(1, (Long) first);
        } else {
            statement.bindString(1, (String) first);
        }
        statement.bindString(2, second);
        if (third != null) {
            statement.bindString(3, third);
        }
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Releasing in finally returns the statement to its pool even when the update throws,
            // so a failure does not leave the cached statement locked.
            pool.release(statement);
        }
    }
}
