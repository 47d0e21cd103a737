/*
 * Reads and writes string values by key in one private preferences file. The file is reached
 * through the application context, so an activity, a service or the application all open the same
 * store. Callers pick a key from the constants and turn other types into strings before saving.
 */
package com.ralrirex.vbox2019.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept in the app's private preferences file. Objects are stored as their Gson JSON.
 */
public class SharedPrefs {

    /**
     * Every key lives in this one file; changing the name would leave values saved under the old
     * one unread.
     */
    private static final String PREF_NAME = "vbox_prefs";

    public static final String PREF_KEY_APPSTART = "PREF_KEY_APPSTART";
    public static final String PREF_KEY_HOME_CACHE = "PREF_KEY_HOME_CACHE";
    public static final String PREF_KEY_BROWSE_CACHE = "PREF_KEY_BROWSE_CACHE";
    public static final String PREF_KEY_SEARCH_TAGS_CACHE = "PREF_KEY_SEARCH_TAGS_CACHE";
    public static final String PREF_KEY_UDID = "PREF_KEY_UDID";
    public static final String PREF_KEY_LANGUAGE = "PREF_KEY_LANGUAGE";
    public static final String PREF_KEY_AUTO_PLAY = "PREF_KEY_AUTO_PLAY";
    public static final String PREF_KEY_NOTIFICATION = "PREF_KEY_NOTIFICATION";
    public static final String PREF_KEY_CONTINUE_WATCHING = "PREF_KEY_CONTINUE_WATCHING";
    public static final String PREF_KEY_FAVOURITES = "PREF_KEY_FAVOURITES";

    private static SharedPreferences getPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void save(Context context, String key, String value) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // getString right after sees the new value even before the write finishes.
        getPrefs(context).edit().putString(key, value).apply();
    }

    /**
     * Null when nothing was saved under the key.
     */
    public static String getString(Context context, String key) {
        return getPrefs(context).getString(key, null);
    }
}
