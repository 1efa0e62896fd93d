/*
 * Opens a game tapped on the sort game page and reports the click. The model is wrapped as a
 * GameUniformModel with type "1" and opened with openGameFromModel in the fragment's context. A
 * successful open also saves the game as recent through the fragment's view model and supplies
 * link parameters for the report. The click event is sent whether or not the open succeeded, with
 * null link parameters on failure. A null model is only logged.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui;

import androidx.lifecycle.ViewModelKt;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;
import com.hihonor.servicecore.utils.Logger;

import java.util.LinkedHashMap;

import unnamed.ClickResult;
import unnamed.GameBusinessTrackUtils;
import unnamed.SmallGameOpenKt;
import unnamed.SortGameListViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class GameSortGameClickHandler extends Lambda<Unit> implements Function2<Category, UniformModel, Unit> {
    /** The fragment this handler is bound to. */
    public final Object receiver;

    @Override
    public final Unit invoke(Category category, UniformModel uniformModel) {
        LinkedHashMap mapBuildLinkParams;
        Category category2 = category;
        UniformModel uniformModel2 = uniformModel;
        // The receiver must be a GameSortGameListFragment, or this cast throws ClassCastException.
        GameSortGameListFragment gameSortGameListFragment = (GameSortGameListFragment) this.receiver;
        GameSortGameListFragment.Companion companion = GameSortGameListFragment.Companion;
        Logger.Companion companion2 = Logger.Companion;
        IconInfo iconInfo;
        PresentInfo presentInfo;
        // The game name is logged as null when the model, its icon info or its present info is
        // missing, so this log line cannot throw on a partial model.
        companion2.d("SortGameListTag->", "gameClick gameName = " + ((uniformModel2 == null || (iconInfo = uniformModel2.getIconInfo()) == null || (presentInfo = iconInfo.getPresentInfo()) == null) ? null : presentInfo.getServiceName()));
        if (uniformModel2 != null) {
            GameUniformModel gameUniformModel = new GameUniformModel("1", uniformModel2);
            ClickResult clickResultOpenGameFromModel = SmallGameOpenKt.openGameFromModel(gameSortGameListFragment.getContext(), gameUniformModel, "SB9");
            if (clickResultOpenGameFromModel.isSuccess) {
                mapBuildLinkParams = SmallGameOpenKt.buildLinkParams(clickResultOpenGameFromModel.link);
                SortGameListViewModel gameViewModel = gameSortGameListFragment.getGameViewModel();
                gameViewModel.saveRecentGame(gameUniformModel);
            } else {
                mapBuildLinkParams = null;
            }
            GameBusinessTrackUtils gameBusinessTrackUtils = GameBusinessTrackUtils.INSTANCE;
            // The page identifiers are the same ones the add-to-desk and parameter-builder
            // handlers use. The event type here is 1, where those use 7 and 0.
            gameBusinessTrackUtils.reportGameIconTrack(gameBusinessTrackUtils.buildGameTrackParams("SB9", "sort_game_page", category2, uniformModel2, 1, false, mapBuildLinkParams));
        }
        return Unit.INSTANCE;
    }

    public GameSortGameClickHandler(Object obj) {
        super(2);
        this.receiver = obj;
    }
}
