package app.ads;

import app.database.queries.AppDatabase;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Runs the statement from deleteRecentPool with path bound at index 1, between c and l.
 */
public final class DeleteRecentFile extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LibraryRepository repository;
    public final String path;

    public DeleteRecentFile(LibraryRepository appRepository, String path, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = appRepository;
        this.path = path;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new DeleteRecentFile(this.repository, this.path, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        DeleteRecentFile deleteRecentFile = (DeleteRecentFile) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        deleteRecentFile.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppDatabase appDatabase = (AppDatabase) this.repository.databaseRef;
        androidx.room.RoomDatabase roomDatabase = appDatabase.mediaDatabase;
        roomDatabase.assertNotMainThread();
        androidx.room.SharedSQLiteStatement deleteRecentPool = appDatabase.deleteRecentPool;
        androidx.sqlite.db.SupportSQLiteStatement acquire = deleteRecentPool.acquire();
        // A null path goes to bindNull(1) instead of bindString.
        String path = this.path;
        if (path == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, path);
        }
        // Unlike DeleteFileByPath, the statement here is acquired and bound before beginTransaction, outside the
        // try.
        roomDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // Reached only when executeUpdateDelete returns normally. The finally runs endTransaction and then returns the
            // statement to deleteRecentPool, on every path.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            deleteRecentPool.release(acquire);
        }
        return Unit.INSTANCE;
    }
}
