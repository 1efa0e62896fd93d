/*
 * Handles a tap on a game in the background-styled list. It opens the game, merges the resulting
 * link parameters into the activity's event map, and sends that map once as is and once filtered.
 * The view model is notified only if opening succeeded. Unlike GameItemReporter it takes a single
 * game model with no position, and sends no WX-game or policy-code data.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui;

import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;

import java.util.LinkedHashMap;

import unnamed.ClickResult;
import unnamed.SmallGameOpenKt;
import unnamed.TrackManagerImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GameItemReporterWithBg extends Lambda implements Function1 {
    public final MoreGameListWithBgActivity activity;

    public GameItemReporterWithBg(MoreGameListWithBgActivity moreGameListWithBgActivity) {
        super(1);
        this.activity = moreGameListWithBgActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        GameUniformModel gameUniformModel2 = (GameUniformModel) obj;
        Intrinsics.checkNotNullParameter(gameUniformModel2, "gameUniformModel");
        ClickResult openGameFromModel = SmallGameOpenKt.openGameFromModel(this.activity, gameUniformModel2, "SB5");
        // Built after the open call so the link from its result can be merged in; link keys
        // overwrite matching base keys.
        final LinkedHashMap<String, String> buildEventMap = this.activity.buildEventMap(gameUniformModel2, 1);
        buildEventMap.putAll(SmallGameOpenKt.buildLinkParams(openGameFromModel.link));
        TrackManagerImpl trackManager = TrackManagerImpl.instance;
        trackManager.trackEvent(0, "880601114", buildEventMap);
        trackManager.trackEventNow(0, "880601149", this.activity.filterEventMap(buildEventMap));
        if (openGameFromModel.isSuccess) {
            // The category comes from the activity's getCategoryOf, called with the activity
            // itself.
            this.activity.getViewModel3().handleGameClicked(gameUniformModel2, this.activity.getCategoryOf(this.activity));
        }
        return Unit.INSTANCE;
    }
}
