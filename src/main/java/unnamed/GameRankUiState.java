/*
 * Value object for the game rank screen: load state, an optional list of ranked games, whether
 * more pages exist, and an optional error. Equality, hashing and text all cover the four fields,
 * and copy builds a new state that takes each field either from an old state or from an argument.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.smallgame.domain.model.RankCategoryGameUniformModel;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class GameRankUiState {

    public final LoadState loadingState;

    public final List<RankCategoryGameUniformModel> data;

    public final boolean hasMore;

    public final Throwable error;

    /**
     * Starting state: Idle, no data, no more pages, no error.
     */
    public GameRankUiState() {
        LoadState.Idle idle = LoadState.Idle.INSTANCE;
        this.loadingState = idle;
        this.data = null;
        this.hasMore = false;
        this.error = null;
    }

    public GameRankUiState(LoadState loadState, List<RankCategoryGameUniformModel> list, boolean hasMore, Throwable error) {
        this.loadingState = loadState;
        this.data = list;
        this.hasMore = hasMore;
        this.error = error;
    }

    /**
     * Each set bit in mask keeps that field from state: 1 load state, 2 data, 4 hasMore, 8 error.
     * There is no hasMore argument, so with bit 4 clear hasMore becomes false. E.g. mask 13 keeps
     * load state, hasMore and error, and takes data from list. The resulting load state must be
     * non-null or the check throws.
     */
    public static GameRankUiState copy(GameRankUiState state, LoadState loadState, List list, Throwable throwable, int mask) {
        if ((mask & 1) != 0) {
            loadState = state.loadingState;
        }
        List<RankCategoryGameUniformModel> list2 = (mask & 2) != 0 ? state.data : list;
        boolean more = false;
        if ((mask & 4) != 0) {
            more = state.hasMore;
        }
        Throwable error = (mask & 8) != 0 ? state.error : throwable;
        Objects.requireNonNull(state);
        Intrinsics.checkNotNullParameter(loadState, "loadingState");
        return new GameRankUiState(loadState, list2, more, error);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameRankUiState)) {
            return false;
        }
        GameRankUiState gameRankUiState = (GameRankUiState) obj;
        if (!Intrinsics.areEqual(this.loadingState, gameRankUiState.loadingState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, gameRankUiState.data)) {
            return false;
        }
        if (this.hasMore != gameRankUiState.hasMore) {
            return false;
        }
        return Intrinsics.areEqual(this.error, gameRankUiState.error);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination; a null list or error counts as 0 and hasMore as 1 or
        // 0. loadingState is dereferenced, so it must be non-null.
        int hashCode = this.loadingState.hashCode() * 31;
        List<RankCategoryGameUniformModel> list = this.data;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        boolean more = this.hasMore;
        int i = more ? 1 : 0;
        int i2 = (hashCode2 + i) * 31;
        Throwable error = this.error;
        return i2 + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        LoadState loadState = this.loadingState;
        List<RankCategoryGameUniformModel> list = this.data;
        boolean more = this.hasMore;
        Throwable error = this.error;
        return "GameRankUiState(loadingState=" + loadState + ", data=" + list + ", hasMore=" + more + ", error=" + error + ")";
    }
}
