package app.ads;

import app.database.queries.AppDatabase;
import f8.v_2;
import app.coroutines.d_2;
import r7.g_2;
import t1.z_2;
import w7.p_2;
import x1.h_2;

/**
 * Runs removeByTwoKeysStatement with both keys, binding null keys with y() and others with r().
 */
public final class RemoveByTwoKeys extends g_2 implements p_2 {
    public final AppRepository database;
    public final String firstKey;
    public final String secondKey;

    public RemoveByTwoKeys(AppRepository appRepository, String str, String str2, d_2 completion) {
        super(2, completion);
        this.database = appRepository;
        this.firstKey = str;
        this.secondKey = str2;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new RemoveByTwoKeys(this.database, this.firstKey, this.secondKey, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveByTwoKeys) create((v_2) obj, (d_2) obj2)).invokeSuspend(m7.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m7.h_2.M(obj);
        AppDatabase appDatabase = (AppDatabase) this.database.database;
        z_2 db = appDatabase.db;
        db.b();
        j.d_2 statementPool = appDatabase.removeByTwoKeysStatement;
        h_2 statement = statementPool.c();
        // the second key is bound first
        if (this.secondKey == null) {
            // This order has to match the placeholders of removeByTwoKeysStatement. Swapping the
            // two bindings binds each key where the other was expected.
            statement.y(1);
        } else {
            statement.r(1, this.secondKey);
        }
        if (this.firstKey == null) {
            statement.y(2);
        } else {
            statement.r(2, this.firstKey);
        }
        db.c();
        try {
            statement.v();
            db.o();
        } finally {
            db.l();
            // The statement is returned to the pool on every path through the try, after l().
            statementPool.p(statement);
        }
        return m7.k_2.a;
    }
}
