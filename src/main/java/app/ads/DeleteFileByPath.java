package app.ads;

import app.database.queries.AppDatabase;
import com.example.mp_test.data.appDB.FilesInfo;

/**
 * Deletes through a statement taken from deleteFilePool, bound with the path of $filesInfo.
 */
public final class DeleteFileByPath extends r7.g_2 implements w7.p_2 {
    public final AppRepository this$0;
    public final FilesInfo $filesInfo;

    public DeleteFileByPath(AppRepository appRepository, FilesInfo filesInfo, p7.d_2 continuation) {
        super(2, continuation);
        this.this$0 = appRepository;
        this.$filesInfo = filesInfo;
    }

    @Override
    public final p7.d_2 create(Object obj, p7.d_2 continuation) {
        return new DeleteFileByPath(this.this$0, this.$filesInfo, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        DeleteFileByPath deleteFileByPath = (DeleteFileByPath) create((f8.v_2) coroutineScope, (p7.d_2) continuation);
        m7.k_2 unit = m7.k_2.a;
        deleteFileByPath.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m7.h_2.M(obj);
        AppDatabase appDatabase = (AppDatabase) this.this$0.databaseRef;
        // $filesInfo must be non-null, because getSongPath is called on it with no check.
        FilesInfo filesInfo = this.$filesInfo;
        t1.z_2 roomDatabase = appDatabase.mediaDatabase;
        roomDatabase.b();
        // c runs before the statement is taken from the pool. DeleteRecentFile and
        // CountFilesByPath use the reverse order.
        roomDatabase.c();
        try {
            j.d_2 deleteFilePool = appDatabase.deleteFilePool;
            x1.h_2 acquire = deleteFilePool.c();
            try {
                if (filesInfo.getSongPath() == null) {
                    acquire.y(1);
                } else {
                    acquire.r(1, filesInfo.getSongPath());
                }
                acquire.v();
            } finally {
                // This inner finally hands the statement back before the outer finally runs l, on
                // success and on failure.
                deleteFilePool.p(acquire);
            }
            // Reached only when v returns without throwing. l below runs either way.
            roomDatabase.o();
        } finally {
            roomDatabase.l();
        }
        return m7.k_2.a;
    }
}
