package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui;

import com.hihonor.servicecore.utils.Logger;

import unnamed.bf2;
import unnamed.bw3;
import unnamed.ct7;

/**
 * Called when the sort list needs its next page.
 */
public final class GameSortLoadMoreHandler extends bw3 implements bf2<ct7> {
    public final GameSortGameListFragment fragment;

    @Override
    public final ct7 invoke() {
        Logger.Companion.d("SortGameListTag->", "loadMoreInvoke");
        GameSortGameListFragment.Companion companion = GameSortGameListFragment.INSTANCE;
        // The category and the recommend switch are read fresh on every call, so each page request
        // uses their current values.
        this.fragment.getGameViewModel().handleLoadMore(this.fragment.getCategory(), this.fragment.isServiceCenterRecommendOn());
        return ct7.a;
    }

    public GameSortLoadMoreHandler(GameSortGameListFragment gameSortGameListFragment) {
        super(0);
        this.fragment = gameSortGameListFragment;
    }
}
