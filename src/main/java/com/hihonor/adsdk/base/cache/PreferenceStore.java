package com.hihonor.adsdk.base.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 自定义Sharedpreferences
 */
public class PreferenceStore {
    private static final String LOG_TAG = "CacheUtil";

    private static final String DEFAULT_NAME = "loadinstall";

    private SharedPreferences prefs;

    /**
     * Instantiates a new Preference store.
     *
     * @param context the context
     */
    public PreferenceStore(Context context) {
        // Every store built this way shares the same preferences file, DEFAULT_NAME.
        this(context, DEFAULT_NAME);
    }

    /**
     * Instantiates a new Preference store.
     *
     * @param context the context
     * @param name    the name
     */
    public PreferenceStore(Context context, String name) {
        // The application context keeps this store from holding an Activity. MODE_PRIVATE limits
        // the file to this app.
        prefs = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);

    }

    /**
     * Gets int.
     *
     * @param key      the key
     * @param defValue the def value
     * @return the int
     */
    public int getInt(String key, int defValue) {
        // Each reader returns the caller's default, or false for contains, when prefs is null.
        // Each writer then does nothing.
        if (prefs == null) {
            return defValue;
        }
        // SharedPreferences throws ClassCastException if the key holds a value of another type.
        return prefs.getInt(key, defValue);
    }

    /**
     * Gets long.
     *
     * @param key      the key
     * @param defValue the def value
     * @return the long
     */
    public long getLong(String key, long defValue) {
        if (prefs == null) {
            return defValue;
        }
        return prefs.getLong(key, defValue);
    }

    /**
     * Gets string.
     *
     * @param key      the key
     * @param defValue the def value
     * @return the string
     */
    public String getString(String key, String defValue) {
        if (prefs == null) {
            return defValue;
        }
        return prefs.getString(key, defValue);
    }

    /**
     * Contains boolean.
     *
     * @param key the key
     * @return the boolean
     */
    public boolean contains(String key) {
        if (prefs == null) {
            return false;
        }
        return prefs.contains(key);
    }


    /**
     * Gets boolean.
     *
     * @param key      the key
     * @param defValue the def value
     * @return the boolean
     */
    public boolean getBoolean(String key, boolean defValue) {
        if (prefs == null) {
            return defValue;
        }
        return prefs.getBoolean(key, defValue);
    }


    /**
     * Remove.
     *
     * @param key the key
     */
    public void remove(String key) {
        if (prefs == null) {
            return;
        }
        // commit writes synchronously, so the calling thread blocks until the file is saved. Avoid
        // calling it on the main thread in loops.
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.commit();
    }


    /**
     * Put int.
     *
     * @param key   the key
     * @param value the value
     */
    public void putInt(String key, int value) {
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
    }


    /**
     * Put long.
     *
     * @param key   the key
     * @param value the value
     */
    public void putLong(String key, long value) {
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * Put string.
     *
     * @param key   the key
     * @param value the value
     */
    public void putString(String key, String value) {
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        // A null value removes the key, the same as calling remove.
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Put boolean.
     *
     * @param key   the key
     * @param value the value
     */
    public void putBoolean(String key, boolean value) {
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

}
