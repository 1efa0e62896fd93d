/*
 * Returns the installed quick engine package's versionCode as a decimal string, or null when that
 * package is not installed, in which case the lookup exception is logged. QuickEngineChecker
 * caches the result lazily.
 */
package unnamed;

import android.content.pm.PackageManager;

import com.hihonor.servicecore.utils.LogUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VersionCodeProbe extends Lambda implements Function0 {
    public static final VersionCodeProbe INSTANCE = new VersionCodeProbe();
    
    
    public VersionCodeProbe() {
        super(0);
    }
    
    @Override
    public final Object invoke() {
        String str;
        try {
            // versionCode is an int, so a value of 1050 becomes "1050".
            str = String.valueOf(AppContext.getContext().getPackageManager().getPackageInfo("com.hihonor.quickengine", 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.Companion.e("nameNotFound: " + e.getMessage());
            str = null;
        }
        return str;
    }
}
