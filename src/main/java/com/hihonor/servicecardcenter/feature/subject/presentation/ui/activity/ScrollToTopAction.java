package com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity;

import unnamed.ExposureHelper;
import unnamed.bf2;
import unnamed.bw3;
import unnamed.ct7;

public final class ScrollToTopAction extends bw3 implements bf2 {
    public final RecommendSubjectDetailActivity activity;

    public ScrollToTopAction(RecommendSubjectDetailActivity recommendSubjectDetailActivity) {
        super(0);
        this.activity = recommendSubjectDetailActivity;
    }

    @Override
    public final Object invoke() {
        // Zero deltas re-run the scroll handling at the current position without moving the list.
        this.activity.scrollListener.onScrolled(this.activity.mBinding.rvSubjectContent, 0, 0);
        ExposureHelper exposureHelper = this.activity.exposureHelper;
        if (exposureHelper != null) {
            // Restores the short exposure delay; skipped when no ExposureHelper exists yet.
            exposureHelper.delay = 50;
        }
        return ct7.a;
    }
}
