/*
 * Static helpers for device identity. getUuid returns an id cached in memory and in preferences,
 * creating a random UUID when none is stored. getTerminalModel returns the device model
 * URL-encoded.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.UUID;

public final class TerminalInfo {

    public static String cachedId = "";

    public static String uuid = "";

    /**
     * count limits the retries. A call with 0 that finds a stored id longer than 40 characters, or
     * one failing AccountUtil.isValid, clears it, removes the preference and calls itself with 1,
     * which creates a fresh random UUID. If that id also fails the check, the call with 2 returns
     * "NULL".
     */
    public static synchronized String getUuid(Context context, int count) {
        if (count >= 2) {
            return "NULL";
        }
        int nextCount = count + 1;
        String temp = uuid;
        if (TextUtils.isEmpty(temp)) {
            PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(context);
            temp = preferenceHelper.getString("UUID");
            synchronized (TerminalInfo.class) {
                uuid = temp;
            }
            if (TextUtils.isEmpty(temp)) {
                temp = UUID.randomUUID().toString();
                synchronized (TerminalInfo.class) {
                    uuid = temp;
                }
                if (TextUtils.isEmpty(temp)) {
                    return "NULL";
                }
                PreferenceHelper.getInstance(context).putString("UUID", uuid);
            }
        }

        // A stored value that is too long or malformed is dropped and generated again
        if (!TextUtils.isEmpty(uuid)) {
            if (uuid.length() > 40 || !AccountUtil.isValid(uuid)) {
                uuid = "";
                PreferenceHelper.getInstance(context).remove("UUID");
                uuid = getUuid(context, nextCount);
            }
        }
        return uuid;
    }


    public static String getTerminalModel() {
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            model = "unknown";
        }
        try {
            // If UTF-8 encoding throws, the model is returned unencoded, either the raw value or
            // "unknown".
            model = URLEncoder.encode(model, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtil.e("TerminalInfo", "in getTerminalType Unsupported encoding exception");
        }
        return model;
    }

}
