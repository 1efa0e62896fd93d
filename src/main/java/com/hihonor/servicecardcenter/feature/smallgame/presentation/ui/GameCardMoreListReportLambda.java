/*
 * Two-argument callback that reports a card's add-button click on the featured-game sub page. It
 * casts its arguments to a Category and a UniformModel and passes them to
 * GameBusinessTrackUtils.handleCardAddBtClick, together with fixed page constants and the
 * activity's sp id and name.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;

import unnamed.GameBusinessTrackUtils;
import kotlin.jvm.internal.Lambda;
import unnamed.TwoArgFunction;
import kotlin.Unit;

public final class GameCardMoreListReportLambda extends Lambda implements TwoArgFunction {
    /**
     * The sp id and name are read from here on every invocation, so the report carries the
     * activity's values at click time, not at construction.
     */
    public final GameCardMoreListActivity activity;

    public GameCardMoreListReportLambda(GameCardMoreListActivity gameCardMoreListActivity) {
        super(2);
        this.activity = gameCardMoreListActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Category category = (Category) obj;
        UniformModel uniformModel = (UniformModel) obj2;
        GameBusinessTrackUtils gameBusinessTrackUtils = GameBusinessTrackUtils.INSTANCE;
        gameBusinessTrackUtils.handleCardAddBtClick("SB5", "featured_game_sub_page", category, uniformModel, "gameFeatureCardMoreListPage", this.activity.getSpId(), this.activity.getSpName());
        return Unit.INSTANCE;
    }
}
