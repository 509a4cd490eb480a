package app.ads;

import com.example.mp_test.data.appDB.RecentFiles;
import com.example.mp_test.others.models.FileToPlay;
import app.database.queries.AppDatabase;
import database.MediaDao;
import f8.v_2;
import app.coroutines.d_2;
import r7.g_2;
import t1.z_2;
import w7.p_2;

/**
 * Writes one RecentFiles row built from fileToPlay's file info plus recordFlag. Every completed
 * run returns the same marker value.
 */
public final class InsertRecentFile extends g_2 implements p_2 {
    public final AppRepository database;
    public final FileToPlay fileToPlay;
    public final boolean recordFlag;

    public InsertRecentFile(AppRepository appRepository, FileToPlay fileToPlay, boolean recordFlag, d_2 completion) {
        super(2, completion);
        this.database = appRepository;
        this.fileToPlay = fileToPlay;
        this.recordFlag = recordFlag;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new InsertRecentFile(this.database, this.fileToPlay, this.recordFlag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InsertRecentFile) create((v_2) obj, (d_2) obj2)).invokeSuspend(m7.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m7.h_2.M(obj);
        MediaDao dao = this.database.database;
        // The first field is always 0. The twelfth is recordFlag, and every other value is copied
        // from getFilesInfo().
        RecentFiles recentFile = new RecentFiles(0, this.fileToPlay.getFilesInfo().getSongPath(), this.fileToPlay.getFilesInfo().getSongID(), this.fileToPlay.getFilesInfo().getSongTitle(), this.fileToPlay.getFilesInfo().getSongArtist(), this.fileToPlay.getFilesInfo().getSongAlbum(), this.fileToPlay.getFilesInfo().getSongDuration(), this.fileToPlay.getFilesInfo().getTrackThumb(), this.fileToPlay.getFilesInfo().getSongSize(), this.fileToPlay.getFilesInfo().getSongDateModified(), this.fileToPlay.getFilesInfo().getParentDirectory(), this.recordFlag, this.fileToPlay.getFilesInfo().isFavourite());
        // The repository's dao must be an AppDatabase, otherwise this cast throws
        // ClassCastException.
        AppDatabase appDatabase = (AppDatabase) dao;
        z_2 db = appDatabase.db;
        db.b();
        db.c();
        try {
            appDatabase.recentFilesInsertionAdapter.t(recentFile);
            // Reached only if the insert did not throw; l() below runs either way.
            db.o();
        } finally {
            db.l();
        }
        return m7.k_2.a;
    }
}
