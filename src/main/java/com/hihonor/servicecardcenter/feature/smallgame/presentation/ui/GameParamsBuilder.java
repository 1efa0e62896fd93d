package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui;

import com.hihonor.servicecardcenter.feature.smallgame.domain.model.RankCategoryGameUniformModel;

import unnamed.bw3;
import unnamed.ef2;
import unnamed.id3;

/**
 * Builds the event parameters for a ranked game item from its inner game model and the activity's
 * layout type. It passes 0 where the tap handler passes 1.
 */
public final class GameParamsBuilder extends bw3 implements ef2 {
    public final MoreGameListActivity activity;

    public GameParamsBuilder(MoreGameListActivity moreGameListActivity) {
        super(1);
        this.activity = moreGameListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        RankCategoryGameUniformModel rankCategoryGameUniformModel2 = (RankCategoryGameUniformModel) obj;
        id3.g(rankCategoryGameUniformModel2, "gameUniformModel");
        MoreGameListActivity moreGameListActivity = this.activity;
        return MoreGameListActivity.buildEventParams(moreGameListActivity, rankCategoryGameUniformModel2.gameUniformModel, 0, moreGameListActivity.getLayoutType());
    }
}
