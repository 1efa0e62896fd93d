/*
 * One-argument callback that returns the activity's event map for a game, built with type 0. It
 * throws if the game model is null and sends no event itself.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui;

import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoreGameWithBgParamsLambda extends Lambda implements Function1 {
    public final MoreGameListWithBgActivity activity;

    public MoreGameWithBgParamsLambda(MoreGameListWithBgActivity moreGameListWithBgActivity) {
        super(1);
        this.activity = moreGameListWithBgActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        GameUniformModel gameUniformModel = (GameUniformModel) obj;
        Intrinsics.checkNotNullParameter(gameUniformModel, "gameUniformModel");
        return this.activity.buildEventMap(gameUniformModel, 0);
    }
}
