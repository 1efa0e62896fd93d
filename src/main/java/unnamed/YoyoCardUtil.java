/*
 * Static helpers for card features. One reads a flag bit from a fixed package's ApplicationInfo by
 * reflection, and one checks whether another fixed package has a "scenebusiness" split installed.
 * A third packs small int codes into a bit mask. Both package checks return false and log on a
 * null context or a failed lookup instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.lang.reflect.Field;

public final class YoyoCardUtil {
    public static boolean isSignedWithPlatformKey(Context context) {
        boolean z = false;
        if (context == null) {
            return false;
        }
        String str = "method invoke error!";
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo("com.hihonor.assistant", 0);
            // privateFlags is not part of the public ApplicationInfo API, so it is read through
            // getDeclaredField and setAccessible.
            Field declaredField = applicationInfo.getClass().getDeclaredField("privateFlags");
            if (declaredField != null) {
                z = true;
                declaredField.setAccessible(true);
                // Tests one bit of the assistant's private flags.
                if ((declaredField.getInt(applicationInfo) & 1048576) == 0) {
                    z = false;
                }
                CardLogger.debug("YOYOCardUtil", "isSignedWithPlatformKey:" + z);
            }
            return z;
        } catch (PackageManager.NameNotFoundException unused) {
            str = "assistant not install!";
        } catch (NoSuchFieldException unused2) {
            str = "NoSuchFieldException ,privateFlags  not found!";
        } catch (IllegalAccessException unused3) {
        }
        CardLogger.error("YOYOCardUtil", str);
        return false;
    }

    public static boolean isSceneBusinessInstalled(Context context) {
        if (context == null) {
            CardLogger.error("YOYOCardUtil", "context is null");
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo("com.hihonor.brain", 0);
        } catch (PackageManager.NameNotFoundException unused) {
            CardLogger.error("YOYOCardUtil", "getInstalledSplit fail");
            return false;
        }
        // A second guard for a null packageInfo, logged as a warning rather than an error.
        if (packageInfo == null) {
            CardLogger.warn("YOYOCardUtil", "get packageInfo is null");
            return false;
        }
        String[] strArr = packageInfo.splitNames;
        if (strArr == null || strArr.length == 0) {
            CardLogger.warn("YOYOCardUtil", "get splitNames is null");
            return false;
        }
        boolean z = false;
        // The loop does not stop at the first match, so it always scans all split names.
        for (String str : strArr) {
            if ("scenebusiness".equals(str)) {
                z = true;
            }
        }
        return z;
    }

    public static int toBitMask(int[] iArr) {
        if (iArr == null || iArr.length == 0) {
            // Null or empty input gives 1, the same mask that a lone 0 produces.
            return 1;
        }
        int i2 = 0;
        int i3 = 0;
        for (int i4 : iArr) {
            // Any code outside 0 to 2 abandons the whole mask and returns 1.
            if (i4 < 0 || i4 > 2) {
                return 1;
            }
            // The first code sets the mask and later codes OR into it; for example, {0, 2} gives
            // 1, then 1 | 4 = 5.
            i3 = i2 == 0 ? 1 << i4 : i3 | (1 << i4);
            i2++;
        }
        return i3;
    }
}
