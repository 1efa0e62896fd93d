/*
 * Callback that takes a View, first calls the fragment's resetClickedViews and then stores the
 * view as clickedView, the same reset-then-store order the subject click handler uses.
 */
package com.hihonor.servicecardcenter.feature.subject.presentation.ui.fragment;

import android.view.View;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewCreatedAction extends Lambda implements Function1 {
    public final RecommendListFragment fragment;

    public ViewCreatedAction(RecommendListFragment recommendListFragment) {
        super(1);
        this.fragment = recommendListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.fragment.resetClickedViews();
        this.fragment.clickedView = (View) obj;
        return Unit.INSTANCE;
    }
}
