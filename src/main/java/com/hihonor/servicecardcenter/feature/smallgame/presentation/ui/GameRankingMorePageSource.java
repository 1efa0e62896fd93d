/*
 * Supplies tracking data for one game on the ranking-more screen through the EventParams
 * interface. It holds the model, activity, prepared tracking parameters and list index captured at
 * construction. getData builds a MiniGameTrackModel from these and the activity's state. putCount
 * pushes the manager-built parameters as extras, and getParams returns null.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.uniteshelf.ui.more.model.ShelfCategoryMoreServicesJumpParams;

import java.util.Map;

import unnamed.EventParams;
import unnamed.HomeFastServiceTrackParamsBuilder;
import unnamed.MiniGameTrackModel;
import kotlin.reflect.KProperty;

public final class GameRankingMorePageSource implements EventParams {
    public final UniformModel model;
    public final GameRankingMoreActivity activity;
    public final HomeFastServiceTrackParamsBuilder trackParams;
    public final int position;

    @Override
    public final void putCount(String str, Integer num) {
        GameRankingMoreActivity activity = this.activity;
        activity.getMSmallGameManager().putExtras(activity.getMSmallGameManager().buildParams(this.model, this.trackParams));
    }

    public GameRankingMorePageSource(UniformModel uniformModel, GameRankingMoreActivity gameRankingMoreActivity, HomeFastServiceTrackParamsBuilder homeFastServiceTrackParamsBuilder, int i) {
        this.model = uniformModel;
        this.activity = gameRankingMoreActivity;
        this.trackParams = homeFastServiceTrackParamsBuilder;
        this.position = i;
    }

    @Override
    public final MiniGameTrackModel getData() {
        GameRankingMoreActivity activity = this.activity;
        UniformModel uniformModel = this.model;
        ShelfCategoryMoreServicesJumpParams jumpParams = activity.getJumpParams();
        // A missing jump params object gives a null category. The position is one-based, so index
        // 0 becomes 1.
        return new MiniGameTrackModel(uniformModel, jumpParams != null ? jumpParams.getCategory() : null, this.activity.getIndexLazy(), this.position + 1, this.activity.getTpInfo().tpName, 0);
    }

    @Override
    public final Map<String, Object> getParams() {
        return null;
    }
}
