/*
 * Reads the version code of the package named in the call through the app's PackageManager and
 * returns it as a String; for example, versionCode 1100 gives "1100". If the package is not
 * installed, it logs the error and returns null.
 */
package unnamed;

import android.content.pm.PackageManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QuickEngineVersionLoader extends Lambda implements Function0 {
    public static final QuickEngineVersionLoader INSTANCE = new QuickEngineVersionLoader();

    public QuickEngineVersionLoader() {
        super(0);
    }

    @Override
    public final Object invoke() {
        try {
            return String.valueOf(AppContext.getContext().getPackageManager().getPackageInfo("com.hihonor.quickengine", 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils4.Companion.error("nameNotFound: " + e.getMessage());
            return null;
        }
    }
}
