/*
 * Handles a tap on a ranked-category game item in the plain game list. It opens the game, reports
 * the click twice, and for items the model marks as WX games sends an extra WX-game report. It is
 * invoked with the tapped item and its zero-based position, and the owning activity supplies the
 * event parameters, layout type, category, policy code and view model. The event map is built once
 * and then sent twice: first as is, then after the activity normalizes it. The view model hears
 * about the click only when opening succeeded, so a failed open is still tracked.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModelEtxKt;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.MonitorInfo;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.RankCategoryGameUniformModel;

import java.util.LinkedHashMap;

import unnamed.ClickResult;
import unnamed.GameFeaturedPageTrackUtils;
import unnamed.SmallGameOpenKt;
import unnamed.TrackManagerImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;

public final class GameItemReporter extends Lambda implements Function2 {
    public final MoreGameListActivity activity;

    public GameItemReporter(MoreGameListActivity moreGameListActivity) {
        super(2);
        this.activity = moreGameListActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RankCategoryGameUniformModel rankCategoryGameUniformModel2 = (RankCategoryGameUniformModel) obj;
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(rankCategoryGameUniformModel2, "gameUniformModel");
        final MoreGameListActivity moreGameListActivity = this.activity;
        // Opening comes before any tracking so that the link in its result can be merged into the
        // event parameters.
        ClickResult openGameFromModel = SmallGameOpenKt.openGameFromModel(moreGameListActivity, rankCategoryGameUniformModel2.getGameUniformModel(), "SB5");
        MoreGameListActivity moreGameListActivity2 = this.activity;
        GameUniformModel gameUniformModel = rankCategoryGameUniformModel2.getGameUniformModel();
        // Passes 1 as the second argument where GameParamsBuilder passes 0 for the same call.
        final LinkedHashMap<String, String> buildEventParams = moreGameListActivity2.buildEventParams(gameUniformModel, 1, moreGameListActivity2.getLayoutType());
        // putAll overwrites, so a key present in both the base map and the link parameters takes
        // the link's value.
        buildEventParams.putAll(SmallGameOpenKt.buildLinkParams(openGameFromModel.link));
        // The key is added only for a non-empty business domain; an empty domain leaves
        // exp_policy_code out entirely.
        if (this.activity.getBizDomain().length() > 0) {
            buildEventParams.put("exp_policy_code", this.activity.getPolicyCode());
        }
        TrackManagerImpl trackManager = TrackManagerImpl.instance;
        trackManager.trackEvent(0, "880601114", buildEventParams);
        final MoreGameListActivity moreGameListActivity3 = this.activity;
        // The immediate report gets whatever normalizeEventMap returns for the map already handed
        // to the trackEvent call above.
        trackManager.trackEventNow(0, "880601149", moreGameListActivity3.normalizeEventMap(buildEventParams));
        boolean isWxGame = UniformModelEtxKt.isWxGame(rankCategoryGameUniformModel2.getGameUniformModel().getUniformModel());
        if (isWxGame) {
            GameFeaturedPageTrackUtils gameFeaturedPageTrackUtils = GameFeaturedPageTrackUtils.INSTANCE;
            GameUniformModel gameUniformModel2 = rankCategoryGameUniformModel2.getGameUniformModel();
            MonitorInfo monitorInfo = gameUniformModel2.getUniformModel().getMonitorInfo();
            // A missing monitor info gives null track data; the WX report is still sent.
            String trackData = monitorInfo != null ? monitorInfo.getTrackData() : null;
            Category category = this.activity.getCategory();
            // The position becomes one-based, so the first item (intValue 0) is reported as 1,
            // paired with the category floor; the time is read when the report is made.
            gameFeaturedPageTrackUtils.reportWxGameEvent(trackData, category != null ? category.getCategoryCode() : null, new Pair<>(this.activity.getCategoryFloor(), intValue + 1), this.activity, System.currentTimeMillis());
        }
        // A failed open skips only this step; both track events above have already been sent.
        if (openGameFromModel.isSuccess) {
            this.activity.getViewModel2().handleGameClicked(rankCategoryGameUniformModel2.getGameUniformModel(), this.activity.getCategory());
        }
        return Unit.INSTANCE;
    }
}
