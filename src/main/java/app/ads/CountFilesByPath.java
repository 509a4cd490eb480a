package app.ads;

import app.database.queries.AppDatabase;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Runs the statement from countPool with path bound at index 1 and returns the int from v, boxed
 * as an Integer.
 */
public final class CountFilesByPath extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LibraryRepository repository;
    public final String path;

    public CountFilesByPath(LibraryRepository appRepository, String path, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = appRepository;
        this.path = path;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new CountFilesByPath(this.repository, this.path, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CountFilesByPath) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppDatabase appDatabase = (AppDatabase) this.repository.databaseRef;
        androidx.room.RoomDatabase roomDatabase = appDatabase.mediaDatabase;
        roomDatabase.assertNotMainThread();
        androidx.room.SharedSQLiteStatement countPool = appDatabase.countPool;
        androidx.sqlite.db.SupportSQLiteStatement acquire = countPool.acquire();
        String path = this.path;
        if (path == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, path);
        }
        // The statement is acquired and bound before beginTransaction and outside the try, so only executeUpdateDelete sits inside
        // it.
        roomDatabase.beginTransaction();
        int count;
        try {
            count = acquire.executeUpdateDelete();
            // Reached only if executeUpdateDelete returns normally. The finally runs endTransaction and then hands the statement
            // back to countPool, on every path.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            countPool.release(acquire);
        }
        return Integer.valueOf(count);
    }
}
