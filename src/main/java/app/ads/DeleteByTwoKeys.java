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
 * Runs deleteByTwoKeysStatement with firstKey in slot 1 and secondKey in slot 2, between db.beginTransaction()
 * and db.endTransaction().
 */
public final class DeleteByTwoKeys extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LibraryRepository database;
    public final String firstKey;
    public final String secondKey;

    public DeleteByTwoKeys(LibraryRepository appRepository, String firstKey, String secondKey, Continuation completion) {
        super(2, completion);
        this.database = appRepository;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteByTwoKeys(this.database, this.firstKey, this.secondKey, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DeleteByTwoKeys) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppDatabase appDatabase = (AppDatabase) this.database.database;
        RoomDatabase db = appDatabase.db;
        db.assertNotMainThread();
        androidx.room.SharedSQLiteStatement statementPool = appDatabase.deleteByTwoKeysStatement;
        SupportSQLiteStatement statement = statementPool.acquire();
        // Null keys are bound with bindNull() and others with bindString(). The slots follow the constructor order
        // here, unlike RemoveByTwoKeys.
        if (this.firstKey == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, this.firstKey);
        }
        if (this.secondKey == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, this.secondKey);
        }
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // The pooled statement goes back to the pool even when executeUpdateDelete() throws, after endTransaction() has run.
            statementPool.release(statement);
        }
        return Unit.INSTANCE;
    }
}
