/*
 * Load-more callback for the featured games fragment. Each call logs under the fragment's tag and
 * asks the fragment's view model to load more game categories, passing the fragment itself and
 * whether recommendation is enabled at that moment.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui;

import com.hihonor.servicecore.utils.Logger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class GameFeaturedLoadMoreLambda extends Lambda<Unit> implements Function0<Unit> {
    public final GameFeaturedFragment fragment;

    public GameFeaturedLoadMoreLambda(GameFeaturedFragment gameFeaturedFragment) {
        super(0);
        this.fragment = gameFeaturedFragment;
    }

    @Override
    public final Unit invoke() {
        Logger.Companion.d(this.fragment.logTag, "loadMoreInvoke");
        this.fragment.getViewModel().loadMoreGameCategories(this.fragment.isRecommendEnabled(), this.fragment);
        return Unit.INSTANCE;
    }
}
