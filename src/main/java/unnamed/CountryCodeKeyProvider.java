/*
 * Chooses the key under which the country code is stored: a host-specific key when the running
 * app's package equals the one checked here, otherwise the general key. ConfigKeys caches the
 * result lazily.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountryCodeKeyProvider extends Lambda implements Function0 {
    public static final CountryCodeKeyProvider INSTANCE = new CountryCodeKeyProvider();
    
    
    public CountryCodeKeyProvider() {
        super(0);
    }
    
    @Override
    public final Object invoke() {
        Context context = AppContext.getContext();
        ApplicationInfo appInfo;
        String packageName;
        // Without a context or application info, the package is null and the general key is used.
        if (context != null && (appInfo = context.getApplicationInfo()) != null) {
            packageName = appInfo.packageName;
        } else {
            packageName = null;
        }
        return Intrinsics.areEqual(packageName, "com.hihonor.hiboard") ? "hiboard.country.code" : "servicecenter.country.code";
    }
}
