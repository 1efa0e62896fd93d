/*
 * Watches network availability. On a true value it unregisters the activity's network observer
 * and, unless the launcher screen is shown without its page, loads account info when none is
 * cached. A false or null value only logs.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.activity.BaseLauncherActivity;
import com.hihonor.servicecore.utils.Logger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class NetworkStateObserver implements Observer<Boolean> {
    public final BaseLauncherActivity activity;

    public  NetworkStateObserver(BaseLauncherActivity baseLauncherActivity) {
        this.activity = baseLauncherActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean obj) {
        BaseLauncherActivity baseLauncherActivity = this.activity;
        Boolean bool = obj;
        Intrinsics.checkNotNullParameter(baseLauncherActivity, "this$0");
        Logger.Companion.d("BaseLauncherActivity", "network state change:" + bool);
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            // The activity's network observer is removed before the screen check, so it is also
            // removed on the early-return path.
            NetworkMonitor.INSTANCE.removeAvailabilityObserver(baseLauncherActivity.getNetworkObserver());
            if (StateFormatter.isLauncherScreen && !StateFormatter.isLauncherScreenShowPage) {
                Logger.Companion.i("BaseLauncherActivity", "networkObserver,isLauncherScreen is true,isLauncherScreenShowPage is false, return!");
                return;
            }
            // loadAccountInfo runs only when getAccountInfo returns null, so account info that is
            // already present is not reloaded here.
            if ((AccountInfoManager.INSTANCE.getAccountInfo() == null ? 1 : 0) != 0) {
                AccountInfoManager.INSTANCE.loadAccountInfo(Boolean.TRUE, null);
            }
            return;
        }
        Logger.Companion.d("BaseLauncherActivity", "networkObserver->has not network");
    }
}
