/*
 * Reads the "local_testing_dir" string from the manifest meta-data of the given context's own
 * package.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class LocalTestingDirReader {
    public final Context context;

    public LocalTestingDirReader(Context context) {
        this.context = context;
    }

    public static String readLocalTestingDir(Context context) {
        BaseBundle bundle;
        // Returns null when the package lookup fails, when the application has no meta-data
        // bundle, or when the key is absent.
        try {
            bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException unused) {
            bundle = null;
        }
        if (bundle == null) {
            return null;
        }
        return bundle.getString("local_testing_dir");
    }
}
