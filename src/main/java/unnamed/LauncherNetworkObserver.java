/*
 * Reacts to network availability changes on the launcher screen. Every restored connection reloads
 * the permanent cards. The first restore after a loss also refetches hint results and starts the
 * delayed network block.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.activity.LauncherActivity;
import com.hihonor.servicecardcenter.activity.NetworkDelayCoroutineKt;
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory;
import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LauncherNetworkObserver implements Observer<Boolean> {
    public final LauncherActivity activity;

    public LauncherNetworkObserver(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    @Override
    public final void onChanged(Boolean obj) {
        LauncherActivity launcherActivity = this.activity;
        Boolean bool = obj;
        Intrinsics.checkNotNullParameter(launcherActivity, "");
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            PermanentFactory.INSTANCE.cardReload();
            Logger.Companion.d("LauncherActivity->", "LauncherActivity network has been restored, reload js card");
            // hintEnabled holds the last value seen, so after false then true the hints are
            // fetched once; a second true in a row only reloads cards.
            if (!launcherActivity.hintEnabled) {
                launcherActivity.hintEnabled = true;
                launcherActivity.getHintResults();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(launcherActivity), AppConstants.handler, CoroutineStart.DEFAULT, NetworkDelayCoroutineKt.networkDelayBlock);
            }
        } else if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
            Logger.Companion.d("LauncherActivity->", "LauncherActivity network changed false");
        }
        // A null value matches neither branch and is rejected here, before hintEnabled is
        // overwritten.
        Intrinsics.checkNotNullExpressionValue(bool, "");
        // Also records false after a loss, which re-arms the hint fetch for the next restore.
        launcherActivity.hintEnabled = bool.booleanValue();
    }
}
