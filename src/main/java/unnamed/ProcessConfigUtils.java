/*
 * Classifies split names by their "config." marker and builds a log prefix from the process ids
 * when the class loads.
 */
package unnamed;

import android.content.Context;

public final class ProcessConfigUtils {
    static {
        // Reads the process uid and pid once, on class initialization.
        int myUid = android.os.Process.myUid();
        int myPid = android.os.Process.myPid();
        // Builds a log prefix; the result is not used.
        String prefix = String.valueOf(new StringBuilder(39).append("UID: [").append(myUid).append("]  PID: [").append(myPid)
                .append("] ").toString());
        if ("SplitInstallInfoProvider".length() != 0) {
            prefix.concat("SplitInstallInfoProvider");
        }
    }

    public static boolean isConfigName(String bundleName) {
        // Matches a leading "config." or a ".config." anywhere, so "config.en" and
        // "base.config.xxhdpi" both match, while "myconfig" does not. A null name throws
        // NullPointerException.
        return bundleName.startsWith("config.") || bundleName.contains(".config.");
    }

    public ProcessConfigUtils(Context context) {
        context.getPackageName();
    }

    /**
     * Narrower than isConfigName: "base.config.en" does not match here.
     */
    public static boolean startsWithConfigPrefix(String splitName) {
        return splitName.startsWith("config.");
    }
}
