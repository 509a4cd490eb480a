// Stand-in for R8's shrunk name app.database.SqlQuery: androidx.room.RoomSQLiteQuery's acquire, handed on to the real API.
package app.database;

import androidx.room.RoomSQLiteQuery;

public final class SqlQuery {
    private SqlQuery() {}

    public static RoomSQLiteQuery create(int argumentCount, String sql) { return RoomSQLiteQuery.acquire(sql, argumentCount); }
}
