package unnamed;

import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KKMixedModuleActivity;

public final class ResetScrollDurationAction extends bw3 implements bf2 {
    public final KKMixedModuleActivity activity;

    public ResetScrollDurationAction(KKMixedModuleActivity kKMixedModuleActivity) {
        super(0);
        this.activity = kKMixedModuleActivity;
    }

    /**
     * Sets the pull-down helper's timestamp to 250 when the helper exists. Before it is created
     * this does nothing. Returns ct7.a.
     */
    @Override
    public final Object invoke() {
        RecyclerViewExposureHelper3 recyclerViewExposureHelper3 = this.activity.pullDownHelper;
        if (recyclerViewExposureHelper3 != null) {
            recyclerViewExposureHelper3.timestamp = 250L;
        }
        return ct7.a;
    }
}
