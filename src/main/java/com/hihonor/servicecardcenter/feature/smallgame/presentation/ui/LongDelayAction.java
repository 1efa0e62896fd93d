package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui;

import unnamed.RecyclerViewExposureHelper3;
import unnamed.bf2;
import unnamed.bw3;
import unnamed.ct7;

/**
 * Sets the exposure helper's timestamp to 210, the larger of the two values used here. Nothing
 * happens without a helper.
 */
public final class LongDelayAction extends bw3 implements bf2 {
    public final MoreGameListWithBgActivity activity;

    public LongDelayAction(MoreGameListWithBgActivity moreGameListWithBgActivity) {
        super(0);
        this.activity = moreGameListWithBgActivity;
    }

    @Override
    public final Object invoke() {
        RecyclerViewExposureHelper3 recyclerViewExposureHelper3 = this.activity.exposureHelper;
        if (recyclerViewExposureHelper3 != null) {
            recyclerViewExposureHelper3.timestamp = 210L;
        }
        return ct7.a;
    }
}
