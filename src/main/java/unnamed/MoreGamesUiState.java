/*
 * Immutable UI state for a paged list of games: the load state, the current items, whether more
 * pages exist, and the last error. copy builds a new state by taking each field either from the
 * arguments or from an existing state. equals, hashCode and toString cover all four fields.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class MoreGamesUiState {
    public final Throwable error;
    public final boolean hasMore;
    public final List<GameUniformModel> data;
    public final LoadState loadingState;

    /**
     * Starts as Idle, with no data, no further pages and no error.
     */
    public MoreGamesUiState() {
        LoadState.Idle idle = LoadState.Idle.INSTANCE;
        this.loadingState = idle;
        this.data = null;
        this.hasMore = false;
        this.error = null;
    }

    /**
     * Each set bit in mask takes that field from the existing state instead of the argument: bit 1
     * loadingState, 2 data, 4 hasMore, 8 error. For example, mask 13 (1+4+8) keeps everything
     * except data, so only the passed list changes.
     */
    public static MoreGamesUiState copy(MoreGamesUiState moreGamesUiState, LoadState loadState, List list, boolean hasMore, Throwable error, int mask) {
        if ((mask & 1) != 0) {
            loadState = moreGamesUiState.loadingState;
        }
        if ((mask & 2) != 0) {
            list = moreGamesUiState.data;
        }
        if ((mask & 4) != 0) {
            hasMore = moreGamesUiState.hasMore;
        }
        if ((mask & 8) != 0) {
            error = moreGamesUiState.error;
        }
        Objects.requireNonNull(moreGamesUiState);
        // loadingState must be non-null after the mask is applied, so a null argument is allowed
        // only when bit 1 is set.
        Intrinsics.checkNotNullParameter(loadState, "loadingState");
        return new MoreGamesUiState(loadState, list, hasMore, error);
    }

    public final Object getData() {
        return this.data;
    }

    public final LoadState getLoadingState() {
        return this.loadingState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoreGamesUiState)) {
            return false;
        }
        MoreGamesUiState moreGamesUiState = (MoreGamesUiState) obj;
        if (!Intrinsics.areEqual(this.loadingState, moreGamesUiState.loadingState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, moreGamesUiState.data)) {
            return false;
        }
        if (!(this.hasMore == moreGamesUiState.hasMore)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, moreGamesUiState.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in order with multiplier 31. Null data or a null error counts as 0,
        // and hasMore counts as 1 or 0.
        int hashCode = this.loadingState.hashCode() * 31;
        List<GameUniformModel> list = this.data;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        boolean hasMore = this.hasMore;
        int i = 0;
        if (hasMore) {
            i = 1;
        }
        int i2 = (hashCode2 + i) * 31;
        Throwable error = this.error;
        return i2 + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MoreGamesUiState(loadingState=" + this.loadingState + ", data=" + this.data + ", hasMore=" + this.hasMore + ", error=" + this.error + ")";
    }

    public MoreGamesUiState(LoadState loadState, List<GameUniformModel> list, boolean hasMore, Throwable error) {
        this.loadingState = loadState;
        this.data = list;
        this.hasMore = hasMore;
        this.error = error;
    }
}
