/*
 * Coroutine body that adds one song to a named playlist by copying every field of a FilesInfo into
 * a new Playlists row and inserting it. invokeSuspend reads the record's eleven fields through
 * getters and places them after a number of 0 and the playlist name. It inserts the row through
 * AppDatabase's Playlists insertion adapter inside a transaction. invoke copies the repository,
 * name and record into a fresh instance via create before running.
 */
package app.ads;

import com.example.mp_test.data.appDB.FilesInfo;
import com.example.mp_test.data.appDB.Playlists;

import app.database.queries.AppDatabase;
import app.database.queries.DatabaseRef;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlaylistAddTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LibraryRepository repository;

    /**
     * Written into the row's playlistName field; PlaylistSongsQuery later selects rows by this
     * value.
     */
    public final String playlistName;
    public final FilesInfo info;

    public PlaylistAddTask(LibraryRepository repository, String playlistName, FilesInfo filesInfo, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;

        this.playlistName = playlistName;
        this.info = filesInfo;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PlaylistAddTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new PlaylistAddTask(this.repository, this.playlistName, this.info, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DatabaseRef databaseRef = this.repository.database;
        String name = this.playlistName;
        FilesInfo filesInfo = this.info;
        String songPath = filesInfo.getSongPath();
        String songID = filesInfo.getSongID();
        String songTitle = filesInfo.getSongTitle();
        String songArtist = filesInfo.getSongArtist();
        String songAlbum = filesInfo.getSongAlbum();
        long songDuration = filesInfo.getSongDuration();
        String trackThumb = filesInfo.getTrackThumb();
        long songSize = filesInfo.getSongSize();
        long songDateModified = filesInfo.getSongDateModified();
        String parentDirectory = filesInfo.getParentDirectory();
        boolean favourite = filesInfo.isFavourite();
        // Every added row is built with number 0, and the field order matches the order
        // PlaylistSongsQuery uses when it rebuilds rows.
        Playlists insert = new Playlists(0, name, songPath, songID, songTitle, songArtist, songAlbum, songDuration, trackThumb, songSize, songDateModified, parentDirectory, favourite);

        AppDatabase appDatabase = (AppDatabase) databaseRef;
        androidx.room.RoomDatabase roomDatabase = appDatabase.database;
        // Room's check fails on the main thread unless main-thread queries are allowed, so this
        // task must run on a background dispatcher.
        roomDatabase.assertNotMainThread();
        // The insert runs between beginTransaction() and endTransaction(). endTransaction() is in finally, so it runs even if insert() throws,
        // and setTransactionSuccessful() is reached only when the insert succeeds.
        roomDatabase.beginTransaction();
        try {
            // The adapter binds the Playlists fields to its own insert statement; nothing here
            // checks whether the song is already in the playlist.
            appDatabase.insertionAdapterOfPlaylists.insert(insert);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
