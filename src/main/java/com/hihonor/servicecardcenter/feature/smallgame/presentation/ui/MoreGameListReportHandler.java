package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui;

import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.RankCategoryGameUniformModel;

import java.util.LinkedHashMap;

import unnamed.TrackManagerImpl;
import unnamed.bw3;
import unnamed.ct7;
import unnamed.ef2;
import unnamed.id3;

/**
 * Reports a click on a game in the more-games list as the same two events sent for a ranking
 * click.
 */
public final class MoreGameListReportHandler extends bw3 implements ef2<RankCategoryGameUniformModel, ct7> {
    public final MoreGameListActivity activity;

    @Override
    public final ct7 invoke(RankCategoryGameUniformModel rankCategoryGameUniformModel) {
        RankCategoryGameUniformModel rankCategoryGameUniformModel2 = rankCategoryGameUniformModel;
        id3.g(rankCategoryGameUniformModel2, "gameUniformModel");
        MoreGameListActivity moreGameListActivity = this.activity;
        GameUniformModel gameUniformModel = rankCategoryGameUniformModel2.gameUniformModel;
        MoreGameListActivity.Companion companion = MoreGameListActivity.INSTANCE;
        // Event type 7, together with the activity's current layout type.
        LinkedHashMap linkedHashMapBuildEventParams = MoreGameListActivity.buildEventParams(moreGameListActivity, gameUniformModel, 7, moreGameListActivity.getLayoutType());
        TrackManagerImpl trackManagerImpl = TrackManagerImpl.instance;
        trackManagerImpl.trackEvent(0, "880601114", linkedHashMapBuildEventParams);
        // The second event gets the map returned by normalizeEventMap, not the map passed to the
        // first event.
        trackManagerImpl.trackEventNow(0, "880601149", MoreGameListActivity.normalizeEventMap(this.activity, linkedHashMapBuildEventParams));
        return ct7.a;
    }

    public MoreGameListReportHandler(MoreGameListActivity moreGameListActivity) {
        super(1);
        this.activity = moreGameListActivity;
    }
}
