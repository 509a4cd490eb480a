package app.ads;

import android.database.Cursor;

import com.example.mp_test.data.appDB.FilesInfo;
import app.database.queries.AppDatabase;
import f8.v_2;
import f8.w_2;
import app.coroutines.d_2;
import r7.g_2;
import t1.d0_2;
import t1.z_2;
import w7.p_2;

/**
 * Loads the FilesInfo row of the given album with the smallest songTitle, or null when no row
 * matches.
 */
public final class FindFirstSongByAlbum extends g_2 implements p_2 {
    public final AppRepository database;
    public final String album;

    public FindFirstSongByAlbum(AppRepository appRepository, String str, d_2 completion) {
        super(2, completion);
        this.database = appRepository;
        this.album = str;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new FindFirstSongByAlbum(this.database, this.album, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FindFirstSongByAlbum) create((v_2) obj, (d_2) obj2)).invokeSuspend(m7.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m7.h_2.M(obj);
        AppDatabase appDatabase = (AppDatabase) this.database.database;
        d0_2 query = d0_2.j(1, "SELECT * FROM FilesInfo WHERE songAlbum= ?  ORDER BY songTitle ASC LIMIT 1");
        // A null album binds SQL NULL, and "songAlbum = NULL" is never true, so the result is then
        // null.
        if (this.album == null) {
            query.y(1);
        } else {
            query.r(1, this.album);
        }
        z_2 db = appDatabase.db;
        db.b();
        Cursor cursor = y8.s.G(db, query);
        FilesInfo result;
        try {
            // Positions are resolved once by column name, so the reads below do not depend on the
            // column order of SELECT *.
            int songPathIndex = w_2.p(cursor, "songPath");
            int songIdIndex = w_2.p(cursor, "songID");
            int songTitleIndex = w_2.p(cursor, "songTitle");
            int songArtistIndex = w_2.p(cursor, "songArtist");
            int songAlbumIndex = w_2.p(cursor, "songAlbum");
            int songDurationIndex = w_2.p(cursor, "songDuration");
            int trackThumbIndex = w_2.p(cursor, "trackThumb");
            int songSizeIndex = w_2.p(cursor, "songSize");
            int songDateModifiedIndex = w_2.p(cursor, "songDateModified");
            int parentDirectoryIndex = w_2.p(cursor, "parentDirectory");
            int isFavouriteIndex = w_2.p(cursor, "isFavourite");
            result = null;
            // An empty result leaves result null.
            if (cursor.moveToFirst()) {
                String songPath = cursor.isNull(songPathIndex) ? null : cursor.getString(songPathIndex);
                String songId = cursor.isNull(songIdIndex) ? null : cursor.getString(songIdIndex);
                String songTitle = cursor.isNull(songTitleIndex) ? null : cursor.getString(songTitleIndex);
                String songArtist = cursor.isNull(songArtistIndex) ? null : cursor.getString(songArtistIndex);
                String songAlbum = cursor.isNull(songAlbumIndex) ? null : cursor.getString(songAlbumIndex);
                // Numeric columns are read with no null check, unlike the text columns.
                long songDuration = cursor.getLong(songDurationIndex);
                String trackThumb = cursor.isNull(trackThumbIndex) ? null : cursor.getString(trackThumbIndex);
                long songSize = cursor.getLong(songSizeIndex);
                long songDateModified = cursor.getLong(songDateModifiedIndex);
                String parentDirectory = cursor.isNull(parentDirectoryIndex) ? null : cursor.getString(parentDirectoryIndex);
                // Any nonzero stored value counts as a favourite, e.g. 1 or 2 give true and 0
                // gives false.
                boolean isFavourite = cursor.getInt(isFavouriteIndex) != 0;
                result = new FilesInfo(songPath, songId, songTitle, songArtist, songAlbum, songDuration, trackThumb, songSize, songDateModified, parentDirectory, isFavourite);
            }
        } finally {
            // Runs even if a read throws, so the cursor and the query are freed on every path.
            cursor.close();
            query.release();
        }
        return result;
    }
}
