/*
 * No-argument callback that sets the detail activity's exposure helper delay to 50, and does
 * nothing when the helper is null. ScrollToTopAction applies the same value, while
 * ShowCoverAnimationAction sets 210.
 */
package com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity;

import unnamed.ExposureHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResetAnimDelayAction extends Lambda implements Function0 {
    public final RecommendSubjectDetailActivity activity;

    public ResetAnimDelayAction(RecommendSubjectDetailActivity recommendSubjectDetailActivity) {
        super(0);
        this.activity = recommendSubjectDetailActivity;
    }

    @Override
    public final Object invoke() {
        ExposureHelper exposureHelper = this.activity.exposureHelper;
        if (exposureHelper != null) {
            exposureHelper.delay = 50;
        }
        return Unit.INSTANCE;
    }
}
