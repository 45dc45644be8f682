/*
 * Each method opens the private preferences file named after the app's package and reads or writes
 * one typed key, so every caller in the process shares one key space.
 */
package com.cz.legazy.Utlis;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the app's SharedPreferences file, one call a value.
 */
public class SharedPrefs {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static void save(Context context, String key, String value) {
        // apply commits to memory at once and writes to disk in the background, so a read right
        // after sees the value even before it is on disk.
        prefs(context).edit().putString(key, value).apply();
    }

    public static void save(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void save(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return prefs(context).getLong(key, defaultValue);
    }
}
