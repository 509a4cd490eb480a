package app.ads;

import android.database.sqlite.SQLiteConstraintException;

import app.database.queries.AppDatabase;
import f8.v_2;
import app.coroutines.d_2;
import r7.g_2;
import w7.p_2;

/**
 * Runs deleteByTwoKeys and then removeByTwoKeys with the same two keys, in that order.
 */
public final class SafeTwoKeyOp extends g_2 implements p_2 {
    public final AppRepository database;
    public final String firstKey;
    public final String secondKey;

    public SafeTwoKeyOp(AppRepository appRepository, String str, String str2, d_2 completion) {
        super(2, completion);
        this.database = appRepository;
        this.firstKey = str;
        this.secondKey = str2;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new SafeTwoKeyOp(this.database, this.firstKey, this.secondKey, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SafeTwoKeyOp) create((v_2) obj, (d_2) obj2)).invokeSuspend(m7.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m7.h_2.M(obj);
        // Only SQLiteConstraintException is swallowed, and other exceptions propagate. If
        // deleteByTwoKeys throws it, removeByTwoKeys is skipped.
        try {
            ((AppDatabase) this.database.database).deleteByTwoKeys(this.firstKey, this.secondKey);
            ((AppDatabase) this.database.database).removeByTwoKeys(this.firstKey, this.secondKey);
        } catch (SQLiteConstraintException e) {
            // constraint violations are ignored
        }
        // Returns the same value whether or not a constraint failure occurred.
        return m7.k_2.a;
    }
}
