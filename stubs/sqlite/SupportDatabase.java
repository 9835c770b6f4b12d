// Stand-in for Room's SupportSQLiteDatabase: a thin wrapper over android.database.sqlite.SQLiteDatabase.
package sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import query.RoomSqlQuery;

public class SupportDatabase {

    public final SQLiteDatabase db;

    public SupportDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public boolean inTransaction() {
        return db.inTransaction();
    }

    public Cursor query(RoomSqlQuery query, Object cancellationSignal) {
        // Binds no arguments and ignores the cancellation signal, unlike Room, which binds the
        // query's arguments.
        return db.rawQuery(query.sql, null);
    }

    public void execSQL(String sql, Object... args) {
        db.execSQL(sql, args);
    }

    public SupportStatement compileStatement(String sql) {
        return new SupportStatement(db.compileStatement(sql));
    }
}
