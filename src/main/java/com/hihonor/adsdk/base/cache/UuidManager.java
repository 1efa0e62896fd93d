package com.hihonor.adsdk.base.cache;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The type Uuid manager.
 */
public class UuidManager {
    /**
     * 核心唯一标识
     */
    private static final String KEY_UUID = "KEY_UUID";


    private static Context context;

    private static volatile boolean initialized = false;

    private static PreferenceStore store;

    public static PreferenceStore getStore() {
        return store;
    }

    /**
     * Init.
     *
     * @param context the context
     */
    public static void init(Context context) {
        // Later calls return at once, so the first context passed is the one kept.
        if (initialized) {
            return;
        }
        // Keeping the application context stops this static field from holding an Activity.
        UuidManager.context = context.getApplicationContext();
        store = new PreferenceStore(UuidManager.context);
        initialized = true;
    }

    /**
     * Remove value.
     *
     * @param key the key
     */
    public static void removeValue(String key) {
        // Does nothing until init has run.
        if (store == null) {
            return;
        }
        store.remove(key);
    }

    private static volatile String uuid;

    /**
     * Gets the uuid, creating and storing a new one if none is saved yet.
     *
     * @return the uuid, or null if not initialized
     */
    public static synchronized String getUuid() {
        // After the first successful call the cached value is returned without reading
        // preferences.
        if (!TextUtils.isEmpty(uuid)) {
            return uuid;
        }
        if (store == null) {
            return null;
        }
        uuid = store.getString(KEY_UUID, null);
        // A random UUID is created and saved only when none is stored. It then stays the same
        // across restarts.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            store.putString(KEY_UUID, uuid);
        }
        return uuid;
    }
}
