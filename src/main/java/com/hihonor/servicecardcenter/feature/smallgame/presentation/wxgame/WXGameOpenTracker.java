package com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.uniteshelf.ui.more.model.ShelfCategoryMoreServicesJumpParams;
import com.hihonor.servicecore.utils.Logger;

import java.util.LinkedHashMap;

import unnamed.GameFeaturedPageTrackUtils;
import unnamed.MiniGameTrackModel;
import unnamed.bw3;
import unnamed.ct7;
import unnamed.id3;
import unnamed.sf2;
import unnamed.ya5;

/**
 * Reports a mini-game open from the topic page. The click time and zero-based position are
 * captured when the tracker is built, not when it is invoked.
 */
public final class WXGameOpenTracker extends bw3 implements sf2 {
    public final UniformModel model;
    public final WXGameSubjectMoreServicesActivity activity;
    public final int position;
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
        id3.g(linkedHashMap2, "eventMap");
        // A failed open is only logged; no event is sent.
        if (!booleanValue) {
            Logger.Companion.i("WXGameSubjectMoreServic", "open wx game failed.");
        } else {
            ShelfCategoryMoreServicesJumpParams jumpParams = this.activity.getJumpParams();
            // The position becomes one-based, so index 2 is sent as 3. A missing jump parameter
            // gives a null category.
            MiniGameTrackModel miniGameTrackModel = new MiniGameTrackModel(this.model, jumpParams != null ? jumpParams.category : null, WXGameSubjectMoreServicesActivity.getCategoryFloor(this.activity), this.position + 1, "SD3", 0);
            GameFeaturedPageTrackUtils gameFeaturedPageTrackUtils = GameFeaturedPageTrackUtils.INSTANCE;
            LinkedHashMap<String, String> buildTrackParams = gameFeaturedPageTrackUtils.buildTrackParams(miniGameTrackModel, 1, miniGameTrackModel.posCardInCategory);
            // Entries from the caller's event map override the built ones with the same key.
            buildTrackParams.putAll(linkedHashMap2);
            // These two keys are written last, so they always win over the event map.
            buildTrackParams.put("tp_id", "SD3");
            buildTrackParams.put("tp_name", "yyb_games_topic_page");
            gameFeaturedPageTrackUtils.reportTrackMap(buildTrackParams);
            MiniGameTrackModel miniGameTrackModel2 = miniGameTrackModel;
            gameFeaturedPageTrackUtils.reportWxGameExposure(miniGameTrackModel.model, miniGameTrackModel.category, new ya5<>(WXGameSubjectMoreServicesActivity.getCategoryFloor(this.activity), miniGameTrackModel2.posCardInCategory), this.activity, this.clickTime);
        }
        return ct7.a;
    }
}
