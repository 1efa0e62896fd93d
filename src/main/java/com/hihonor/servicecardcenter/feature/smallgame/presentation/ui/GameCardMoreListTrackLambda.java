/*
 * Two-argument callback that builds a track event object for a card on the featured-game sub page
 * and returns it without sending anything. It casts its arguments to a Category and a UniformModel
 * and combines them with fixed page constants and the activity's sp id and name.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;

import unnamed.GameBusinessTrackUtils;
import kotlin.jvm.internal.Lambda;
import unnamed.TwoArgFunction;

public final class GameCardMoreListTrackLambda extends Lambda implements TwoArgFunction {
    public final GameCardMoreListActivity activity;

    public GameCardMoreListTrackLambda(GameCardMoreListActivity gameCardMoreListActivity) {
        super(2);
        this.activity = gameCardMoreListActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return GameBusinessTrackUtils.createGameTrackEvent("SB5", "featured_game_sub_page", (Category) obj, (UniformModel) obj2, this.activity.getSpId(), this.activity.getSpName(), false, 384);
    }
}
