package app.ads;

import app.database.queries.AppDatabase;
import f8.v_2;
import app.coroutines.d_2;
import r7.g_2;
import t1.z_2;
import w7.p_2;
import x1.h_2;

/**
 * Runs deleteByTwoKeysStatement with firstKey in slot 1 and secondKey in slot 2, between db.c()
 * and db.l().
 */
public final class DeleteByTwoKeys extends g_2 implements p_2 {
    public final AppRepository database;
    public final String firstKey;
    public final String secondKey;

    public DeleteByTwoKeys(AppRepository appRepository, String str, String str2, d_2 completion) {
        super(2, completion);
        this.database = appRepository;
        this.firstKey = str;
        this.secondKey = str2;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new DeleteByTwoKeys(this.database, this.firstKey, this.secondKey, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteByTwoKeys) create((v_2) obj, (d_2) obj2)).invokeSuspend(m7.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m7.h_2.M(obj);
        AppDatabase appDatabase = (AppDatabase) this.database.database;
        z_2 db = appDatabase.db;
        db.b();
        j.d_2 statementPool = appDatabase.deleteByTwoKeysStatement;
        h_2 statement = statementPool.c();
        // Null keys are bound with y() and others with r(). The slots follow the constructor order
        // here, unlike RemoveByTwoKeys.
        if (this.firstKey == null) {
            statement.y(1);
        } else {
            statement.r(1, this.firstKey);
        }
        if (this.secondKey == null) {
            statement.y(2);
        } else {
            statement.r(2, this.secondKey);
        }
        db.c();
        try {
            statement.v();
            db.o();
        } finally {
            db.l();
            // The pooled statement goes back to the pool even when v() throws, after l() has run.
            statementPool.p(statement);
        }
        return m7.k_2.a;
    }
}
