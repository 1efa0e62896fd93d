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
        final MoreGameUiState diff = (MoreGameUiState) object;
        final ArrayList<GameUniformModel> list = new ArrayList<>();
        List<GameUniformModel> loadList = ((MoreGameUiState) diff).data;

        if (loadList == null) {
            list.addAll(zj1.a);
        } else {
            list.addAll(loadList);
        }

        List<GameUniformModel> serviceList = uiState.serviceList;
        if (serviceList == null) {
            list.addAll(zj1.a);
        } else {
            list.addAll(serviceList);
        }
        return MoreGameUiState.copy(diff, LoadState.LoadMoreSuccess.INSTANCE, list, !selection.pendingGames.isEmpty(), null, 8);
    }
}
