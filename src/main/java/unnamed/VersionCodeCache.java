/*
 * Reads this app's versionCode from PackageManager and caches it. -1 means not yet read. If the
 * lookup fails, the error is logged at level 6 and -1 is returned, so the next call tries again.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * ClassName:           VersionCodeCache Package State Cache
 */
public final class VersionCodeCache {
    public static final ModelInfoWrapper LOG = new ModelInfoWrapper("PackageStateCache");
    public int cachedVersionCode = -1;
    public final Context context;

    public VersionCodeCache(Context context) {
        this.context = context;
    }

    /**
     * The method is synchronized, so concurrent first calls perform a single lookup and never see
     * a half-written cache.
     */
    public final synchronized int getVersionCode() {
        if (cachedVersionCode == -1) {
            try {
                // The package name comes from the context, so the code read is that of the app
                // holding this context.
                String packageName = context.getPackageName();
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                cachedVersionCode = packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                LOG.log(6, "The current version of the app could not be retrieved", new Object[0]);
            }
        }
        return cachedVersionCode;
    }
}
