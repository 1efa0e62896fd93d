/*
 * Builds, without reporting it, the tracking parameter map for a game on the sort game page. It
 * uses fixed page identifiers, the category, the model and event type 0.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;

import java.util.LinkedHashMap;

import unnamed.GameBusinessTrackUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class GameSortGameEventBuilder extends Lambda<LinkedHashMap<String, String>> implements Function2<Category, UniformModel, LinkedHashMap<String, String>> {
    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    public static final GameSortGameEventBuilder INSTANCE = new GameSortGameEventBuilder();

    @Override
    public final LinkedHashMap<String, String> invoke(Category category, UniformModel uniformModel) {
        return GameBusinessTrackUtils.buildGameTrackParamsDefault("SB9", "sort_game_page", category, uniformModel, 0, 96);
    }

    public GameSortGameEventBuilder() {
        super(2);
    }
}
