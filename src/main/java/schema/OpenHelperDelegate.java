/*
 * Gives Room the SQL that builds and removes the schema of AppDB_Impl, and forwards the open
 * callback to that database. Room calls these hooks itself: createAllTables on a new database and
 * onOpen each time one is opened. onOpen passes the live database to the AppDB_Impl held here.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.example.mp_test.data.appDB.AppDB_Impl;

/**
 * Creates and drops the three tables of AppDB, and hands the opened database back to it.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    public final AppDB_Impl database;

    public OpenHelperDelegate(AppDB_Impl database, int version, int unused) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // A track row is keyed by its path, so a second row with the same songPath conflicts.
        // Booleans such as isFavourite are stored as INTEGER 0 or 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FilesInfo` (`songPath` TEXT NOT NULL, `songID` TEXT NOT NULL, `songTitle` TEXT NOT NULL, `songArtist` TEXT NOT NULL, `songAlbum` TEXT NOT NULL, `songDuration` INTEGER NOT NULL, `trackThumb` TEXT NOT NULL, `songSize` INTEGER NOT NULL, `songDateModified` INTEGER NOT NULL, `parentDirectory` TEXT NOT NULL, `isFavourite` INTEGER NOT NULL, PRIMARY KEY(`songPath`))");
        // Unlike FilesInfo, recents and playlist entries get an autoincrement id, so the same path
        // may appear in many rows. Playlists records the playlist of each entry in playlistName.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecentFiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `songPath` TEXT NOT NULL, `songID` TEXT NOT NULL, `songTitle` TEXT NOT NULL, `songArtist` TEXT NOT NULL, `songAlbum` TEXT NOT NULL, `songDuration` INTEGER NOT NULL, `trackThumb` TEXT NOT NULL, `songSize` INTEGER NOT NULL, `songDateModified` INTEGER NOT NULL, `parentDirectory` TEXT NOT NULL, `isSongPlaying` INTEGER NOT NULL, `isFavourite` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Playlists` (`number` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistName` TEXT NOT NULL, `songPath` TEXT NOT NULL, `songID` TEXT NOT NULL, `songTitle` TEXT NOT NULL, `songArtist` TEXT NOT NULL, `songAlbum` TEXT NOT NULL, `songDuration` INTEGER NOT NULL, `trackThumb` TEXT NOT NULL, `songSize` INTEGER NOT NULL, `songDateModified` INTEGER NOT NULL, `parentDirectory` TEXT NOT NULL, `isFavourite` INTEGER NOT NULL)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets this run on a database where some of the tables were never created.
        db.execSQL("DROP TABLE IF EXISTS `FilesInfo`");
        db.execSQL("DROP TABLE IF EXISTS `RecentFiles`");
        db.execSQL("DROP TABLE IF EXISTS `Playlists`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Reports the schema as matching on every open without reading the tables.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
