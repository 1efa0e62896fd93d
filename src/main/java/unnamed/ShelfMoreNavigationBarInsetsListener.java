/*
 * Window-insets callback that works out the navigation bar's bottom padding for a shelf-more
 * activity and stores it in the shared static ShelfMoreConfig.navigationBarPaddingBottom. On API
 * 30 and later, it reads the value from the window insets. Below that, it asks BarUtils for the
 * bar height, or uses 0 when there is no bar. Any exception is logged and not passed on.
 */
package unnamed;

import android.graphics.Insets;
import android.os.Build;
import android.view.WindowInsets;

import com.hihonor.servicecardcenter.uniteshelf.ui.more.BaseShelfMoreActivity;
import com.hihonor.servicecore.utils.BarUtils;
import com.hihonor.servicecore.utils.FrameworkUtils;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.Objects;

public final class ShelfMoreNavigationBarInsetsListener implements FrameworkUtils.ScreenWindowInsetsCallback {
    /**
     * Used only in the pre-API 30 path and the null check, to ask BarUtils about the bar.
     */
    public final BaseShelfMoreActivity activity;

    public ShelfMoreNavigationBarInsetsListener(BaseShelfMoreActivity activity) {
        this.activity = activity;
    }

    @Override // com.hihonor.servicecore.utils.FrameworkUtils.ScreenWindowInsetsCallback
    public void onScreenWindowInsetsCallback(WindowInsets windowInsets) {
        try {
            Insets navigationBarsInset;
            // Stays 0 when an older device reports no navigation bar.
            int i = 0;
            if (Build.VERSION.SDK_INT >= 30) {
                // Takes only the bottom edge; a bar 48 pixels high at the bottom gives 48, and a
                // bar on the side gives a bottom of 0.
                navigationBarsInset = windowInsets.getInsets(WindowInsets.Type.navigationBars());
                LogUtils.Companion.d("navigationBarsInset navigationBarPaddingBottom = " + navigationBarsInset.bottom);
                i = navigationBarsInset.bottom;
            } else {
                BarUtils barUtils = BarUtils.INSTANCE;
                if (barUtils.hasNavigationBar(activity)) {
                    i = barUtils.getNavigationBarHeight(activity);
                }
            }
            LogUtils.Companion.d("navigationBarPaddingBottom = " + i);
            // Throws when activity is null; the catch below then logs it, and the stored padding
            // keeps its previous value.
            Objects.requireNonNull(activity);
            ShelfMoreConfig config = ShelfMoreConfig.INSTANCE;
            // Static, so the last callback from any instance wins, and every reader of
            // ShelfMoreConfig sees this value.
            ShelfMoreConfig.navigationBarPaddingBottom = i;
        } catch (Throwable th) {
            LogUtils.Companion.e(th);
        }
    }
}
