package app.ads;

import app.database.queries.AppDatabase;
import com.example.mp_test.data.appDB.FilesInfo;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Deletes through a statement taken from deleteFilePool, bound with the path of filesInfo.
 */
public final class DeleteFileByPath extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LibraryRepository repository;
    public final FilesInfo filesInfo;

    public DeleteFileByPath(LibraryRepository appRepository, FilesInfo filesInfo, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = appRepository;
        this.filesInfo = filesInfo;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new DeleteFileByPath(this.repository, this.filesInfo, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        DeleteFileByPath deleteFileByPath = (DeleteFileByPath) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        deleteFileByPath.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppDatabase appDatabase = (AppDatabase) this.repository.databaseRef;
        // filesInfo must be non-null, because getSongPath is called on it with no check.
        FilesInfo filesInfo = this.filesInfo;
        androidx.room.RoomDatabase roomDatabase = appDatabase.mediaDatabase;
        roomDatabase.assertNotMainThread();
        // c runs before the statement is taken from the pool. DeleteRecentFile and
        // CountFilesByPath use the reverse order.
        roomDatabase.beginTransaction();
        try {
            androidx.room.SharedSQLiteStatement deleteFilePool = appDatabase.deleteFilePool;
            androidx.sqlite.db.SupportSQLiteStatement acquire = deleteFilePool.acquire();
            try {
                if (filesInfo.getSongPath() == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, filesInfo.getSongPath());
                }
                acquire.executeUpdateDelete();
            } finally {
                // This inner finally hands the statement back before the outer finally runs endTransaction, on
                // success and on failure.
                deleteFilePool.release(acquire);
            }
            // Reached only when executeUpdateDelete returns without throwing. endTransaction below runs either way.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
