// Stand-in for Room's SupportSQLiteStatement over android.database.sqlite.SQLiteStatement.
package sqlite;

import android.database.sqlite.SQLiteStatement;

public class SupportStatement {

    private final SQLiteStatement statement;

    public SupportStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void execute() {
        statement.execute();
    }
}
