// Stand-in for R8's static holder t1.d0_2: the static factory of androidx.room.RoomSQLiteQuery called by the app, handed on to the real API.
package t1;

import androidx.room.RoomSQLiteQuery;

public final class d0_2 {
    private d0_2() {}

    // R8 swapped the arguments: the count comes first.
    public static RoomSQLiteQuery j(int argumentCount, String query) { return RoomSQLiteQuery.acquire(query, argumentCount); }
}
