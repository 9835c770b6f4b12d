package com.fongmi.android.tv.db;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Keep;

import sqlite.RoomDatabase;

// The app's SQLite database: saved configs and keeps; the keep list reloads when the Keep table changes.
public final class AppDatabase {

    private static RoomDatabase database;

    public static synchronized RoomDatabase get() {
        // Rebuilt when App.context changes, so the database never keeps an old context. Each
        // rebuild adds its own observer.
        if (database == null || database.context != App.context) {
            database = new RoomDatabase(App.context, "tv.db", new String[]{"Keep", "Config"},
                    "CREATE TABLE IF NOT EXISTS Keep (`key` TEXT PRIMARY KEY NOT NULL, name TEXT, cid INTEGER NOT NULL)",
                    "CREATE TABLE IF NOT EXISTS Config (id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER NOT NULL, url TEXT, name TEXT, time INTEGER NOT NULL)");
            // A change to any tracked table, Config included, reloads Keep.items.
            database.tracker.addObserver(tables -> Keep.reload());
        }
        return database;
    }
}
