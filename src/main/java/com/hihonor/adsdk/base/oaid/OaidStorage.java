/*
 * Persists the OAID and its limit flag per source through the shared key-value store. Each key is
 * the source number appended to a fixed prefix, so values from different sources don't overwrite
 * each other.
 */
package com.hihonor.adsdk.base.oaid;

import com.hihonor.adsdk.base.util.SpStore;

public class OaidStorage {
    /**
     * With source 1 the stored key becomes "key_oaid1".
     */
    private static final String KEY_OAID_PREFIX = "key_oaid";

    private static final String KEY_LIMIT_PREFIX = "key_limit";

    public static void saveOaid(int source, String oaid) {
        SpStore.getInstance().putString(KEY_OAID_PREFIX + source, oaid);
    }

    public static void saveLimit(int source, boolean limit) {
        SpStore.getInstance().putBoolean(KEY_LIMIT_PREFIX + source, limit);
    }

    public static boolean isLimit(int source) {
        return SpStore.getInstance().getBoolean(KEY_LIMIT_PREFIX + source);
    }

    public static String getOaid(int source) {
        return SpStore.getInstance().getString(KEY_OAID_PREFIX + source);
    }
}
