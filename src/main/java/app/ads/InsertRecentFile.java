/*
 * Records one played file in the recent-files table as a coroutine body that must run off the main
 * thread. invoke creates a fresh instance through create and runs invokeSuspend, which copies the
 * song fields of fileToPlay into a RecentFiles entity. It then inserts that entity through Room's
 * insertion adapter inside a transaction.
 */
package app.ads;

import com.example.mp_test.data.appDB.RecentFiles;
import com.example.mp_test.others.models.FileToPlay;
import app.database.queries.AppDatabase;
import app.database.queries.DatabaseRef;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.room.RoomDatabase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InsertRecentFile extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LibraryRepository database;
    public final FileToPlay fileToPlay;
    public final boolean recordFlag;

    public InsertRecentFile(LibraryRepository appRepository, FileToPlay fileToPlay, boolean recordFlag, Continuation completion) {
        super(2, completion);
        this.database = appRepository;
        this.fileToPlay = fileToPlay;
        this.recordFlag = recordFlag;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InsertRecentFile(this.database, this.fileToPlay, this.recordFlag, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((InsertRecentFile) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DatabaseRef dao = this.database.database;
        // The first argument is 0, and recordFlag sits between parentDirectory and isFavourite.
        // Every other value is copied from fileToPlay.getFilesInfo(). A null fileToPlay throws
        // NullPointerException here, before any transaction starts.
        RecentFiles recentFile = new RecentFiles(0, this.fileToPlay.getFilesInfo().getSongPath(), this.fileToPlay.getFilesInfo().getSongID(), this.fileToPlay.getFilesInfo().getSongTitle(), this.fileToPlay.getFilesInfo().getSongArtist(), this.fileToPlay.getFilesInfo().getSongAlbum(), this.fileToPlay.getFilesInfo().getSongDuration(), this.fileToPlay.getFilesInfo().getTrackThumb(), this.fileToPlay.getFilesInfo().getSongSize(), this.fileToPlay.getFilesInfo().getSongDateModified(), this.fileToPlay.getFilesInfo().getParentDirectory(), this.recordFlag, this.fileToPlay.getFilesInfo().isFavourite());
        AppDatabase appDatabase = (AppDatabase) dao;
        RoomDatabase db = appDatabase.db;
        // Throws on the main thread, unless main-thread queries are allowed, and then nothing is
        // inserted.
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            // If the insert throws, the transaction ends without being marked successful, so it
            // rolls back and the exception propagates out of invokeSuspend.
            appDatabase.recentFilesInsertionAdapter.insert(recentFile);
            // Reached only if the insert did not throw; endTransaction() below runs either way.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Returns Unit, so callers learn nothing about the inserted row.
        return Unit.INSTANCE;
    }
}
