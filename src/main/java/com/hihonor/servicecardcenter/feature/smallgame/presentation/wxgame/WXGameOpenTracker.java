/*
 * Callback run after an attempt to open a WX game from the subject page, holding the model,
 * activity, zero-based position and click time captured at the click. On failure it only logs. On
 * success it builds a track model, merges in the event map supplied by the opener, sets the page
 * id and name, and reports the item event. It then reports a WX-game exposure with the category
 * floor, the one-based position and the stored click time.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.uniteshelf.ui.more.model.ShelfCategoryMoreServicesJumpParams;
import com.hihonor.servicecore.utils.Logger;

import java.util.LinkedHashMap;

import unnamed.GameFeaturedPageTrackUtils;
import unnamed.MiniGameTrackModel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;

public final class WXGameOpenTracker extends Lambda implements Function2 {
    public final UniformModel model;
    public final WXGameSubjectMoreServicesActivity activity;
    public final int position;
    /**
     * Captured at construction and passed unchanged to the exposure report, instead of the time
     * this callback runs.
     */
    public final long clickTime;

    public WXGameOpenTracker(UniformModel uniformModel, WXGameSubjectMoreServicesActivity wXGameSubjectMoreServicesActivity, int position, long clickTime) {
        super(2);
        this.model = uniformModel;
        this.activity = wXGameSubjectMoreServicesActivity;
        this.position = position;
        this.clickTime = clickTime;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LinkedHashMap<String, String> linkedHashMap2 = (LinkedHashMap<String, String>) obj;
        boolean booleanValue = (Boolean) obj2;
        Intrinsics.checkNotNullParameter(linkedHashMap2, "eventMap");
        if (!booleanValue) {
            Logger.Companion.i("WXGameSubjectMoreServic", "open wx game failed.");
        } else {
            ShelfCategoryMoreServicesJumpParams jumpParams = this.activity.getJumpParams();
            // Same construction as JumpParamsFactory: position 0 is recorded as 1, and the
            // category is null when the activity has no jump params.
            MiniGameTrackModel miniGameTrackModel = new MiniGameTrackModel(this.model, jumpParams != null ? jumpParams.getCategory() : null, WXGameSubjectMoreServicesActivity.getCategoryFloor(this.activity), this.position + 1, "SD3", 0);
            GameFeaturedPageTrackUtils gameFeaturedPageTrackUtils = GameFeaturedPageTrackUtils.INSTANCE;
            LinkedHashMap<String, String> buildTrackParams = gameFeaturedPageTrackUtils.buildTrackParams(miniGameTrackModel, 1, miniGameTrackModel.posCardInCategory);
            // The opener's map overrides matching base keys, and tp_id and tp_name are put
            // afterwards, so those two win over both.
            buildTrackParams.putAll(linkedHashMap2);
            buildTrackParams.put("tp_id", "SD3");
            buildTrackParams.put("tp_name", "yyb_games_topic_page");
            gameFeaturedPageTrackUtils.reportGameItemTrackEvent(buildTrackParams);
            MiniGameTrackModel miniGameTrackModel2 = miniGameTrackModel;
            // The exposure pairs the category floor with posCardInCategory from the track model
            // and uses the click time, not the current time.
            gameFeaturedPageTrackUtils.reportWxGameExposure(miniGameTrackModel.model, miniGameTrackModel.category, new Pair<>(WXGameSubjectMoreServicesActivity.getCategoryFloor(this.activity), miniGameTrackModel2.posCardInCategory), this.activity, this.clickTime);
        }
        return Unit.INSTANCE;
    }
}
