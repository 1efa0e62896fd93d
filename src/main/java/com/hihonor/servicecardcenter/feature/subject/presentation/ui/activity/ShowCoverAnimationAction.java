/*
 * No-argument callback that sets the detail activity's exposure helper delay to 210. The other two
 * activity callbacks set 50, so this is the longer delay, and nothing happens when the helper is
 * null.
 */
package com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity;

import unnamed.ExposureHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowCoverAnimationAction extends Lambda implements Function0 {
    public final RecommendSubjectDetailActivity activity;

    public ShowCoverAnimationAction(RecommendSubjectDetailActivity recommendSubjectDetailActivity) {
        super(0);
        this.activity = recommendSubjectDetailActivity;
    }

    @Override
    public final Object invoke() {
        ExposureHelper exposureHelper = this.activity.exposureHelper;
        if (exposureHelper != null) {
            exposureHelper.delay = 210;
        }
        return Unit.INSTANCE;
    }
}
