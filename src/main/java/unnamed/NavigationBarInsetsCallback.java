/*
 * Receives window insets, works out the bottom navigation bar height, and gives that height both
 * to the activity and to HiboardUtils. On API 30 and above the height comes from the
 * navigation-bar insets. Older versions ask BarUtils whether a navigation bar exists and, if so,
 * how tall it is. Any throwable is logged instead of reaching the caller.
 */
package unnamed;

import android.graphics.Insets;
import android.os.Build;
import android.view.WindowInsets;

import com.hihonor.servicecardcenter.activity.BaseBlurImmersionActivity;
import com.hihonor.servicecore.utils.BarUtils;
import com.hihonor.servicecore.utils.FrameworkUtils;
import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationBarInsetsCallback implements FrameworkUtils.ScreenWindowInsetsCallback {
    public final BaseBlurImmersionActivity activity;

    public NavigationBarInsetsCallback(BaseBlurImmersionActivity baseBlurImmersionActivity) {
        this.activity = baseBlurImmersionActivity;
    }

    @Override
    public final void onScreenWindowInsetsCallback(WindowInsets windowInsets) {
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        try {
            // Stays 0 when an older device reports no navigation bar.
            int navigationBarPaddingBottom = 0;
            // getInsets with WindowInsets.Type only exists from API 30, so older versions need the
            // BarUtils path.
            if (Build.VERSION.SDK_INT >= 30) {
                Insets insets = windowInsets.getInsets(WindowInsets.Type.navigationBars());
                Intrinsics.checkNotNullExpressionValue(insets, "windowInsets.getInsets(W\u2026ts.Type.navigationBars())");
                int i = insets.bottom;
                Logger.Companion companion = Logger.Companion;
                companion.d("BaseBlurImmersionActivity", "navigationBarPaddingButton = " + i);
                navigationBarPaddingBottom = i;
            } else {
                BarUtils barUtils = BarUtils.INSTANCE;
                if (barUtils.hasNavigationBar(AppContext.getContext())) {
                    navigationBarPaddingBottom = barUtils.getNavigationBarHeight(AppContext.getContext());
                }
            }
            Logger.Companion companion2 = Logger.Companion;
            companion2.d("BaseBlurImmersionActivity", "navigationBarPaddingBottom = " + navigationBarPaddingBottom);
            // The activity and HiboardUtils receive the same height, so the activity's layout and
            // the shared stored value agree.
            this.activity.onWindowInsetsApplied(navigationBarPaddingBottom, windowInsets);
            HiboardUtils instance = HiboardUtils.INSTANCE;
            instance.setNavigationBarHeight(navigationBarPaddingBottom);
            companion2.d("BaseBlurImmersionActivity", "onScreenWindowInsetsCallback " + navigationBarPaddingBottom);
        } catch (Throwable th) {
            Logger.Companion.e("BaseBlurImmersionActivity", th);
        }
    }
}
