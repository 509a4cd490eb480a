// Plain stand-in for the shrunk SupportSQLiteDatabase name that ActionLambda kind 1 (library code) calls: O = execSQL with arguments.
package x1;

public interface b_2 extends androidx.sqlite.db.SupportSQLiteDatabase {
    default void O(String sql, Object[] bindArgs) { execSQL(sql, bindArgs); }

    void w(Object arg);
}
