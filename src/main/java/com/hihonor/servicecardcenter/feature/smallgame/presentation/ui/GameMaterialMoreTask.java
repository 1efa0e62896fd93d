/*
 * EventParams implementation that supplies tracking data for one item on the material more-games
 * page. getParams returns null. getData builds a MiniGameTrackModel from the model, the
 * jump-params category, the span count, the 1-based position and the exposure tracker's tp id.
 * putCount puts the small-game manager's params for this model and these report params into that
 * manager's extras.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.uniteshelf.ui.more.model.ShelfCategoryMoreServicesJumpParams;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.EventParams;
import unnamed.HomeFastServiceTrackParamsBuilder;
import unnamed.MiniGameTrackModel;

public final class GameMaterialMoreTask implements EventParams {
    public final GameMaterialMoreActivity activity;
    public final int index;
    public final UniformModel model;
    public final HomeFastServiceTrackParamsBuilder reportParams;

    public GameMaterialMoreTask(UniformModel uniformModel, GameMaterialMoreActivity gameMaterialMoreActivity, HomeFastServiceTrackParamsBuilder homeFastServiceTrackParamsBuilder, int i) {
        this.model = uniformModel;
        this.activity = gameMaterialMoreActivity;
        this.reportParams = homeFastServiceTrackParamsBuilder;
        this.index = i;
    }

    @Override
    public final Map<String, Object> getParams() {
        return null;
    }

    @Override
    public final Object getData() {
        ShelfCategoryMoreServicesJumpParams category = this.activity.getJumpParams();
        // Without jump params the category passed is null. The tp id is read from the activity's
        // exposure tracker at call time.
        return new MiniGameTrackModel(this.model, category == null ? null : category.getCategory(), this.activity.getSpanCount(), this.index + 1, this.activity.getExposureTracker().tpId, 0);
    }

    @Override
    public final void putCount(String str, Integer num) {
        // The map is rebuilt on every call from the stored model and report params before it is
        // put into the manager.
        LinkedHashMap<String, String> buildParams = this.activity.getMSmallGameManager().buildParams(this.model, this.reportParams);
        this.activity.getMSmallGameManager().putExtras(buildParams);
    }
}
