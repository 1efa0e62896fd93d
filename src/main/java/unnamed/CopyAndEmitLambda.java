/*
 * Update function for the more-games UI state: it returns a copy of the given state marked as
 * refresh-succeeded, with the captured item list and the flag set to true.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CopyAndEmitLambda extends Lambda implements Function1 {
    public final List<GameUniformModel> items;

    public CopyAndEmitLambda(List<GameUniformModel> list) {
        super(1);
        this.items = list;
    }

    @Override
    public final Object invoke(Object state) {
        MoreGamesUiState moreGamesUiState = (MoreGamesUiState) state;
        // Throws if the state passed in is null.
        Intrinsics.checkNotNullParameter(moreGamesUiState, "$this$copyAndEmit");
        return MoreGamesUiState.copy(moreGamesUiState, LoadState.RefreshSuccess.INSTANCE, this.items, true, null, 8);
    }
}
