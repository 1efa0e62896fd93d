package com.hihonor.servicecardcenter.feature.subject.presentation.ui.fragment;

import android.view.View;

import unnamed.bw3;
import unnamed.ct7;
import unnamed.ef2;
import unnamed.id3;

public final class ViewCreatedAction extends bw3 implements ef2 {
    public final RecommendListFragment fragment;

    public ViewCreatedAction(RecommendListFragment recommendListFragment) {
        super(1);
        this.fragment = recommendListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        id3.g((View) obj, "it");
        // Earlier clicked views are reset first, so only this view is kept as clicked.
        this.fragment.resetClickedViews();
        this.fragment.clickedView = (View) obj;
        return ct7.a;
    }
}
