/*
 * Kotlin no-argument lambda that resynchronizes the mixed-module activity's scroll state and its
 * exposure tracking. It replays a scroll callback on the content list with zero deltas, then sets
 * the exposure helper's delay when a helper exists. It returns Unit, as Function0 callers expect.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KKMixedModuleActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class KKMixedScrollInvoke extends Lambda implements Function0 {

    public final KKMixedModuleActivity activity;

    public KKMixedScrollInvoke(KKMixedModuleActivity kKMixedModuleActivity) {
        super(0);
        this.activity = kKMixedModuleActivity;
    }

    @Override
    public final Object invoke() {
        KKMixedModuleActivity scrolledActivity = this.activity;
        // Zero deltas run the listener's logic for the current position without implying any
        // movement.
        scrolledActivity.scrollListener.onScrolled(scrolledActivity.mBinding.rvKkMixContent, 0, 0);
        KKMixedModuleActivity ownerActivity = this.activity;
        RecyclerViewExposureHelper3 recyclerViewExposureHelper3 = ownerActivity.exposureHelper;
        // The exposure helper may not be created yet, so the delay is set only when it exists.
        if (recyclerViewExposureHelper3 != null) {
            recyclerViewExposureHelper3.exposureDelay = 50L;
        }
        return Unit.INSTANCE;
    }
}
