package app.ads;

import app.database.queries.AppDatabase;

/**
 * Runs the statement from deleteRecentPool with $path bound at index 1, between c and l.
 */
public final class DeleteRecentFile extends r7.g_2 implements w7.p_2 {
    public final AppRepository this$0;
    public final String $path;

    public DeleteRecentFile(AppRepository appRepository, String str, p7.d_2 continuation) {
        super(2, continuation);
        this.this$0 = appRepository;
        this.$path = str;
    }

    @Override
    public final p7.d_2 create(Object obj, p7.d_2 continuation) {
        return new DeleteRecentFile(this.this$0, this.$path, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        DeleteRecentFile deleteRecentFile = (DeleteRecentFile) create((f8.v_2) coroutineScope, (p7.d_2) continuation);
        m7.k_2 unit = m7.k_2.a;
        deleteRecentFile.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m7.h_2.M(obj);
        AppDatabase appDatabase = (AppDatabase) this.this$0.databaseRef;
        t1.z_2 roomDatabase = appDatabase.mediaDatabase;
        roomDatabase.b();
        j.d_2 deleteRecentPool = appDatabase.deleteRecentPool;
        x1.h_2 acquire = deleteRecentPool.c();
        // A null path goes to y(1) instead of r.
        String str = this.$path;
        if (str == null) {
            acquire.y(1);
        } else {
            acquire.r(1, str);
        }
        // Unlike DeleteFileByPath, the statement here is acquired and bound before c, outside the
        // try.
        roomDatabase.c();
        try {
            acquire.v();
            // Reached only when v returns normally. The finally runs l and then returns the
            // statement to deleteRecentPool, on every path.
            roomDatabase.o();
        } finally {
            roomDatabase.l();
            deleteRecentPool.p(acquire);
        }
        return m7.k_2.a;
    }
}
