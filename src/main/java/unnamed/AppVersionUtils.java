/*
 * Looks up the versionName of a package through the shared application context, returning an empty
 * string instead of throwing on failure.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppVersionUtils {
    public static String getAppVersion(String packageName) {
        Context appContext = SystemUtils2.appContext;
        // Returns an empty string while the application context has not been set.
        if (appContext == null) {
            return "";
        }
        // Flag 0 asks only for basic PackageInfo. A missing package, any other exception or any
        // other throwable is logged and yields the empty string.
        try {
            return appContext.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException exception) {
            MainMenuManager.logError("g", "getVersion NameNotFoundException : " + exception.getMessage());
            return "";
        } catch (Exception exception2) {
            MainMenuManager.logError("g", "getVersion: " + exception2.getMessage());
            return "";
        } catch (Throwable throwable) {
            MainMenuManager.logError("g", "throwable");
            return "";
        }
    }
}
