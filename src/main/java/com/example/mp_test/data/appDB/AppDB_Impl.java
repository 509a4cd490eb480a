/*
 * Concrete Room database for AppDB that builds the SQLite open helper and tracks changes to the
 * FilesInfo, RecentFiles and Playlists tables. It also hands out one lazily created AppDatabase as
 * the DatabaseRef DAO. Room calls createOpenHelper and createInvalidationTracker while the
 * database is being built. Once SQLite opens the file, onOpened stores the connection and starts
 * the tracker, so DAO queries and table invalidation work on that shared connection.
 */
package com.example.mp_test.data.appDB;

import android.content.Context;

import app.database.queries.AppDatabase;
import app.database.queries.DatabaseRef;

import schema.OpenHelperDelegate;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDB_Impl extends AppDB {
    /**
     * Cached DAO, kept volatile so that a value set under the lock in fileDao is visible to
     * threads that read it without locking.
     */
    public volatile AppDatabase fileDaoImpl;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // The open callback wraps the delegate and the two hash strings. The SQLite factory taken
        // from config then builds the helper around it, using config.name as the database name.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenHelperDelegate(this, 1, 1),
                "d33461472b56ddd42a77086d8a7cd3af", "a1217615775fbb8c4fc0d62db13bf2a9");
        final Context context = config.context;
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context,
                config.name, _openCallback, false, false);
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // There are no shadow tables or views, so only these three base tables are observed for
        // invalidation.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FilesInfo",
                "RecentFiles", "Playlists");
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO needs no type converters, which is why its list is empty.
        _typeConvertersMap.put(DatabaseRef.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // There are no auto-migrations, so this set is empty and the list from getAutoMigrations is empty too.
        final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List getAutoMigrations(final Map autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final DatabaseRef fileDao() {
        // Double-checked locking: the unlocked read skips synchronization once the DAO exists, and
        // the second check inside the lock stops two racing threads from each building an
        // AppDatabase.
        if (fileDaoImpl != null) {
            return fileDaoImpl;
        } else {
            synchronized (this) {
                if (fileDaoImpl == null) {
                    fileDaoImpl = new AppDatabase(this);
                }
                return fileDaoImpl;
            }
        }
    }

    @Override
    public final void clearAllTables() {
        // Only rows are deleted; the three tables and their schema remain.
        final SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        db.execSQL("DELETE FROM `FilesInfo`");
        db.execSQL("DELETE FROM `RecentFiles`");
        db.execSQL("DELETE FROM `Playlists`");
    }

    /**
     * Called by the open helper once the database is open: the tracker then watches the tables.
     */
    public final void onOpened(final SupportSQLiteDatabase db) {
        // The inherited mDatabase field is set before the tracker is initialised on the same
        // database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
