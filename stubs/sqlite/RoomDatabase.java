// Stand-in for Room's RoomDatabase: one SQLite file with its schema, a read-write lock and an invalidation tracker.
package sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import query.RoomSqlQuery;
import tracker.InvalidationTrackerHolder;

public class RoomDatabase {

    public final Context context;
    public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    public final InvalidationTrackerHolder tracker;
    private final SQLiteOpenHelper helper;
    private SupportDatabase writable;

    public RoomDatabase(Context context, String name, String[] tables, String... schema) {
        this.context = context;
        this.helper = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String sql : schema) db.execSQL(sql);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        this.tracker = new InvalidationTrackerHolder(this, tables);
    }

    public RoomDatabase getOpenHelper() {
        return this;
    }

    /**
     * Room checks it is not on the main thread before querying; this stub does not.
     */
    public Cursor query(RoomSqlQuery query, Object cancellationSignal) {
        return getWritableDatabase().query(query, cancellationSignal);
    }

    public synchronized SupportDatabase getWritableDatabase() {
        if (writable == null) writable = new SupportDatabase(helper.getWritableDatabase());
        return writable;
    }
}
