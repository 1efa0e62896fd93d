/*
 * Sets the game adapter's timestamp to 50 when the activity has an adapter, and otherwise does
 * nothing. This is the same step ScrollResetAction ends with, without the scroll replay, while
 * LongDelayAction uses 210.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui;

import unnamed.RecyclerViewExposureHelper3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShortDelayAction extends Lambda implements Function0 {
    public final MoreGameListWithBgActivity activity;

    public ShortDelayAction(MoreGameListWithBgActivity moreGameListWithBgActivity) {
        super(0);
        this.activity = moreGameListWithBgActivity;
    }

    @Override
    public final Object invoke() {
        RecyclerViewExposureHelper3 recyclerViewExposureHelper3 = this.activity.getGameAdapter();
        if (recyclerViewExposureHelper3 != null) {
            recyclerViewExposureHelper3.setTimestamp(50L);
        }
        return Unit.INSTANCE;
    }
}
