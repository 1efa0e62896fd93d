/*
 * Gives an app's version code as a string, or null when no PackageInfo is given.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;

public final class PackageInfoUtils {
  public PackageInfoUtils() {
  }
  
  public static String getVersionCode(PackageInfo info) {
    String versionCode = null;
    if (info == null) {
      return versionCode;
    }
    
    // Before API 28 only the int versionCode field exists. From API 28 getLongVersionCode is used,
    // for example 42 becomes "42".
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      versionCode = String.valueOf(info.versionCode);
    } else {
      versionCode = String.valueOf(info.getLongVersionCode());
    }
    return versionCode;
  }
}
