/*
 * Handles window inset changes by working out the navigation bar's bottom height. The height is
 * passed to the host as bottom padding and stored in the shared static BarMetrics.navBarHeight.
 * Any exception is logged and swallowed.
 */
package unnamed;

import android.graphics.Insets;
import android.os.Build;
import android.view.WindowInsets;

import com.hihonor.servicecore.utils.BarUtils;
import com.hihonor.servicecore.utils.HnFrameworkUtils;
import com.hihonor.servicecore.utils.LogUtils;

import com.hihonor.hosmananger.NavigationPaddingHost;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationBarInsetsListener implements HnFrameworkUtils.ScreenWindowInsetsCallback {
    public final NavigationPaddingHost host;

    public NavigationBarInsetsListener(NavigationPaddingHost navigationPaddingHost) {
        this.host = navigationPaddingHost;
    }

    @Override
    public void onScreenWindowInsetsCallback(WindowInsets windowInsets) {
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        try {
            // Stays 0 below API 30 when BarUtils reports no navigation bar.
            int bottom = 0;
            // WindowInsets.Type and getInsets require API 30. Older devices use the BarUtils
            // height instead.
            if (Build.VERSION.SDK_INT >= 30) {
                Insets insets = windowInsets.getInsets(WindowInsets.Type.navigationBars());
                Intrinsics.checkNotNullExpressionValue(insets, "windowInsets.getInsets(W\u2026ts.Type.navigationBars())");
                LogUtils.Companion.d("navigationBarPaddingButton = " + insets.bottom);
                bottom = insets.bottom;
            } else if (BarUtils.INSTANCE.hasNavigationBar(AppContext.getContext())) {
                bottom = BarUtils.INSTANCE.getNavigationBarHeight(AppContext.getContext());
            }
            LogUtils.Companion.d("navigationBarPaddingBottom = " + bottom);
            this.host.updateBottomPadding(bottom);
            BarMetrics barMetrics = BarMetrics.NULL;
            // The static field is written after the host update. If updateBottomPadding throws,
            // the field keeps its previous value.
            BarMetrics.navBarHeight = bottom;
        } catch (Throwable th) {
            LogUtils.Companion.e(th);
        }
    }
}
