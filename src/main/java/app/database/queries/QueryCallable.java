/*
 * Runs a prepared Room query when call is invoked and converts the cursor rows into models picked
 * by a type fixed at construction. call sends types 0 to 10 to queryByType, which switches on the
 * same type a second time, and handles every other type itself. Types 0, 4, 6, 7 and 8 map named
 * columns to FilesInfo, type 5 to RecentFiles, type 9 to Playlists through queryPlaylists, and
 * types 1, 2, 3 and 10 read columns by position into PackageInfo. Every path opens its own cursor
 * and closes it in a finally block, while the statement is released only in finalize.
 */
package app.database.queries;

import android.database.Cursor;

import com.example.mp_test.data.appDB.FilesInfo;
import com.example.mp_test.data.appDB.Playlists;
import com.example.mp_test.data.appDB.RecentFiles;
import com.example.mp_test.others.models.PackageInfo;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Runs one prepared RoomSQLiteQuery against the Room database and turns the rows into models. The type
 * decides the row mapping and the result shape. Types 0 to 10 return a list. Any other type
 * returns a single RecentFiles, or null.
 */
public final class QueryCallable implements Callable {
    /**
     * Never changes after construction, so one instance always runs the same mapping; the caller
     * must pair it with a statement whose columns match that mapping, since a wrong pairing fails
     * at getColumnIndexOrThrow or reads positional columns as the wrong values.
     */
    public final int type;

    /**
     * Only its roomDatabase field is used, as the database every cursor is opened against.
     */
    public final AppDatabase database;
    /**
     * Nothing in this class binds arguments, so any placeholders must already be bound; every path
     * runs it unchanged, and finalize releases it, so it must not be used after this object is
     * finalized.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Only stores its arguments; no database work happens until call.
     */
    public QueryCallable(AppDatabase database, RoomSQLiteQuery statement, int type) {
        this.type = type;
        this.database = database;
        this.statement = statement;
    }

    /**
     * Used for type 9. Looks up all thirteen column indexes first, so a statement missing any of
     * them throws before a row is read, then builds one Playlists per row in cursor order. The
     * number and the favourite flag are read as ints, duration, size and date as longs, and the
     * rest as nullable text.
     */
    private ArrayList queryPlaylists() {
        AppDatabase db = database;
        RoomSQLiteQuery statement = this.statement;

        // false tells DBUtil not to copy the cursor into memory first, and null passes no
        // cancellation signal, so the query runs to completion on the calling thread.
        Cursor query = DBUtil.query(db.roomDatabase, statement, false, null);
        try {
            int numberIndex = CursorUtil.getColumnIndexOrThrow(query, "number");
            int playlistNameIndex = CursorUtil.getColumnIndexOrThrow(query, "playlistName");
            int songPathIndex = CursorUtil.getColumnIndexOrThrow(query, "songPath");
            int songIDIndex = CursorUtil.getColumnIndexOrThrow(query, "songID");
            int songTitleIndex = CursorUtil.getColumnIndexOrThrow(query, "songTitle");
            int songArtistIndex = CursorUtil.getColumnIndexOrThrow(query, "songArtist");
            int songAlbumIndex = CursorUtil.getColumnIndexOrThrow(query, "songAlbum");
            int songDurationIndex = CursorUtil.getColumnIndexOrThrow(query, "songDuration");
            int trackThumbIndex = CursorUtil.getColumnIndexOrThrow(query, "trackThumb");
            int songSizeIndex = CursorUtil.getColumnIndexOrThrow(query, "songSize");
            int songDateModifiedIndex = CursorUtil.getColumnIndexOrThrow(query, "songDateModified");
            int parentDirectoryIndex = CursorUtil.getColumnIndexOrThrow(query, "parentDirectory");
            int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(query, "isFavourite");
            // Sized to the row count up front; an empty result gives an empty list, never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                int number = query.getInt(numberIndex);
                // Text columns are checked with isNull so an SQL NULL becomes a Java null; the
                // long and int columns below are read without that check.
                String playlistName = query.isNull(playlistNameIndex) ? null : query.getString(playlistNameIndex);
                String songPath = query.isNull(songPathIndex) ? null : query.getString(songPathIndex);
                String songID = query.isNull(songIDIndex) ? null : query.getString(songIDIndex);
                String songTitle = query.isNull(songTitleIndex) ? null : query.getString(songTitleIndex);
                String songArtist = query.isNull(songArtistIndex) ? null : query.getString(songArtistIndex);
                String songAlbum = query.isNull(songAlbumIndex) ? null : query.getString(songAlbumIndex);
                long songDuration = query.getLong(songDurationIndex);
                String trackThumb = query.isNull(trackThumbIndex) ? null : query.getString(trackThumbIndex);
                long songSize = query.getLong(songSizeIndex);
                long songDateModified = query.getLong(songDateModifiedIndex);
                String parentDirectory = query.isNull(parentDirectoryIndex) ? null : query.getString(parentDirectoryIndex);
                // The flag is stored as an integer; any non-zero value such as 1 becomes true and
                // 0 becomes false.
                arrayList.add(new Playlists(number, playlistName, songPath, songID, songTitle, songArtist, songAlbum, songDuration, trackThumb, songSize, songDateModified, parentDirectory, query.getInt(isFavouriteIndex) != 0));
            }
            return arrayList;
        } finally {
            // Runs even when a lookup or a constructor throws, so the cursor is never left open by
            // this method.
            query.close();
        }
    }

    // Runs the statement and maps its rows to the model that belongs to the type.
    public final ArrayList queryByType() {
        // call routes only types 0 to 10 here; a direct call with any other type still reaches the
        // default branch and reads the rows as PackageInfo, not RecentFiles.
        int type = this.type;
        AppDatabase db = database;
        RoomSQLiteQuery statement = this.statement;

        // Every branch returns from inside its own try, so each cursor is closed before the list
        // reaches the caller; type 9 is the only branch that hands off to another method.
        switch (type) {
            // FilesInfo rows: eleven named columns, the same set types 4, 6, 7 and 8 read, with no
            // id and no playing flag.
            case 0: {
                Cursor query = DBUtil.query(db.roomDatabase, statement, false, null);
                try {
                    // Indexes are looked up once before the loop and reused for every row; a
                    // missing name throws here even when the result is empty.
                    int songPathIndex = CursorUtil.getColumnIndexOrThrow(query, "songPath");
                    int songIDIndex = CursorUtil.getColumnIndexOrThrow(query, "songID");
                    int songTitleIndex = CursorUtil.getColumnIndexOrThrow(query, "songTitle");
                    int songArtistIndex = CursorUtil.getColumnIndexOrThrow(query, "songArtist");
                    int songAlbumIndex = CursorUtil.getColumnIndexOrThrow(query, "songAlbum");
                    int songDurationIndex = CursorUtil.getColumnIndexOrThrow(query, "songDuration");
                    int trackThumbIndex = CursorUtil.getColumnIndexOrThrow(query, "trackThumb");
                    int songSizeIndex = CursorUtil.getColumnIndexOrThrow(query, "songSize");
                    int songDateModifiedIndex = CursorUtil.getColumnIndexOrThrow(query, "songDateModified");
                    int parentDirectoryIndex = CursorUtil.getColumnIndexOrThrow(query, "parentDirectory");
                    int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(query, "isFavourite");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    // moveToNext starts before the first row, so the loop visits each row once and
                    // ends after the last.
                    while (query.moveToNext()) {
                        String songPath = query.isNull(songPathIndex) ? null : query.getString(songPathIndex);
                        String songID = query.isNull(songIDIndex) ? null : query.getString(songIDIndex);
                        String songTitle = query.isNull(songTitleIndex) ? null : query.getString(songTitleIndex);
                        String songArtist = query.isNull(songArtistIndex) ? null : query.getString(songArtistIndex);
                        String songAlbum = query.isNull(songAlbumIndex) ? null : query.getString(songAlbumIndex);
                        long songDuration = query.getLong(songDurationIndex);
                        String trackThumb = query.isNull(trackThumbIndex) ? null : query.getString(trackThumbIndex);
                        long songSize = query.getLong(songSizeIndex);
                        long songDateModified = query.getLong(songDateModifiedIndex);
                        String parentDirectory = query.isNull(parentDirectoryIndex) ? null : query.getString(parentDirectoryIndex);
                        // Arguments are positional: path, ID, title, artist, album, duration,
                        // thumb, size, date, directory, favourite, so a reordered FilesInfo
                        // constructor would silently swap same-typed values.
                        arrayList.add(new FilesInfo(songPath, songID, songTitle, songArtist, songAlbum, songDuration, trackThumb, songSize, songDateModified, parentDirectory, query.getInt(isFavouriteIndex) != 0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            case 1: {
                // Reads by position, not by name. The statement must select a packageName, a packageName,
                // then an int. Column 1 becomes the third constructor argument, and the fourth is
                // always null.
                Cursor query = DBUtil.query(db.roomDatabase, statement, false, null);
                try {
                    // No column-name lookup happens here, so a statement with too few columns is
                    // only noticed when the first row is read; an empty result returns an empty
                    // list without touching any column.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Column 0 becomes the first PackageInfo argument in every positional
                        // branch.
                        String packageName = query.isNull(0) ? null : query.getString(0);
                        String packageThumb = query.isNull(1) ? null : query.getString(1);
                        int packageTotalSongs = query.getInt(2);
                        arrayList.add(new PackageInfo(packageName, packageTotalSongs, packageThumb, null));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            // Four positional columns: three text columns, then an int. The int in column 3
            // becomes the second PackageInfo argument, column 1 the third and column 2 the fourth,
            // so a row ("a", "b", "c", 7) gives PackageInfo("a", 7, "b", "c").
            case 2: {
                Cursor query = DBUtil.query(db.roomDatabase, statement, false, null);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String packageName = query.isNull(0) ? null : query.getString(0);
                        String packageThumb = query.isNull(1) ? null : query.getString(1);
                        String packageDescription = query.isNull(2) ? null : query.getString(2);
                        int packageTotalSongs = query.getInt(3);
                        arrayList.add(new PackageInfo(packageName, packageTotalSongs, packageThumb, packageDescription));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            // Same positional layout and mapping as type 1, with a null fourth argument; a row
            // ("a", "b", 5) gives PackageInfo("a", 5, "b", null).
            case 3: {
                Cursor query = DBUtil.query(db.roomDatabase, statement, false, null);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String packageName = query.isNull(0) ? null : query.getString(0);
                        String packageThumb = query.isNull(1) ? null : query.getString(1);
                        int packageTotalSongs = query.getInt(2);
                        arrayList.add(new PackageInfo(packageName, packageTotalSongs, packageThumb, null));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            // Same eleven named columns and the same FilesInfo mapping as type 0.
            case 4: {
                Cursor query = DBUtil.query(db.roomDatabase, statement, false, null);
                try {
                    int songPathIndex = CursorUtil.getColumnIndexOrThrow(query, "songPath");
                    int songIDIndex = CursorUtil.getColumnIndexOrThrow(query, "songID");
                    int songTitleIndex = CursorUtil.getColumnIndexOrThrow(query, "songTitle");
                    int songArtistIndex = CursorUtil.getColumnIndexOrThrow(query, "songArtist");
                    int songAlbumIndex = CursorUtil.getColumnIndexOrThrow(query, "songAlbum");
                    int songDurationIndex = CursorUtil.getColumnIndexOrThrow(query, "songDuration");
                    int trackThumbIndex = CursorUtil.getColumnIndexOrThrow(query, "trackThumb");
                    int songSizeIndex = CursorUtil.getColumnIndexOrThrow(query, "songSize");
                    int songDateModifiedIndex = CursorUtil.getColumnIndexOrThrow(query, "songDateModified");
                    int parentDirectoryIndex = CursorUtil.getColumnIndexOrThrow(query, "parentDirectory");
                    int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(query, "isFavourite");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String songPath = query.isNull(songPathIndex) ? null : query.getString(songPathIndex);
                        String songID = query.isNull(songIDIndex) ? null : query.getString(songIDIndex);
                        String songTitle = query.isNull(songTitleIndex) ? null : query.getString(songTitleIndex);
                        String songArtist = query.isNull(songArtistIndex) ? null : query.getString(songArtistIndex);
                        String songAlbum = query.isNull(songAlbumIndex) ? null : query.getString(songAlbumIndex);
                        long songDuration = query.getLong(songDurationIndex);
                        String trackThumb = query.isNull(trackThumbIndex) ? null : query.getString(trackThumbIndex);
                        long songSize = query.getLong(songSizeIndex);
                        long songDateModified = query.getLong(songDateModifiedIndex);
                        String parentDirectory = query.isNull(parentDirectoryIndex) ? null : query.getString(parentDirectoryIndex);
                        arrayList.add(new FilesInfo(songPath, songID, songTitle, songArtist, songAlbum, songDuration, trackThumb, songSize, songDateModified, parentDirectory, query.getInt(isFavouriteIndex) != 0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            // RecentFiles rows need two columns the FilesInfo branches do not: id, read as an int
            // and passed first, and isSongPlaying, passed just before the favourite flag.
            case 5: {
                Cursor query = DBUtil.query(db.roomDatabase, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int songPathIndex = CursorUtil.getColumnIndexOrThrow(query, "songPath");
                    int songIDIndex = CursorUtil.getColumnIndexOrThrow(query, "songID");
                    int songTitleIndex = CursorUtil.getColumnIndexOrThrow(query, "songTitle");
                    int songArtistIndex = CursorUtil.getColumnIndexOrThrow(query, "songArtist");
                    int songAlbumIndex = CursorUtil.getColumnIndexOrThrow(query, "songAlbum");
                    int songDurationIndex = CursorUtil.getColumnIndexOrThrow(query, "songDuration");
                    int trackThumbIndex = CursorUtil.getColumnIndexOrThrow(query, "trackThumb");
                    int songSizeIndex = CursorUtil.getColumnIndexOrThrow(query, "songSize");
                    int songDateModifiedIndex = CursorUtil.getColumnIndexOrThrow(query, "songDateModified");
                    int parentDirectoryIndex = CursorUtil.getColumnIndexOrThrow(query, "parentDirectory");
                    int isSongPlayingIndex = CursorUtil.getColumnIndexOrThrow(query, "isSongPlaying");
                    int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(query, "isFavourite");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        int id = query.getInt(idIndex);
                        String songPath = query.isNull(songPathIndex) ? null : query.getString(songPathIndex);
                        String songID = query.isNull(songIDIndex) ? null : query.getString(songIDIndex);
                        String songTitle = query.isNull(songTitleIndex) ? null : query.getString(songTitleIndex);
                        String songArtist = query.isNull(songArtistIndex) ? null : query.getString(songArtistIndex);
                        String songAlbum = query.isNull(songAlbumIndex) ? null : query.getString(songAlbumIndex);
                        long songDuration = query.getLong(songDurationIndex);
                        String trackThumb = query.isNull(trackThumbIndex) ? null : query.getString(trackThumbIndex);
                        long songSize = query.getLong(songSizeIndex);
                        long songDateModified = query.getLong(songDateModifiedIndex);
                        String parentDirectory = query.isNull(parentDirectoryIndex) ? null : query.getString(parentDirectoryIndex);
                        // Both flags use the non-zero rule, so isSongPlaying 1 with isFavourite 0
                        // gives true and false.
                        arrayList.add(new RecentFiles(id, songPath, songID, songTitle, songArtist, songAlbum, songDuration, trackThumb, songSize, songDateModified, parentDirectory, query.getInt(isSongPlayingIndex) != 0, query.getInt(isFavouriteIndex) != 0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            // Same columns and FilesInfo result as type 0; the locals differ only in name, and
            // isFav is computed before the constructor instead of inline.
            case 6: {
                Cursor query = DBUtil.query(db.roomDatabase, statement, false, null);
                try {
                    int songPathIndex = CursorUtil.getColumnIndexOrThrow(query, "songPath");
                    int songIDIndex = CursorUtil.getColumnIndexOrThrow(query, "songID");
                    int songTitleIndex = CursorUtil.getColumnIndexOrThrow(query, "songTitle");
                    int songArtistIndex = CursorUtil.getColumnIndexOrThrow(query, "songArtist");
                    int songAlbumIndex = CursorUtil.getColumnIndexOrThrow(query, "songAlbum");
                    int songDurationIndex = CursorUtil.getColumnIndexOrThrow(query, "songDuration");
                    int trackThumbIndex = CursorUtil.getColumnIndexOrThrow(query, "trackThumb");
                    int songSizeIndex = CursorUtil.getColumnIndexOrThrow(query, "songSize");
                    int songDateModifiedIndex = CursorUtil.getColumnIndexOrThrow(query, "songDateModified");
                    int parentDirectoryIndex = CursorUtil.getColumnIndexOrThrow(query, "parentDirectory");
                    int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(query, "isFavourite");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String songPath = query.isNull(songPathIndex) ? null : query.getString(songPathIndex);
                        String songID = query.isNull(songIDIndex) ? null : query.getString(songIDIndex);
                        String songTitle = query.isNull(songTitleIndex) ? null : query.getString(songTitleIndex);
                        String songArtist = query.isNull(songArtistIndex) ? null : query.getString(songArtistIndex);
                        String songAlbum = query.isNull(songAlbumIndex) ? null : query.getString(songAlbumIndex);
                        long duration = query.getLong(songDurationIndex);
                        String thumb = query.isNull(trackThumbIndex) ? null : query.getString(trackThumbIndex);
                        long size = query.getLong(songSizeIndex);
                        long dateModified = query.getLong(songDateModifiedIndex);
                        String directory = query.isNull(parentDirectoryIndex) ? null : query.getString(parentDirectoryIndex);
                        boolean isFav = query.getInt(isFavouriteIndex) != 0;
                        arrayList.add(new FilesInfo(songPath, songID, songTitle, songArtist, songAlbum, duration, thumb, size, dateModified, directory, isFav));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            // Another copy of the type 0 mapping; fav comes from isFavourite by the same non-zero
            // test.
            case 7: {
                Cursor query = DBUtil.query(db.roomDatabase, statement, false, null);
                try {
                    int songPathIndex = CursorUtil.getColumnIndexOrThrow(query, "songPath");
                    int songIDIndex = CursorUtil.getColumnIndexOrThrow(query, "songID");
                    int songTitleIndex = CursorUtil.getColumnIndexOrThrow(query, "songTitle");
                    int songArtistIndex = CursorUtil.getColumnIndexOrThrow(query, "songArtist");
                    int songAlbumIndex = CursorUtil.getColumnIndexOrThrow(query, "songAlbum");
                    int songDurationIndex = CursorUtil.getColumnIndexOrThrow(query, "songDuration");
                    int trackThumbIndex = CursorUtil.getColumnIndexOrThrow(query, "trackThumb");
                    int songSizeIndex = CursorUtil.getColumnIndexOrThrow(query, "songSize");
                    int songDateModifiedIndex = CursorUtil.getColumnIndexOrThrow(query, "songDateModified");
                    int parentDirectoryIndex = CursorUtil.getColumnIndexOrThrow(query, "parentDirectory");
                    int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(query, "isFavourite");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String songPath = query.isNull(songPathIndex) ? null : query.getString(songPathIndex);
                        String songID = query.isNull(songIDIndex) ? null : query.getString(songIDIndex);
                        String songTitle = query.isNull(songTitleIndex) ? null : query.getString(songTitleIndex);
                        String songArtist = query.isNull(songArtistIndex) ? null : query.getString(songArtistIndex);
                        String songAlbum = query.isNull(songAlbumIndex) ? null : query.getString(songAlbumIndex);
                        long songDuration = query.getLong(songDurationIndex);
                        String thumb = query.isNull(trackThumbIndex) ? null : query.getString(trackThumbIndex);
                        long songSize = query.getLong(songSizeIndex);
                        long songModified = query.getLong(songDateModifiedIndex);
                        String parentDir = query.isNull(parentDirectoryIndex) ? null : query.getString(parentDirectoryIndex);
                        boolean fav = query.getInt(isFavouriteIndex) != 0;
                        arrayList.add(new FilesInfo(songPath, songID, songTitle, songArtist, songAlbum, songDuration, thumb, songSize, songModified, parentDir, fav));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            // Matches type 0 line for line.
            case 8: {
                Cursor query = DBUtil.query(db.roomDatabase, statement, false, null);
                try {
                    int songPathIndex = CursorUtil.getColumnIndexOrThrow(query, "songPath");
                    int songIDIndex = CursorUtil.getColumnIndexOrThrow(query, "songID");
                    int songTitleIndex = CursorUtil.getColumnIndexOrThrow(query, "songTitle");
                    int songArtistIndex = CursorUtil.getColumnIndexOrThrow(query, "songArtist");
                    int songAlbumIndex = CursorUtil.getColumnIndexOrThrow(query, "songAlbum");
                    int songDurationIndex = CursorUtil.getColumnIndexOrThrow(query, "songDuration");
                    int trackThumbIndex = CursorUtil.getColumnIndexOrThrow(query, "trackThumb");
                    int songSizeIndex = CursorUtil.getColumnIndexOrThrow(query, "songSize");
                    int songDateModifiedIndex = CursorUtil.getColumnIndexOrThrow(query, "songDateModified");
                    int parentDirectoryIndex = CursorUtil.getColumnIndexOrThrow(query, "parentDirectory");
                    int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(query, "isFavourite");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String songPath = query.isNull(songPathIndex) ? null : query.getString(songPathIndex);
                        String songID = query.isNull(songIDIndex) ? null : query.getString(songIDIndex);
                        String songTitle = query.isNull(songTitleIndex) ? null : query.getString(songTitleIndex);
                        String songArtist = query.isNull(songArtistIndex) ? null : query.getString(songArtistIndex);
                        String songAlbum = query.isNull(songAlbumIndex) ? null : query.getString(songAlbumIndex);
                        long songDuration = query.getLong(songDurationIndex);
                        String trackThumb = query.isNull(trackThumbIndex) ? null : query.getString(trackThumbIndex);
                        long songSize = query.getLong(songSizeIndex);
                        long songDateModified = query.getLong(songDateModifiedIndex);
                        String parentDirectory = query.isNull(parentDirectoryIndex) ? null : query.getString(parentDirectoryIndex);
                        arrayList.add(new FilesInfo(songPath, songID, songTitle, songArtist, songAlbum, songDuration, trackThumb, songSize, songDateModified, parentDirectory, query.getInt(isFavouriteIndex) != 0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            // Delegates to queryPlaylists, which opens and closes its own cursor on the same
            // database and statement.
            case 9:
                return queryPlaylists();

            default: {
                // Type 10, and any type not listed above, lands here. The positional layout
                // differs from type 2: packageName, int, packageName, packageName. The int in column 1 becomes
                // the second PackageInfo argument.
                Cursor query = DBUtil.query(db.roomDatabase, statement, false, null);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String packageName = query.isNull(0) ? null : query.getString(0);
                        int packageTotalSongs = query.getInt(1);
                        // Column 1 is read as an int before the text columns 2 and 3; a row ("a",
                        // 4, "b", "c") gives PackageInfo("a", 4, "b", "c").
                        String packageThumb = query.isNull(2) ? null : query.getString(2);
                        String packageDescription = query.isNull(3) ? null : query.getString(3);
                        arrayList.add(new PackageInfo(packageName, packageTotalSongs, packageThumb, packageDescription));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        }
    }

    @Override
    public final Object call() {
        // Callers receive a raw Object and must cast it according to the type they constructed
        // with; a wrong cast fails only at the caller, after the query has already run.
        return switch (type) {
            case 0 -> queryByType();
            case 1 -> queryByType();
            case 2 -> queryByType();
            case 3 -> queryByType();
            case 4 -> queryByType();
            case 5 -> queryByType();
            case 6 -> queryByType();
            case 7 -> queryByType();
            case 8 -> queryByType();
            case 9 -> queryByType();
            case 10 -> queryByType();
            default -> {
                // Reads only the first row; null when the result is empty.
                Cursor query = DBUtil.query(database.roomDatabase, statement, false, null);
                try {
                    // Same thirteen columns as type 5; all lookups run before moveToFirst, so a
                    // missing column throws even when no row matches.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int songPathIndex = CursorUtil.getColumnIndexOrThrow(query, "songPath");
                    int songIDIndex = CursorUtil.getColumnIndexOrThrow(query, "songID");
                    int songTitleIndex = CursorUtil.getColumnIndexOrThrow(query, "songTitle");
                    int songArtistIndex = CursorUtil.getColumnIndexOrThrow(query, "songArtist");
                    int songAlbumIndex = CursorUtil.getColumnIndexOrThrow(query, "songAlbum");
                    int songDurationIndex = CursorUtil.getColumnIndexOrThrow(query, "songDuration");
                    int trackThumbIndex = CursorUtil.getColumnIndexOrThrow(query, "trackThumb");
                    int songSizeIndex = CursorUtil.getColumnIndexOrThrow(query, "songSize");
                    int songDateModifiedIndex = CursorUtil.getColumnIndexOrThrow(query, "songDateModified");
                    int parentDirectoryIndex = CursorUtil.getColumnIndexOrThrow(query, "parentDirectory");
                    int isSongPlayingIndex = CursorUtil.getColumnIndexOrThrow(query, "isSongPlaying");
                    int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(query, "isFavourite");
                    RecentFiles recentFiles = null;

                    // moveToFirst returns false on an empty cursor, leaving recentFiles null; when
                    // several rows match, only the first in the statement's order is read.
                    if (query.moveToFirst()) {
                        int id = query.getInt(idIndex);
                        String songPath = query.isNull(songPathIndex) ? null : query.getString(songPathIndex);
                        String songID = query.isNull(songIDIndex) ? null : query.getString(songIDIndex);
                        String songTitle = query.isNull(songTitleIndex) ? null : query.getString(songTitleIndex);
                        String songArtist = query.isNull(songArtistIndex) ? null : query.getString(songArtistIndex);
                        String songAlbum = query.isNull(songAlbumIndex) ? null : query.getString(songAlbumIndex);
                        long songDuration = query.getLong(songDurationIndex);
                        String trackThumb = query.isNull(trackThumbIndex) ? null : query.getString(trackThumbIndex);
                        long songSize = query.getLong(songSizeIndex);
                        long songDateModified = query.getLong(songDateModifiedIndex);
                        String parentDirectory = query.isNull(parentDirectoryIndex) ? null : query.getString(parentDirectoryIndex);
                        boolean isSongPlaying = query.getInt(isSongPlayingIndex) != 0;
                        boolean isFavourite = query.getInt(isFavouriteIndex) != 0;
                        recentFiles = new RecentFiles(id, songPath, songID, songTitle, songArtist, songAlbum, songDuration, trackThumb, songSize, songDateModified, parentDirectory, isSongPlaying, isFavourite);
                    }
                    // yield leaves the switch from inside the try, and the finally block still
                    // closes the cursor before call returns.
                    yield recentFiles;
                } finally {
                    query.close();
                }
            }
        };
    }

    /**
     * Every case, default included, calls release, so the type has no effect on cleanup. The
     * garbage collector runs finalize at a time it chooses, or possibly never, so the statement is
     * released only after this object becomes unreachable.
     */
    @Override
    public final void finalize() {
        switch (type) {
            case 0 ->
                    statement.release();
            case 1 ->
                    statement.release();
            case 2 ->
                    statement.release();
            case 3 ->
                    statement.release();
            case 4 ->
                    statement.release();
            case 5 ->
                    statement.release();
            case 6 ->
                    statement.release();
            case 7 ->
                    statement.release();
            case 8 ->
                    statement.release();
            case 9 ->
                    statement.release();
            case 10 ->
                    statement.release();
            default ->
                    statement.release();
        }
    }
}
