/*
 * Load-more callback for the plain game list. It asks the view model to fetch more games for the
 * activity's category, recommendation setting and business domain, unless a load-more is already
 * running.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui;

import com.hihonor.servicecore.utils.Logger;

import unnamed.LoadState;
import unnamed.MoreGamesUiState;
import unnamed.NetworkMonitor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreListener extends Lambda implements Function0 {
    public final MoreGameListActivity activity;

    public LoadMoreListener(MoreGameListActivity moreGameListActivity) {
        super(0);
        this.activity = moreGameListActivity;
    }

    @Override
    public final Object invoke() {
        MoreGamesUiState value = this.activity.getViewModel2().getState().getValue();
        // The fetch is skipped only when the state is LoadingMore and the network is available.
        // With no network, or with a null state, the fetch is issued even during LoadingMore.
        if (Intrinsics.areEqual(value != null ? value.loadingState : null, LoadState.LoadingMore.INSTANCE) && NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
            Logger.Companion.d("CategoryMoreGame->", "onLoadMoreListener invoke,but current state is loadingMore");
        } else {
            Logger.Companion.d("CategoryMoreGame->", "onLoadMoreListener invoke");
            // Passes the activity's business domain as the last argument, where the background
            // variant passes null.
            this.activity.getViewModel2().fetchGameMoreCategoryList(this.activity.getCategory(), this.activity.isServiceCenterRecommendOn(), false, this.activity.getBizDomain());
        }
        return Unit.INSTANCE;
    }
}
