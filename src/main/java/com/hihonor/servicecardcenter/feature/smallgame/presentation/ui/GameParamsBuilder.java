/*
 * Builds the event parameters for a ranked-category game item without opening it, by delegating to
 * the activity's buildEventParams with 0 and the current layout type. The returned map is the
 * result of invoke. GameItemReporter makes the same call with 1 when an item is tapped.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui;

import com.hihonor.servicecardcenter.feature.smallgame.domain.model.RankCategoryGameUniformModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GameParamsBuilder extends Lambda implements Function1 {
    public final MoreGameListActivity activity;

    public GameParamsBuilder(MoreGameListActivity moreGameListActivity) {
        super(1);
        this.activity = moreGameListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        RankCategoryGameUniformModel rankCategoryGameUniformModel2 = (RankCategoryGameUniformModel) obj;
        Intrinsics.checkNotNullParameter(rankCategoryGameUniformModel2, "gameUniformModel");
        MoreGameListActivity moreGameListActivity = this.activity;
        return moreGameListActivity.buildEventParams(rankCategoryGameUniformModel2.getGameUniformModel(), 0, moreGameListActivity.getLayoutType());
    }
}
