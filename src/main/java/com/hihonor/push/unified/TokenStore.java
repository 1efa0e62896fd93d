package com.hihonor.push.unified;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the unified push tokens ("key_hi_token", "key_h_token") in the app's private preferences.
 * read answers null for a key never written.
 */
public final class TokenStore {
    private static final String PREFS = "unified_push_tokens";

    private TokenStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String read(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static void write(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
