package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui;

import com.hihonor.servicecore.utils.Logger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Load-more callback. It asks the presenter to load more for the fragment's current category and
 * passes the fragment itself as the second argument.
 */
public final class GameFeaturedLoadMoreLambda extends Lambda implements Function0 {
    public final GameFeaturedFragment fragment;

    public GameFeaturedLoadMoreLambda(GameFeaturedFragment gameFeaturedFragment) {
        super(0);
        this.fragment = gameFeaturedFragment;
    }

    @Override
    public final Object invoke() {
        Logger.Companion.d(this.fragment.TAG, "loadMoreInvoke");
        this.fragment.getPresenter().loadMore(this.fragment.getCategory(), this.fragment);
        return Unit.INSTANCE;
    }
}
