/*
 * Public wrappers forward each call, together with the instance flag exists, to abstract methods
 * that subclasses implement, and every method returns a boolean. A static initializer records
 * whether the MMKV class can be loaded.
 */
package com.hihonor.hianalytics.report;

import java.util.HashMap;

import unnamed.LogUtils3;
import unnamed.StringBuilderFactory;

public abstract class BaseKVStore {
    public static boolean mmkvAvailable;
    /**
     * Private and assigned only here, so every wrapper passes true.
     */
    private boolean exists = true;

    public abstract boolean getBooleanValue(String key, boolean value, boolean flag);

    public boolean getDefault() {
        return getDefaultValue(this.exists);
    }

    public abstract boolean getDefaultValue(boolean flag);

    public abstract boolean getIntValue(String key, int value, boolean flag);

    public abstract boolean getLongValue(String key, long value, boolean flag);

    public abstract boolean getStringValue(String key, String value, boolean flag);

    public abstract boolean putBoolean(String key, boolean flag);

    // Detect whether MMKV is available on the classpath.
    static {
        try {
            // Catching Throwable covers both a missing class and linkage errors. A failure is
            // logged and leaves mmkvAvailable false, and it never stops this class from loading.
            Class.forName("com.tencent.mmkv.MMKV");
            mmkvAvailable = true;
        } catch (Throwable throwable) {
            LogUtils3.logException(throwable, StringBuilderFactory.newBuilder("static init failE="), "BaseKVStore");
        }
        new HashMap<>();
    }

    public boolean getString(String key, String value) {
        return getStringValue(key, value, this.exists);
    }

    /**
     * Forwards to putBoolean with the key and the flag.
     */
    public boolean getBoolean(String key) {
        return putBoolean(key, this.exists);
    }

    public boolean getBooleanWithDefault(String key, boolean value) {
        return getBooleanValue(key, value, this.exists);
    }

    public boolean getInt(String key, int i) {
        return getIntValue(key, i, this.exists);
    }

    public boolean getLong(String key, long value) {
        return getLongValue(key, value, this.exists);
    }
}
