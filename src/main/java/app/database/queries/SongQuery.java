/*
 * Gives Room the SQL for one fixed update or delete, picked by queryType; SharedSQLiteStatement
 * calls createQuery to get the text, and callers bind the ? placeholders in the order they appear.
 * The one-argument constructor picks type 3, a delete from FilesInfo by songPath.
 */
package app.database.queries;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class SongQuery extends SharedSQLiteStatement {
    public final int queryType;

    public SongQuery(RoomDatabase database) {
        super(database);
        this.queryType = 3;
    }

    public SongQuery(RoomDatabase database, int queryType) {
        super(database);
        this.queryType = queryType;
    }

    @Override
    public final String createQuery() {
        return switch (queryType) {
            case 0 -> "UPDATE Playlists SET songTitle=? WHERE songPath=?";

            case 1 -> "UPDATE FilesInfo SET songTitle=? WHERE songPath=?";

            case 2 -> "DELETE FROM Playlists WHERE playlistName=? AND songPath=?";

            case 3 -> "DELETE FROM `FilesInfo` WHERE `songPath` = ?";

            case 4 -> "DELETE FROM FilesInfo WHERE songPath=?";

            case 5 -> "DELETE FROM RecentFiles WHERE songPath = ?";

            case 6 -> "DELETE FROM Playlists WHERE playlistName = ?";

            case 7 -> "UPDATE FilesInfo SET isFavourite=? and songPath=? WHERE songPath=?";
            // Any queryType above 7 or below 0 lands here; the first placeholder is the new
            // playlist name and the second the name to replace.
            default -> "UPDATE Playlists SET playlistName=? WHERE playlistName=?";
        };
    }
}
