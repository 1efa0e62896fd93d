package unnamed;

import android.content.Context;

import java.io.File;

public final class MarketInstallPaths {
    /**
     * Path relative to the app files directory, built from marketInstall, download and
     * hiSpace.apk.
     */
    public static final String apkPath;

    static {
        StringBuilder sb = PathBuilder.start("marketInstall");
        String separator = File.separator;
        apkPath = PathBuilderEnd.finish(sb, separator, "download", separator, "hiSpace.apk");
    }

    /**
     * Only builds the path. Nothing here creates the file or checks that it exists.
     */
    public static String getApkPath(Context context) {
        return context.getFilesDir() + File.separator + apkPath;
    }
}
