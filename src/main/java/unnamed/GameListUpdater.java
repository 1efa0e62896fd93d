/*
 * A one-argument function that turns a MoreGamesUiState into a copy marked LoadMoreSuccess. The
 * copy's list is the state's loaded data followed by the MoreGameModel's service list. It also
 * carries a flag that is true when the view model has pending games.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GameListUpdater extends Lambda implements Function1 {

    public final MoreGameModel uiState;
    public final GameMoreListViewModel selection;

    public GameListUpdater(MoreGameModel uiState, GameMoreListViewModel selection) {
        super(1);
        this.uiState = uiState;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object object) {
        final MoreGamesUiState diff = (MoreGamesUiState) object;
        // A fresh list is filled rather than reusing either source. E.g. data [a, b] and
        // serviceList [c] give [a, b, c], and duplicates are kept.
        final ArrayList<GameUniformModel> list = new ArrayList<>();
        List<GameUniformModel> loadList = diff.data;

        // A null source adds nothing, so the result is never null.
        if (loadList == null) {
            list.addAll(java.util.Collections.emptyList());
        } else {
            list.addAll(loadList);
        }

        List<GameUniformModel> serviceList = uiState.serviceList;
        if (serviceList == null) {
            list.addAll(java.util.Collections.emptyList());
        } else {
            list.addAll(serviceList);
        }
        // The flag is true whenever selection.pendingGames has at least one entry.
        return MoreGamesUiState.copy(diff, LoadState.LoadMoreSuccess.INSTANCE, list, !selection.pendingGames.isEmpty(), null, 8);
    }
}
