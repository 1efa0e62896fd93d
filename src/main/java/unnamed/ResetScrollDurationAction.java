/*
 * A no-argument lambda bound to one activity. Each call sets 250 on the activity's report
 * listener, when it has one, and returns Unit.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KKMixedModuleActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetScrollDurationAction extends Lambda implements Function0 {
    public final KKMixedModuleActivity activity;

    public ResetScrollDurationAction(KKMixedModuleActivity kKMixedModuleActivity) {
        super(0);
        this.activity = kKMixedModuleActivity;
    }

    @Override
    public final Object invoke() {
        RecyclerViewExposureHelper3 recyclerViewExposureHelper3 = this.activity.getReportListener();
        // A null listener makes the call a no-op apart from returning Unit.
        if (recyclerViewExposureHelper3 != null) {
            recyclerViewExposureHelper3.setTimestamp(250L);
        }
        return Unit.INSTANCE;
    }
}
