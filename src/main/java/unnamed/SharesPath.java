/*
 * Builds once, at class initialization, the path of a shares folder inside the app's external
 * cache directory, joined with the platform file separator.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class SharesPath {

    public static final SharesPath INSTANCE = null;
    public static String path;

    static {
        StringBuilder sb = new StringBuilder();
        Context globalContext = AppContext.INSTANCE.getGlobalContext();
        File externalCacheDir = globalContext.getExternalCacheDir();
        sb.append(externalCacheDir != null ? externalCacheDir.getAbsolutePath() : null);
        sb.append(File.separator);
        sb.append("shares");
        path = sb.toString();
    }
}
