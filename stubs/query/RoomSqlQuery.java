// Stand-in for Room's SimpleSQLiteQuery: the SQL text and its argument count.
package query;

public class RoomSqlQuery {

    public final String sql;
    public final int argCount;

    public RoomSqlQuery(String sql, int argCount) {
        this.sql = sql;
        this.argCount = argCount;
    }
}
