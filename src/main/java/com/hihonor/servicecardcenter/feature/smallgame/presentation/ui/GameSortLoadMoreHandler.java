/*
 * When the list asks for more, this asks the sort game fragment's view model to load the next
 * page. It passes the fragment's current category and whether the fragment's service-center
 * recommendation setting is on.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui;

import com.hihonor.servicecore.utils.Logger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class GameSortLoadMoreHandler extends Lambda<Unit> implements Function0<Unit> {
    public final GameSortGameListFragment fragment;

    @Override
    public final Unit invoke() {
        Logger.Companion.d("SortGameListTag->", "loadMoreInvoke");
        GameSortGameListFragment.Companion companion = GameSortGameListFragment.Companion;
        // Both values are read at call time, so a category or setting change between requests is
        // picked up.
        this.fragment.getGameViewModel().handleLoadMore(this.fragment.getCategory(), this.fragment.isServiceCenterRecommendOn());
        return Unit.INSTANCE;
    }

    public GameSortLoadMoreHandler(GameSortGameListFragment gameSortGameListFragment) {
        super(0);
        this.fragment = gameSortGameListFragment;
    }
}
