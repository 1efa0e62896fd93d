/*
 * When invoked, passes 50 to setTimestamp on the activity's exposure report helper and returns
 * Unit.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KKMixedModuleActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MixedModuleDelayTask extends Lambda implements Function0 {
    public final KKMixedModuleActivity activity;

    @Override
    public final Object invoke() {
        RecyclerViewExposureHelper3 recyclerViewExposureHelper3 = this.activity.getReportListener();
        // getReportListener can return null; in that case the call is skipped and the task does
        // nothing.
        if (recyclerViewExposureHelper3 != null) {
            recyclerViewExposureHelper3.setTimestamp(50L);
        }
        return Unit.INSTANCE;
    }

    public MixedModuleDelayTask(KKMixedModuleActivity kKMixedModuleActivity) {
        super(0);
        this.activity = kKMixedModuleActivity;
    }
}
