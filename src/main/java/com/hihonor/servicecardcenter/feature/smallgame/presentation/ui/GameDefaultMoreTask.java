/*
 * EventParams implementation that supplies tracking data for one item on the default more-games
 * page. getParams returns null. getData builds a MiniGameTrackModel from the model, the
 * jump-params category, the span count, the 1-based position and the page tp id. putCount stores
 * the small-game manager's params for this model and these report params as extras.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.uniteshelf.ui.more.model.ShelfCategoryMoreServicesJumpParams;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.EventParams;
import unnamed.HomeFastServiceTrackParamsBuilder;
import unnamed.MiniGameTrackModel;

public final class GameDefaultMoreTask implements EventParams {
    public final GameDefaultMoreActivity activity;
    public final int index;
    public final UniformModel model;
    public final HomeFastServiceTrackParamsBuilder reportParams;

    public GameDefaultMoreTask(UniformModel uniformModel, GameDefaultMoreActivity gameDefaultMoreActivity, HomeFastServiceTrackParamsBuilder homeFastServiceTrackParamsBuilder, int i) {
        this.model = uniformModel;
        this.activity = gameDefaultMoreActivity;
        this.reportParams = homeFastServiceTrackParamsBuilder;
        this.index = i;
    }

    @Override
    public final Map<String, Object> getParams() {
        return null;
    }

    @Override
    public final Object getData() {
        ShelfCategoryMoreServicesJumpParams category2 = this.activity.getJumpParams();
        // The category is null when the activity has no jump params. The position is index + 1, so
        // index 0 is reported as 1.
        return new MiniGameTrackModel(this.model, category2 == null ? null : category2.getCategory(), this.activity.getSpanCount(), this.index + 1, this.activity.getPageInfo().tpId, 0);
    }

    @Override
    public final void putCount(String str, Integer num) {
        // The params are built fresh on each call from the stored model and report params, then
        // handed back to the same manager as extras.
        LinkedHashMap<String, String> buildParams = this.activity.getMSmallGameManager().buildParams(this.model, this.reportParams);
        this.activity.getMSmallGameManager().putExtras(buildParams);
    }
}
