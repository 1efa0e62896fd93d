package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui;

import unnamed.bf2;
import unnamed.bw3;
import unnamed.ct7;

public final class FastAppMoreListRefreshAction extends bw3 implements bf2 {
    public final FastAppMoreListActivity activity;

    @Override
    public final Object invoke() {
        FastAppMoreListActivity fastAppMoreListActivity = this.activity;
        FastAppMoreListActivity.Companion companion = FastAppMoreListActivity.Companion;
        // The view model is looked up on every call rather than captured at construction.
        fastAppMoreListActivity.getViewModel().refresh();
        return ct7.a;
    }

    public FastAppMoreListRefreshAction(FastAppMoreListActivity fastAppMoreListActivity) {
        super(0);
        this.activity = fastAppMoreListActivity;
    }
}
