/*
 * Reports whether the installed quick engine package declares click-event support for card views,
 * read from its manifest meta-data as an int flag.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.hihonor.servicecore.utils.LogUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClickEventSupportProbe extends Lambda implements Function0 {
    public static final ClickEventSupportProbe INSTANCE = new ClickEventSupportProbe();
    
    
    public ClickEventSupportProbe() {
        super(0);
    }
    
    @Override
    public final Object invoke() {
        boolean z = false;
        try {
            PackageManager packageManager = AppContext.getContext().getPackageManager();
            // If that package is not installed, the exception is caught and logged, and the result
            // stays false.
            Bundle bundle = packageManager.getApplicationInfo("com.hihonor.quickengine", PackageManager.GET_META_DATA).metaData;
            // Any value other than 1, including the default 0 when the key is absent, gives false.
            if (bundle.getInt("cardview_is_support_click_event", 0) == 1) {
                z = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.Companion.e("nameNotFound: " + e.getMessage());
        }
        return z;
    }
}
