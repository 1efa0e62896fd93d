package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui;

import com.hihonor.servicecore.utils.Logger;

import unnamed.bf2;
import unnamed.bw3;
import unnamed.ct7;

public final class FastAppCategoryLoadMoreAction extends bw3 implements bf2 {
    public final FastAppCategoryServiceFragment fragment;

    @Override
    public final Object invoke() {
        Logger.Companion.i("FastAppCategoryServiceFragment", "ladMoreInvoke");
        FastAppCategoryServiceFragment fastAppCategoryServiceFragment = this.fragment;
        FastAppCategoryServiceFragment.Companion companion = FastAppCategoryServiceFragment.Companion;
        fastAppCategoryServiceFragment.getViewModel().loadMore(this.fragment.getCategory(), this.fragment.isRecommendEnabled());
        return ct7.a;
    }

    public FastAppCategoryLoadMoreAction(FastAppCategoryServiceFragment fastAppCategoryServiceFragment) {
        super(0);
        this.fragment = fastAppCategoryServiceFragment;
    }
}
