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
    public final int type;

    public final AppDatabase database;
    public final RoomSQLiteQuery statement;

    public QueryCallable(AppDatabase database, RoomSQLiteQuery statement, int type) {
        this.type = type;
        this.database = database;
        this.statement = statement;
    }

    /**
     * Maps each row to Playlists. The number and playlistName columns come before the song columns
     * that FilesInfo also has.
     */
    private ArrayList queryPlaylists() {
        AppDatabase db = database;
        RoomSQLiteQuery statement = this.statement;

        Cursor query = DBUtil.query(db.roomDatabase, statement, false, null);
        try {
            // Column indices come from column names before the loop. Row reads then need no name
            // lookups, and the SELECT may list these columns in any order.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "number");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "playlistName");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "songPath");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "songID");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "songTitle");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "songArtist");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "songAlbum");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "songDuration");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "trackThumb");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "songSize");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "songDateModified");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "parentDirectory");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "isFavourite");
            // Sized from the row count, so an empty result gives an empty list, never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                int i = query.getInt(columnIndexOrThrow);
                String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String string4 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                String string5 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                String string6 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                long j = query.getLong(columnIndexOrThrow8);
                String string7 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                long j2 = query.getLong(columnIndexOrThrow10);
                long j3 = query.getLong(columnIndexOrThrow11);
                String string8 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                // isFavourite is stored as an integer, and any nonzero value becomes true.
                arrayList.add(new Playlists(i, string, string2, string3, string4, string5, string6, j, string7, j2, j3, string8, query.getInt(columnIndexOrThrow13) != 0));
            }
            return arrayList;
        } finally {
            // Closed on every path, including a failed column lookup or constructor. The list
            // holds copied values, so returning it after close is fine.
            query.close();
        }
    }

    // Runs the statement and maps its rows to the model that belongs to the type.
    public final ArrayList queryByType() {
        int type = this.type;
        AppDatabase db = database;
        RoomSQLiteQuery statement = this.statement;

        switch (type) {
            case 0: {
                // Type 0 maps rows to FilesInfo by column name. Cases 4, 6, 7 and 8 repeat this
                // exact mapping, so any change to the FilesInfo columns has to be made in all
                // five.
                Cursor query = DBUtil.query(db.roomDatabase, statement, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "songPath");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "songID");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "songTitle");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "songArtist");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "songAlbum");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "songDuration");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "trackThumb");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "songSize");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "songDateModified");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "parentDirectory");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "isFavourite");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String string5 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        long j = query.getLong(columnIndexOrThrow6);
                        String string6 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        long j2 = query.getLong(columnIndexOrThrow8);
                        long j3 = query.getLong(columnIndexOrThrow9);
                        String string7 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        arrayList.add(new FilesInfo(string, string2, string3, string4, string5, j, string6, j2, j3, string7, query.getInt(columnIndexOrThrow11) != 0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            case 1: {
                // Reads by position, not by name. The statement must select a string, a string,
                // then an int. Column 1 becomes the third constructor argument, and the fourth is
                // always null.
                Cursor query = DBUtil.query(db.roomDatabase, statement, false, null);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String string = query.isNull(0) ? null : query.getString(0);
                        String string2 = query.isNull(1) ? null : query.getString(1);
                        int i = query.getInt(2);
                        arrayList.add(new PackageInfo(string, i, string2, null));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            case 2: {
                // Reads by position. The statement must select three strings and then an int. The
                // int in column 3 becomes the second constructor argument.
                Cursor query = DBUtil.query(db.roomDatabase, statement, false, null);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String string = query.isNull(0) ? null : query.getString(0);
                        String string2 = query.isNull(1) ? null : query.getString(1);
                        String string3 = query.isNull(2) ? null : query.getString(2);
                        int i = query.getInt(3);
                        arrayList.add(new PackageInfo(string, i, string2, string3));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            case 3: {
                // Same positional layout and mapping as type 1. The fourth PackageInfo argument is
                // always null.
                Cursor query = DBUtil.query(db.roomDatabase, statement, false, null);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String string = query.isNull(0) ? null : query.getString(0);
                        String string2 = query.isNull(1) ? null : query.getString(1);
                        int i = query.getInt(2);
                        arrayList.add(new PackageInfo(string, i, string2, null));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            case 4: {
                // Same by-name FilesInfo mapping as type 0.
                Cursor query = DBUtil.query(db.roomDatabase, statement, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "songPath");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "songID");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "songTitle");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "songArtist");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "songAlbum");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "songDuration");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "trackThumb");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "songSize");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "songDateModified");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "parentDirectory");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "isFavourite");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String string5 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        long j = query.getLong(columnIndexOrThrow6);
                        String string6 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        long j2 = query.getLong(columnIndexOrThrow8);
                        long j3 = query.getLong(columnIndexOrThrow9);
                        String string7 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        arrayList.add(new FilesInfo(string, string2, string3, string4, string5, j, string6, j2, j3, string7, query.getInt(columnIndexOrThrow11) != 0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            case 5: {
                // Maps rows to RecentFiles. It reads two flags, isSongPlaying and isFavourite, and
                // passes them in that order. Swapping them would silently mark the wrong state.
                Cursor query = DBUtil.query(db.roomDatabase, statement, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "songPath");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "songID");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "songTitle");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "songArtist");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "songAlbum");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "songDuration");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "trackThumb");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "songSize");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "songDateModified");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "parentDirectory");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "isSongPlaying");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "isFavourite");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // id is read as a plain int with no null check.
                        int i = query.getInt(columnIndexOrThrow);
                        String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String string4 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string5 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        long j = query.getLong(columnIndexOrThrow7);
                        String string6 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                        long j2 = query.getLong(columnIndexOrThrow9);
                        long j3 = query.getLong(columnIndexOrThrow10);
                        String string7 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                        // Both flags count any nonzero integer as true.
                        arrayList.add(new RecentFiles(i, string, string2, string3, string4, string5, j, string6, j2, j3, string7, query.getInt(columnIndexOrThrow12) != 0, query.getInt(columnIndexOrThrow13) != 0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            case 6: {
                // Same FilesInfo mapping as type 0, with only the local names changed.
                Cursor query = DBUtil.query(db.roomDatabase, statement, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "songPath");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "songID");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "songTitle");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "songArtist");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "songAlbum");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "songDuration");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "trackThumb");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "songSize");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "songDateModified");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "parentDirectory");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "isFavourite");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String str = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String str2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String str3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String str4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String str5 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        long duration = query.getLong(columnIndexOrThrow6);
                        String thumb = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        long size = query.getLong(columnIndexOrThrow8);
                        long dateModified = query.getLong(columnIndexOrThrow9);
                        String directory = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        boolean isFav = query.getInt(columnIndexOrThrow11) != 0;
                        arrayList.add(new FilesInfo(str, str2, str3, str4, str5, duration, thumb, size, dateModified, directory, isFav));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            case 7: {
                // Same FilesInfo mapping as type 0.
                Cursor query = DBUtil.query(db.roomDatabase, statement, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "songPath");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "songID");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "songTitle");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "songArtist");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "songAlbum");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "songDuration");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "trackThumb");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "songSize");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "songDateModified");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "parentDirectory");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "isFavourite");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String str = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String str2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String str3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String str4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String str5 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        long songDuration = query.getLong(columnIndexOrThrow6);
                        String thumb = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        long songSize = query.getLong(columnIndexOrThrow8);
                        long songModified = query.getLong(columnIndexOrThrow9);
                        String parentDir = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        boolean fav = query.getInt(columnIndexOrThrow11) != 0;
                        arrayList.add(new FilesInfo(str, str2, str3, str4, str5, songDuration, thumb, songSize, songModified, parentDir, fav));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            case 8: {
                // Same FilesInfo mapping as type 0.
                Cursor query = DBUtil.query(db.roomDatabase, statement, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "songPath");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "songID");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "songTitle");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "songArtist");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "songAlbum");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "songDuration");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "trackThumb");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "songSize");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "songDateModified");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "parentDirectory");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "isFavourite");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String string5 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        long j = query.getLong(columnIndexOrThrow6);
                        String string6 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        long j2 = query.getLong(columnIndexOrThrow8);
                        long j3 = query.getLong(columnIndexOrThrow9);
                        String string7 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        arrayList.add(new FilesInfo(string, string2, string3, string4, string5, j, string6, j2, j3, string7, query.getInt(columnIndexOrThrow11) != 0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            // Playlist rows have their own mapping in queryPlaylists.
            case 9:
                return queryPlaylists();

            default: {
                // Type 10, and any type not listed above, lands here. The positional layout
                // differs from type 2: string, int, string, string. The int in column 1 becomes
                // the second PackageInfo argument.
                Cursor query = DBUtil.query(db.roomDatabase, statement, false, null);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String string = query.isNull(0) ? null : query.getString(0);
                        int i = query.getInt(1);
                        String string2 = query.isNull(2) ? null : query.getString(2);
                        String string3 = query.isNull(3) ? null : query.getString(3);
                        arrayList.add(new PackageInfo(string, i, string2, string3));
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
        // Types 0 to 10 all go to queryByType and return a list. Every other type returns at most
        // one RecentFiles, so callers must cast the result to match the type they passed in.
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
                    // Uses the same RecentFiles column set and flag order as type 5.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "songPath");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "songID");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "songTitle");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "songArtist");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "songAlbum");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "songDuration");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "trackThumb");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "songSize");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "songDateModified");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "parentDirectory");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "isSongPlaying");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "isFavourite");
                    RecentFiles recentFiles = null;

                    // moveToFirst is false on an empty result, which leaves recentFiles null. Any
                    // rows after the first are ignored.
                    if (query.moveToFirst()) {
                        int i = query.getInt(columnIndexOrThrow);
                        String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String string4 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string5 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        long j = query.getLong(columnIndexOrThrow7);
                        String string6 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                        long j2 = query.getLong(columnIndexOrThrow9);
                        long j3 = query.getLong(columnIndexOrThrow10);
                        String string7 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                        boolean z = query.getInt(columnIndexOrThrow12) != 0;
                        boolean z2 = query.getInt(columnIndexOrThrow13) != 0;
                        recentFiles = new RecentFiles(i, string, string2, string3, string4, string5, j, string6, j2, j3, string7, z, z2);
                    }
                    yield recentFiles;
                } finally {
                    query.close();
                }
            }
        };
    }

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
