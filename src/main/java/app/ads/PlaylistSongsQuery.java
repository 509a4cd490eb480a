/*
 * Coroutine body that reads every Playlists row with a given playlist name, sorted by songTitle,
 * and returns them as an ArrayList of Playlists. invokeSuspend acquires a one-parameter Room
 * query, binds the name, runs it through DBUtil.query and resolves all thirteen column indexes by
 * name. It then maps each row in cursor order. The cursor and the pooled query are released in
 * finally, and the list is returned only after that. PlaylistSongsLoader runs this body with async
 * and hands its Deferred to PlaylistSongsWriter.
 */
package app.ads;

import android.database.Cursor;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.example.mp_test.data.appDB.Playlists;

import app.database.queries.AppDatabase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import kotlin.ResultKt;

public final class PlaylistSongsQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LibraryRepository repository;


    public final String playlistName;

    public PlaylistSongsQuery(LibraryRepository repository, String playlistName, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;

        this.playlistName = playlistName;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PlaylistSongsQuery) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new PlaylistSongsQuery(this.repository, this.playlistName, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppDatabase appDatabase = (AppDatabase) this.repository.database;
        // ORDER BY songTitle puts rows in title order, with NULL titles first under SQLite's
        // ascending sort.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Playlists WHERE playlistName = ? ORDER BY songTitle", 1);
        String name = this.playlistName;
        // A null name is never passed to bindString(); it takes its own branch.
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        androidx.room.RoomDatabase roomDatabase = appDatabase.database;
        // Room's main-thread check means this body must run on a background dispatcher unless the
        // database allows main-thread queries.
        roomDatabase.assertNotMainThread();
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        ArrayList playlistSongs;
        try {
            // Looking up columns by name makes a missing column throw IllegalArgumentException
            // before any row is read.
            int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
            int playlistNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistName");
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
            // The list is pre-sized to the row count; an unmatched name yields an empty list,
            // never null.
            playlistSongs = new ArrayList(cursor.getCount());
            // On a fresh cursor, moveToNext moves to the first row, so every row is visited, and
            // an empty cursor skips the loop.
            while (cursor.moveToNext()) {
                // number is read as an int without a null check and passed back unchanged as the
                // first Playlists field.
                int number = cursor.getInt(numberIndex);
                String rowPlaylistName = cursor.isNull(playlistNameIndex) ? null : cursor.getString(playlistNameIndex);
                String songPath = cursor.isNull(songPathIndex) ? null : cursor.getString(songPathIndex);
                String songID = cursor.isNull(songIdIndex) ? null : cursor.getString(songIdIndex);
                String songTitle = cursor.isNull(songTitleIndex) ? null : cursor.getString(songTitleIndex);
                String songArtist = cursor.isNull(songArtistIndex) ? null : cursor.getString(songArtistIndex);
                String songAlbum = cursor.isNull(songAlbumIndex) ? null : cursor.getString(songAlbumIndex);
                // The long columns are read without isNull checks, unlike the string columns.
                long songDuration = cursor.getLong(songDurationIndex);
                String trackThumb = cursor.isNull(trackThumbIndex) ? null : cursor.getString(trackThumbIndex);
                long songSize = cursor.getLong(songSizeIndex);
                long songDateModified = cursor.getLong(songDateModifiedIndex);
                String parentDirectory = cursor.isNull(parentDirectoryIndex) ? null : cursor.getString(parentDirectoryIndex);
                // isFavourite is stored as an integer, and any nonzero value becomes true: 1 gives
                // true, 0 gives false.
                boolean favourite = cursor.getInt(isFavouriteIndex) != 0;
                playlistSongs.add(new Playlists(number, rowPlaylistName, songPath, songID, songTitle, songArtist, songAlbum, songDuration, trackThumb, songSize, songDateModified, parentDirectory, favourite));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return playlistSongs;
    }
}
