/*
 * Reads and writes one named preferences file and builds paths under the app's files folder. Each
 * call fetches the preferences anew through App.context.
 */
package com.github.catvod.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fongmi.android.tv.App;

import java.io.File;

// The app's saved settings (its default SharedPreferences) and files.
public final class Storage {

    private static SharedPreferences prefs() {
        return App.context.getSharedPreferences(App.context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static float getFloat(String key, float defaultValue) {
        return prefs().getFloat(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    /**
     * The value's type picks the setter. Boolean, Integer and Float keep their types, and anything
     * else, including null, is stored as String.valueOf text. So put(null, k) stores the text
     * null, and a Long comes back only through getString.
     */
    public static void put(Object value, String key) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else editor.putString(key, String.valueOf(value));
        // apply makes the new value visible to later reads at once and writes it to disk in the
        // background.
        editor.apply();
    }

    /**
     * Only builds the path; no file or folder is created.
     */
    public static File file(String name) {
        return new File(App.context.getFilesDir(), name);
    }
}
