/*
 * Kept entries in the Keep table, with a shared in-memory list. save writes configs and keeps
 * together and then refreshes the database tracker. reload reads every row into a new list and
 * swaps it in.
 */
package com.fongmi.android.tv.bean;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fongmi.android.tv.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

public class Keep {

    /**
     * volatile, so a list swapped in by reload is seen by other threads; reload replaces the list
     * rather than editing it.
     */
    public static volatile List<Keep> items = new ArrayList<>();
    public String key;
    public String name;
    public int cid;

    // Saves the configs, then the keeps, in one transaction.
    public static void save(List<Config> configs, List<Keep> keeps) {
        SQLiteDatabase db = AppDatabase.get().getWritableDatabase().db;
        db.beginTransaction();
        try {
            for (Config config : configs) config.save(db);
            for (Keep keep : keeps) {
                ContentValues values = new ContentValues();
                // The column name is quoted with backticks because KEY is an SQL keyword.
                values.put("`key`", keep.key);
                values.put("name", keep.name);
                values.put("cid", keep.cid);
                db.insertWithOnConflict("Keep", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            // Without setTransactionSuccessful, endTransaction rolls every write back, so a
            // failure saves neither configs nor keeps.
            db.endTransaction();
        }
        AppDatabase.get().tracker.refresh();
    }

    public static void reload() {
        List<Keep> list = new ArrayList<>();
        try (Cursor cursor = AppDatabase.get().getWritableDatabase().db.rawQuery("SELECT `key`, name, cid FROM Keep", null)) {
            while (cursor.moveToNext()) {
                Keep keep = new Keep();
                keep.key = cursor.getString(0);
                keep.name = cursor.getString(1);
                keep.cid = cursor.getInt(2);
                list.add(keep);
            }
        }
        items = list;
    }
}
