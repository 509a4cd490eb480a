/*
 * Calls deleteByTwoKeys and then removeByTwoKeys on the AppDatabase with the same key pair, in
 * that order, as a coroutine body. Only SQLiteConstraintException is caught. Any other exception
 * leaves invokeSuspend.
 */
package app.ads;

import android.database.sqlite.SQLiteConstraintException;

import app.database.queries.AppDatabase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SafeTwoKeyOp extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LibraryRepository database;
    public final String firstKey;
    public final String secondKey;

    public SafeTwoKeyOp(LibraryRepository appRepository, String firstKey, String secondKey, Continuation completion) {
        super(2, completion);
        this.database = appRepository;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SafeTwoKeyOp(this.database, this.firstKey, this.secondKey, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SafeTwoKeyOp) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // If deleteByTwoKeys throws a constraint exception, removeByTwoKeys is skipped and the
        // method still returns Unit. Both calls receive firstKey first and secondKey second.
        try {
            ((AppDatabase) this.database.database).deleteByTwoKeys(this.firstKey, this.secondKey);
            ((AppDatabase) this.database.database).removeByTwoKeys(this.firstKey, this.secondKey);
        } catch (SQLiteConstraintException e) {
            // constraint violations are ignored
        }
        return Unit.INSTANCE;
    }
}
