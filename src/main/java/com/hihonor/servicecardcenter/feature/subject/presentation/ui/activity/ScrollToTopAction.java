/*
 * No-argument callback that replays a scroll event with zero deltas on the detail activity's list
 * through its scroll listener. It then sets the exposure helper delay to 50 when the helper
 * exists.
 */
package com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity;

import unnamed.ExposureHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ScrollToTopAction extends Lambda implements Function0 {
    public final RecommendSubjectDetailActivity activity;

    public ScrollToTopAction(RecommendSubjectDetailActivity recommendSubjectDetailActivity) {
        super(0);
        this.activity = recommendSubjectDetailActivity;
    }

    @Override
    public final Object invoke() {
        // Zero dx and dy report no movement, so the listener handles the list at its current
        // position.
        this.activity.scrollListener.onScrolled(this.activity.binding.rvSubjectContent, 0, 0);
        ExposureHelper exposureHelper = this.activity.exposureHelper;
        if (exposureHelper != null) {
            exposureHelper.delay = 50;
        }
        return Unit.INSTANCE;
    }
}
