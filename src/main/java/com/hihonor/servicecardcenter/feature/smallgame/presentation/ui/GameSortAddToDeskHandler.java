/*
 * Reports a track event when a game on the sort game page is added to the desk. It uses fixed page
 * identifiers, the given category and the game's model; a null model reports nothing.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;

import unnamed.GameBusinessTrackUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GameSortAddToDeskHandler extends Lambda<Unit> implements Function2<Category, UniformModel, Unit> {
    /** The fragment this handler is bound to. */
    public final Object receiver;

    @Override
    public final Unit invoke(Category category, UniformModel uniformModel) {
        Category category2 = category;
        UniformModel uniformModel2 = uniformModel;
        // The receiver must be a GameSortGameListFragment; anything else makes this cast throw
        // ClassCastException before any reporting.
        GameSortGameListFragment gameSortGameListFragment = (GameSortGameListFragment) this.receiver;
        GameSortGameListFragment.Companion companion = GameSortGameListFragment.Companion;
        if (uniformModel2 != null) {
            // The category is passed on without a null check, so a null category reaches the track
            // utility as is.
            GameBusinessTrackUtils.INSTANCE.reportGameIconTrack(GameBusinessTrackUtils.buildGameTrackParamsDefault("SB9", "sort_game_page", category2, uniformModel2, 7, 64));
        }
        return Unit.INSTANCE;
    }

    public GameSortAddToDeskHandler(Object obj) {
        super(2);
        this.receiver = obj;
    }
}
