/*
 * Runnable that logs and then refreshes a daily news widget manager in a fixed order: icon status
 * with false first, then the normal, bigger and biggest widgets.
 */
package unnamed;

import com.hihonor.servicecore.utils.LogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DailyNewsUpdater implements Runnable {

    public final DailyNewsWidgetManager manager;

    public DailyNewsUpdater(DailyNewsWidgetManager dailyNewsWidgetManager) {
        this.manager = dailyNewsWidgetManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DailyNewsWidgetManager manager = this.manager;
        // If the manager given to the constructor was null, run throws NullPointerException here,
        // before logging or any refresh.
        Intrinsics.checkNotNullParameter(manager, "this$0");
        LogUtils.Companion.i("daily news: updateDailyData-> runnable");
        manager.refreshIconStatusChange(false);
        manager.refreshNormalWidget();
        manager.refreshBiggerWidget();
        manager.refreshBiggestWidget();
    }
}
