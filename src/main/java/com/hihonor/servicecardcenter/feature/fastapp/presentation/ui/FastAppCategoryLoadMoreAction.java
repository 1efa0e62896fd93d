/*
 * Zero-argument callback that asks the category fragment's view model for the next page of fast
 * apps, using the fragment's current category and recommendation setting.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui;

import com.hihonor.servicecore.utils.Logger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Holds the fragment strongly, so the action lives as long as whatever stores it.
 */
public final class FastAppCategoryLoadMoreAction extends Lambda implements Function0 {
    public final FastAppCategoryServiceFragment fragment;

    @Override
    public final Object invoke() {
        Logger.Companion.i("FastAppCategoryServiceFragment", "ladMoreInvoke");
        FastAppCategoryServiceFragment fastAppCategoryServiceFragment = this.fragment;
        FastAppCategoryServiceFragment.Companion companion = FastAppCategoryServiceFragment.Companion;
        // Category and recommendation flag are read at call time, so each load-more uses the
        // fragment's current values.
        fastAppCategoryServiceFragment.getViewModel().loadMoreFastAppList(this.fragment.getCategory(), this.fragment.isRecommendEnabled());
        return Unit.INSTANCE;
    }

    public FastAppCategoryLoadMoreAction(FastAppCategoryServiceFragment fastAppCategoryServiceFragment) {
        // Arity 0 matches Function0: invoke takes no arguments.
        super(0);
        this.fragment = fastAppCategoryServiceFragment;
    }
}
