/*
 * A singleton function for copyAndEmit that returns a copy of a MoreGamesUiState with its load
 * state set to LoadingMore.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateCopier extends Lambda implements Function1 {
    public static final StateCopier INSTANCE;

    public StateCopier() {
      super(1);
    }

    @Override
    public final Object invoke(Object obj) {
      MoreGamesUiState state = (MoreGamesUiState) obj;
      Intrinsics.checkNotNullParameter(state, "$this$copyAndEmit");
      // Only the load state is chosen here. The null, false and null arguments and the final 14
      // are passed through to MoreGamesUiState.copy unchanged.
      return MoreGamesUiState.copy(state, LoadState.LoadingMore.INSTANCE, null, false, null, 14);
    }

    static {
      INSTANCE = new StateCopier();
    }
}
