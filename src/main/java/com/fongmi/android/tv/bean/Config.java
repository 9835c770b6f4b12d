/*
 * A stored config row keyed by url and type. find returns the matching row, or inserts a new one
 * and returns that. update stamps the current time and saves again. save writes with replace on
 * conflict and takes back the resulting row id.
 */
package com.fongmi.android.tv.bean;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fongmi.android.tv.db.AppDatabase;

public class Config {

    public int id;
    public int type;
    public String url;
    public String name;
    public long time;

    // The saved config of this url and type, or a new one saved now.
    public static Config find(String url, int type) {
        SQLiteDatabase db = AppDatabase.get().getWritableDatabase().db;
        Config config = new Config();
        config.url = url;
        config.type = type;
        try (Cursor cursor = db.rawQuery("SELECT id, name, time FROM Config WHERE url = ? AND type = ?", new String[]{url, String.valueOf(type)})) {
            if (cursor.moveToFirst()) {
                config.id = cursor.getInt(0);
                config.name = cursor.getString(1);
                config.time = cursor.getLong(2);
                return config;
            }
        }
        // A config with no match is saved at once, so the caller receives it with its new row id.
        config.save(db);
        return config;
    }

    void save(SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        // An id of zero or less is left out, so the database assigns one.
        if (id > 0) values.put("id", id);
        values.put("type", type);
        values.put("url", url);
        values.put("name", name);
        values.put("time", time);
        id = (int) db.insertWithOnConflict("Config", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void update() {
        time = System.currentTimeMillis();
        save(AppDatabase.get().getWritableDatabase().db);
    }
}
