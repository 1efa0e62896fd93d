/*
 * Reads the installed app's version code from the package manager and returns it as text, logging
 * an error and returning an empty string when the package lookup fails.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public final class AppVersionCodeUtils {

    /**
     * Shared logger tagged "CommonUtils" with an empty prefix; the error branch uses it to decide
     * whether to log and to prefix the message.
     */
    public static final TagLogger logger;

    static {
        TagLogger tagLogger = new TagLogger("CommonUtils", "");
        logger = tagLogger;
    }

    public static String getAppVersion(Context context) {
        try {
            // The flag value 0 asks for no extra package details, since only versionCode is read.
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            TagLogger tagLogger = logger;
            String message = "Exception thrown when trying to get app version ".concat(e.toString());
            // Level 6 is Android's Log.ERROR, so the message is written only when that level is
            // enabled.
            if (tagLogger.isLoggable(6)) {
                Log.e("CommonUtils", tagLogger.applyPrefix(message));
            }
            return "";
        }
    }
}
