/*
 * Reports one game on the more-game list screen. It builds the event parameters through the
 * activity, with event type 7 and the activity's layout type. It then sends them through the
 * shared TrackManagerImpl instance under the same two event ids as GameRankReportSender. The
 * second send uses trackEventNow after the activity's normalizeEventMap.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui;

import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.RankCategoryGameUniformModel;

import java.util.LinkedHashMap;

import unnamed.TrackManagerImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MoreGameListReportHandler extends Lambda<Unit> implements Function1<RankCategoryGameUniformModel, Unit> {
    public final MoreGameListActivity activity;

    @Override
    public final Unit invoke(RankCategoryGameUniformModel rankCategoryGameUniformModel) {
        RankCategoryGameUniformModel rankCategoryGameUniformModel2 = rankCategoryGameUniformModel;
        // A null argument throws here, before any parameters are built or sent.
        Intrinsics.checkNotNullParameter(rankCategoryGameUniformModel2, "gameUniformModel");
        MoreGameListActivity moreGameListActivity = this.activity;
        GameUniformModel gameUniformModel = rankCategoryGameUniformModel2.getGameUniformModel();
        MoreGameListActivity.Companion companion = MoreGameListActivity.Companion;
        // The layout type is read from the activity on every call, so each report follows the
        // current layout.
        LinkedHashMap linkedHashMapBuildEventParams = moreGameListActivity.buildEventParams(gameUniformModel, 7, moreGameListActivity.getLayoutType());
        TrackManagerImpl trackManagerImpl = TrackManagerImpl.instance;
        trackManagerImpl.trackEvent(0, "880601114", linkedHashMapBuildEventParams);
        trackManagerImpl.trackEventNow(0, "880601149", this.activity.normalizeEventMap(linkedHashMapBuildEventParams));
        return Unit.INSTANCE;
    }

    public MoreGameListReportHandler(MoreGameListActivity moreGameListActivity) {
        super(1);
        this.activity = moreGameListActivity;
    }
}
