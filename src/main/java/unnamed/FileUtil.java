package unnamed;

import android.content.Context;

/**
 * Small string settings of the account-SDK path (e.g. "tokenType"), kept in the app's private
 * preferences file "account_sdk".
 */
public final class FileUtil {
    private FileUtil() {
    }

    public static String getString(Context context, String key) {
        return context.getSharedPreferences("account_sdk", Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences("account_sdk", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
