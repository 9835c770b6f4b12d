// Stand-in for Room's InvalidationTracker: a modification log with triggers per observed table; refresh runs TaskDispatcher 6.
package tracker;

import app.dispatch.TaskDispatcher;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import iterable.ObserverMap;
import sqlite.RoomDatabase;
import sqlite.SupportDatabase;
import sqlite.SupportStatement;

public class InvalidationTrackerHolder {

    public final RoomDatabase database;
    public final String[] tables;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final ObserverMap observerMap = new ObserverMap();
    public SupportStatement cleanupStatement;
    private final Executor executor = Executors.newSingleThreadExecutor();

    public InvalidationTrackerHolder(RoomDatabase database, String[] tables) {
        this.database = database;
        this.tables = tables;
    }

    public synchronized boolean ensureInitialization() {
        if (cleanupStatement != null) return true;
        SupportDatabase db = database.getWritableDatabase();
        db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        // Unlike Room, which adds triggers only for tables some observer watches, this stub sets
        // them on every table at first initialization.
        for (int id = 0; id < tables.length; id++) {
            db.execSQL("INSERT OR IGNORE INTO room_table_modification_log VALUES (?, 0)", id);
            for (String operation : new String[]{"INSERT", "UPDATE", "DELETE"}) {
                db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + tables[id] + "_" + operation + "` AFTER " + operation + " ON `" + tables[id]
                        + "` BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = " + id + " AND invalidated = 0; END");
            }
        }
        cleanupStatement = db.compileStatement("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
        return true;
    }

    public void addObserver(InvalidationObserver observer) {
        ensureInitialization();
        synchronized (observerMap) {
            observerMap.put(observer, observer);
        }
    }

    public void refresh() {
        if (pendingRefresh.compareAndSet(false, true)) executor.execute(new TaskDispatcher(6, this));
    }
}
