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

import java.util.ArrayList;

/**
 * Loads every FilesInfo row of the given album ordered by songTitle. An album with no rows gives
 * an empty list, never null.
 */
public final class ListSongsByAlbum extends g_2 implements p_2 {
    public final AppRepository database;
    public final String album;

    public ListSongsByAlbum(AppRepository appRepository, String str, d_2 completion) {
        super(2, completion);
        this.database = appRepository;
        this.album = str;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new ListSongsByAlbum(this.database, this.album, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListSongsByAlbum) create((v_2) obj, (d_2) obj2)).invokeSuspend(m7.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m7.h_2.M(obj);
        AppDatabase appDatabase = (AppDatabase) this.database.database;
        d0_2 query = d0_2.j(1, "SELECT * FROM FilesInfo WHERE songAlbum = ? ORDER BY songTitle");
        // A null album binds SQL NULL, which "songAlbum = ?" never matches, so the list is then
        // empty.
        if (this.album == null) {
            query.y(1);
        } else {
            query.r(1, this.album);
        }
        z_2 db = appDatabase.db;
        db.b();
        Cursor cursor = y8.s.G(db, query);
        ArrayList<FilesInfo> list;
        try {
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
            // Sized from getCount() so the list need not grow while rows are copied.
            list = new ArrayList<>(cursor.getCount());
            // moveToNext from the initial position visits each row once, starting with the first.
            while (cursor.moveToNext()) {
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
                // Nonzero means favourite: 1 gives true, 0 gives false.
                boolean isFavourite = cursor.getInt(isFavouriteIndex) != 0;
                list.add(new FilesInfo(songPath, songId, songTitle, songArtist, songAlbum, songDuration, trackThumb, songSize, songDateModified, parentDirectory, isFavourite));
            }
        } finally {
            // Frees the cursor and the query even when a row read throws; in that case no list is
            // returned.
            cursor.close();
            query.release();
        }
        return list;
    }
}
