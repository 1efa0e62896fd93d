// Stand-in for an unserved vendor SDK/library (grs/network common): PackageUtils, only the members the app calls: getVersionName reads the package's version name from the package manager.
package com.hihonor.framework.common;

public class PackageUtils {
    public static java.lang.String getVersionName(android.content.Context p0) {
        try {
            return p0.getPackageManager().getPackageInfo(p0.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
