package app.ads;

import android.database.Cursor;

import app.database.queries.AppDatabase;

import com.example.mp_test.others.models.PackageInfo;

import java.util.ArrayList;

/**
 * Builds one PackageInfo per songAlbum value found in FilesInfo.
 */
public final class PackageListLoader extends r7.g_2 implements w7.p_2 {
    public final LibraryViewModel viewModel;

    public PackageListLoader(LibraryViewModel libraryViewModel, p7.d_2 completion) {
        super(2, completion);
        this.viewModel = libraryViewModel;
    }

    @Override
    public final p7.d_2 create(Object value, p7.d_2 completion) {
        return new PackageListLoader(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        f8.v_2 coroutineScope = (f8.v_2) scope;
        p7.d_2 continuation = (p7.d_2) completion;
        PackageListLoader packageListLoader = (PackageListLoader) create(coroutineScope, continuation);
        return packageListLoader.invokeSuspend(m7.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String packageThumb;
        m7.h_2.M(result);
        AppDatabase appDatabase = (AppDatabase) this.viewModel.repository;
        appDatabase.getClass();
        // Rows are grouped by songAlbum, so trackThumb and songArtist come from one row of each
        // group. COUNT(songArtist) skips rows whose artist is NULL, so the total can be lower than
        // the group's row count.
        t1.d0_2 acquire = t1.d0_2.j(0, "SELECT DISTINCT songAlbum as packageName, trackThumb as packageThumb,songArtist as packageDescription,COUNT( songArtist) as packageTotalSongs FROM FilesInfo GROUP BY songAlbum");
        t1.z_2 database = appDatabase.db;
        database.b();
        Cursor rawQuery = y8.s.G(database, acquire);
        try {
            ArrayList arrayList = new ArrayList(rawQuery.getCount());
            while (rawQuery.moveToNext()) {
                String packageDescription = null;
                // Text columns map SQL NULL to a Java null; only the count is read as a plain int.
                String packageName = rawQuery.isNull(0) ? null : rawQuery.getString(0);
                if (rawQuery.isNull(1)) {
                    packageThumb = null;
                } else {
                    packageThumb = rawQuery.getString(1);
                }
                if (!rawQuery.isNull(2)) {
                    packageDescription = rawQuery.getString(2);
                }
                int totalSongs = rawQuery.getInt(3);
                arrayList.add(new PackageInfo(packageName, totalSongs, packageThumb, packageDescription));
            }
            return arrayList;
        } finally {
            rawQuery.close();
            acquire.release();
        }
    }
}
