/*
 * Runs a pooled Room statement bound with two keys inside a transaction, as a coroutine body that
 * must run off the main thread. invoke gets a fresh instance through create and runs
 * invokeSuspend, which first checks the thread. It then acquires the statement from the pool,
 * binds the keys, executes, and returns the statement to the pool.
 */
package app.ads;

import app.database.queries.AppDatabase;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.room.RoomDatabase;
import kotlin.jvm.functions.Function2;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Runs removeByTwoKeysStatement with both keys, binding null keys with bindNull() and others with bindString().
 */
public final class RemoveByTwoKeys extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LibraryRepository database;
    public final String firstKey;
    public final String secondKey;

    public RemoveByTwoKeys(LibraryRepository appRepository, String firstKey, String secondKey, Continuation completion) {
        super(2, completion);
        this.database = appRepository;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RemoveByTwoKeys(this.database, this.firstKey, this.secondKey, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RemoveByTwoKeys) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppDatabase appDatabase = (AppDatabase) this.database.database;
        RoomDatabase db = appDatabase.db;
        db.assertNotMainThread();
        androidx.room.SharedSQLiteStatement statementPool = appDatabase.removeByTwoKeysStatement;
        // The thread check runs before the acquire, so a main-thread call throws without taking a
        // statement that would need releasing.
        SupportSQLiteStatement statement = statementPool.acquire();
        // the second key is bound first
        if (this.secondKey == null) {
            // For new RemoveByTwoKeys(repo, "a", "b", c), "b" goes to slot 1 and "a" goes to slot
            // 2.
            statement.bindNull(1);
        } else {
            statement.bindString(1, this.secondKey);
        }
        if (this.firstKey == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, this.firstKey);
        }
        // Binding happens before the transaction begins, so only the execution is covered by it.
        db.beginTransaction();
        try {
            // If execution throws, setTransactionSuccessful() is skipped and endTransaction()
            // rolls back the change. The exception then leaves invokeSuspend.
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // The statement is returned to the pool on every path through the try, after endTransaction().
            statementPool.release(statement);
        }
        // The affected row count from executeUpdateDelete() is dropped.
        return Unit.INSTANCE;
    }
}
