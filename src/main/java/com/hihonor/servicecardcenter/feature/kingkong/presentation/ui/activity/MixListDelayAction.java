/*
 * Sets the mix-list exposure helper's timestamp to 210 when the helper exists, and does nothing
 * otherwise.
 */
package com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity;

import unnamed.RecyclerViewExposureHelper3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MixListDelayAction extends Lambda implements Function0 {
    public final KKMixListActivity activity;

    public MixListDelayAction(KKMixListActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        RecyclerViewExposureHelper3 exposureHelper = this.activity.exposureHelper;
        if (exposureHelper != null) {
            // The value is 210 here, against 50 in the reset and scroll actions.
            exposureHelper.setTimestamp(210L);
        }

        return Unit.INSTANCE;
    }
}
