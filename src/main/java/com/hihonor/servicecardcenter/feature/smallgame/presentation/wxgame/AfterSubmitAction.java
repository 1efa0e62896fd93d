/*
 * Asks the video activity to post a delayed report, giving "after submit" as the reason; it takes
 * no input and returns Unit.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AfterSubmitAction extends Lambda implements Function0 {
    public final WXGameMoreVideoActivity activity;

    public AfterSubmitAction(WXGameMoreVideoActivity wXGameMoreVideoActivity) {
        super(0);
        this.activity = wXGameMoreVideoActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.postDelayedReport("after submit");
        return Unit.INSTANCE;
    }
}
