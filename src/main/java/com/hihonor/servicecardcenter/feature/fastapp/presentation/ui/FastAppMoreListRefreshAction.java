/*
 * Zero-argument callback that triggers a data refresh on the more-list activity's view model each
 * time it is invoked.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FastAppMoreListRefreshAction extends Lambda implements Function0 {
    public final FastAppMoreListActivity activity;

    @Override
    public final Object invoke() {
        FastAppMoreListActivity fastAppMoreListActivity = this.activity;
        FastAppMoreListActivity.Companion companion = FastAppMoreListActivity.Companion;
        // The activity's view model is looked up at call time, not captured when the action is
        // built.
        fastAppMoreListActivity.getViewModel().refreshData();
        return Unit.INSTANCE;
    }

    public FastAppMoreListRefreshAction(FastAppMoreListActivity fastAppMoreListActivity) {
        super(0);
        this.activity = fastAppMoreListActivity;
    }
}
