package com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity;

import unnamed.ExposureHelper;
import unnamed.bf2;
import unnamed.bw3;
import unnamed.ct7;

public final class ResetAnimDelayAction extends bw3 implements bf2 {
    public final RecommendSubjectDetailActivity activity;

    public ResetAnimDelayAction(RecommendSubjectDetailActivity recommendSubjectDetailActivity) {
        super(0);
        this.activity = recommendSubjectDetailActivity;
    }

    @Override
    public final Object invoke() {
        ExposureHelper exposureHelper = this.activity.exposureHelper;
        if (exposureHelper != null) {
            // Same short value that ScrollToTopAction sets; does nothing when no ExposureHelper
            // exists.
            exposureHelper.delay = 50;
        }
        return ct7.a;
    }
}
