package com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame;

import unnamed.bw3;
import unnamed.ct7;
import unnamed.ef2;

public final class TransitionReadyCallback extends bw3 implements ef2 {
    public final WXGameSubjectMoreServicesActivity activity;

    public TransitionReadyCallback(WXGameSubjectMoreServicesActivity wXGameSubjectMoreServicesActivity) {
        super(1);
        this.activity = wXGameSubjectMoreServicesActivity;
    }

    /**
     * The boolean result is ignored. The postponed enter transition starts regardless.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        this.activity.supportStartPostponedEnterTransition();
        return ct7.a;
    }
}
