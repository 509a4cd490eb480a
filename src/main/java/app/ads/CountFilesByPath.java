package app.ads;

import app.database.queries.AppDatabase;

/**
 * Runs the statement from countPool with $path bound at index 1 and returns the int from v, boxed
 * as an Integer.
 */
public final class CountFilesByPath extends r7.g_2 implements w7.p_2 {
    public final AppRepository this$0;
    public final String $path;

    public CountFilesByPath(AppRepository appRepository, String str, p7.d_2 continuation) {
        super(2, continuation);
        this.this$0 = appRepository;
        this.$path = str;
    }

    @Override
    public final p7.d_2 create(Object obj, p7.d_2 continuation) {
        return new CountFilesByPath(this.this$0, this.$path, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CountFilesByPath) create((f8.v_2) coroutineScope, (p7.d_2) continuation)).invokeSuspend(m7.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m7.h_2.M(obj);
        AppDatabase appDatabase = (AppDatabase) this.this$0.databaseRef;
        t1.z_2 roomDatabase = appDatabase.mediaDatabase;
        roomDatabase.b();
        j.d_2 countPool = appDatabase.countPool;
        x1.h_2 acquire = countPool.c();
        String str = this.$path;
        if (str == null) {
            acquire.y(1);
        } else {
            acquire.r(1, str);
        }
        // The statement is acquired and bound before c and outside the try, so only v sits inside
        // it.
        roomDatabase.c();
        int count;
        try {
            count = acquire.v();
            // Reached only if v returns normally. The finally runs l and then hands the statement
            // back to countPool, on every path.
            roomDatabase.o();
        } finally {
            roomDatabase.l();
            countPool.p(acquire);
        }
        return Integer.valueOf(count);
    }
}
