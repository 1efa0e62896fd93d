/*
 * Load-more callback for the background-styled list. It ignores the request while the view model's
 * state is LoadingMore, and otherwise fetches more games for the activity's category and
 * recommendation setting.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui;

import com.hihonor.servicecore.utils.Logger;

import unnamed.LoadState;
import unnamed.MoreGamesUiState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreListenerWithBg extends Lambda implements Function0 {
    public final MoreGameListWithBgActivity activity;

    public LoadMoreListenerWithBg(MoreGameListWithBgActivity moreGameListWithBgActivity) {
        super(0);
        this.activity = moreGameListWithBgActivity;
    }

    @Override
    public final Object invoke() {
        MoreGamesUiState value = this.activity.getViewModel3().getState().getValue();
        // No network check here: any LoadingMore state blocks the fetch, while a null state lets
        // it through.
        if (Intrinsics.areEqual(value != null ? value.loadingState : null, LoadState.LoadingMore.INSTANCE)) {
            Logger.Companion.d("CategoryMoreGameWithBg->", "onLoadMoreListener invoke,but current state is loadingMore");
        } else {
            Logger.Companion.d("CategoryMoreGameWithBg->", "onLoadMoreListener invoke");
            // Null fills the business-domain argument that LoadMoreListener takes from its
            // activity.
            this.activity.getViewModel3().fetchGameMoreCategoryList(this.activity.getCategoryOf(this.activity), this.activity.isServiceCenterRecommendOn(), false, null);
        }
        return Unit.INSTANCE;
    }
}
