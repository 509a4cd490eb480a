/*
 * Builds one PackageInfo summary per album from the FilesInfo table as the body of a coroutine.
 * create and invoke mirror FilesByParentLoader: invoke makes a fresh instance and returns the list
 * produced by invokeSuspend, which PackageListCollector receives through async. The query groups
 * rows by songAlbum, so rows with a null album form one group. For the thumbnail and description,
 * SQLite takes the values from one row of each group.
 */
package app.ads;

import android.database.Cursor;
import androidx.room.util.DBUtil;

import app.database.queries.AppDatabase;

import com.example.mp_test.others.models.PackageInfo;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;

public final class PackageListLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LibraryRepository viewModel;

    public PackageListLoader(LibraryRepository libraryViewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = libraryViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new PackageListLoader(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        PackageListLoader packageListLoader = (PackageListLoader) create(coroutineScope, continuation);
        return packageListLoader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Declared outside the loop but reassigned on both branches for every row, so no value
        // carries over to the next album.
        String packageThumb;
        ResultKt.throwOnFailure(result);
        AppDatabase appDatabase = (AppDatabase) this.viewModel.repository;
        appDatabase.getClass();
        // COUNT(songArtist) counts only the non-null artists in a group: an album with three rows,
        // one of them without an artist, reports 2.
        androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT DISTINCT songAlbum as packageName, trackThumb as packageThumb,songArtist as packageDescription,COUNT( songArtist) as packageTotalSongs FROM FilesInfo GROUP BY songAlbum", 0);
        androidx.room.RoomDatabase database = appDatabase.db;
        database.assertNotMainThread();
        // As in the directory loader, Room rejects this call on the main thread unless main-thread
        // queries are allowed.
        Cursor rawQuery = DBUtil.query(database, acquire, false, null);
        try {
            ArrayList arrayList = new ArrayList(rawQuery.getCount());
            while (rawQuery.moveToNext()) {
                String packageDescription = null;
                // Columns are read by position, so positions 0 to 3 must stay in the select list's
                // order: name, thumb, description, count.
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
                // The constructor takes the count second, before thumb and description, which
                // differs from the column order.
                arrayList.add(new PackageInfo(packageName, totalSongs, packageThumb, packageDescription));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query is released even if reading a row throws.
            rawQuery.close();
            acquire.release();
        }
    }
}
