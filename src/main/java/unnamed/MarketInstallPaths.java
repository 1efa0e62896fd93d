/*
 * Builds the location of a downloaded APK inside the app's private files directory.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class MarketInstallPaths {
    public static final String apkPath;

    static {
        StringBuilder sb = new StringBuilder("marketInstall");
        String separator = File.separator;
        // With "/" as separator this is "marketInstall/download/hiSpace.apk".
        apkPath = sb.append(separator).append("download").append(separator).append("hiSpace.apk").toString();
    }

    public static String getApkPath(Context context) {
        // The relative path is appended to getFilesDir() with one more separator between them.
        return context.getFilesDir() + File.separator + apkPath;
    }
}
