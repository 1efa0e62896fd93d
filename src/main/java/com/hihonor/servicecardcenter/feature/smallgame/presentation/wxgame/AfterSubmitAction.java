package com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame;

import unnamed.bf2;
import unnamed.bw3;
import unnamed.ct7;

/**
 * Schedules the delayed report, labelled "after submit" for the activity's logs.
 */
public final class AfterSubmitAction extends bw3 implements bf2 {
    public final WXGameMoreVideoActivity activity;

    public AfterSubmitAction(WXGameMoreVideoActivity wXGameMoreVideoActivity) {
        super(0);
        this.activity = wXGameMoreVideoActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.postDelayedReport("after submit");
        return ct7.a;
    }
}
