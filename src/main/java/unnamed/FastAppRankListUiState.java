/*
 * Immutable UI state for a ranked list of fast apps: the load state, the loaded items, whether
 * more pages exist and the last error. Equality and hashing use all four fields, and copy$default
 * builds modified copies for callers that supply only some fields.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.RankUniformModel;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class FastAppRankListUiState {
    public final LoadState loadingState;
    public final List<RankUniformModel> data;
    public final boolean hasMore;
    public final Throwable error;

    /**
     * Initial state: Idle loading, no data, no more pages and no error.
     */
    public FastAppRankListUiState() {
        LoadState.Idle idle = LoadState.Idle.INSTANCE;
        this.loadingState = idle;
        this.data = null;
        this.hasMore = false;
        this.error = null;
    }

    /**
     * Each set mask bit keeps the existing field: 1 keeps loadingState, 2 keeps data, 4 keeps
     * hasMore and 8 keeps error. For example, mask 14 keeps everything except loadingState. There
     * is no hasMore argument, so when bit 4 is clear the copy gets false.
     */
    public static FastAppRankListUiState copy$default(FastAppRankListUiState fastAppRankListUiState, LoadState loadState, List list, Throwable th, int mask) {
        if ((mask & 1) != 0) {
            loadState = fastAppRankListUiState.loadingState;
        }
        if ((mask & 2) != 0) {
            list = fastAppRankListUiState.data;
        }
        boolean hasMore = false;
        if ((mask & 4) != 0) {
            hasMore = fastAppRankListUiState.hasMore;
        }
        if ((mask & 8) != 0) {
            th = fastAppRankListUiState.error;
        }
        Objects.requireNonNull(fastAppRankListUiState);
        // loadingState must be non-null after the mask has been applied.
        Intrinsics.checkNotNullParameter(loadState, "loadingState");
        return new FastAppRankListUiState(loadState, list, hasMore, th);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FastAppRankListUiState)) {
            return false;
        }
        FastAppRankListUiState fastAppRankListUiState = (FastAppRankListUiState) obj;
        return Intrinsics.areEqual(this.loadingState, fastAppRankListUiState.loadingState) && Intrinsics.areEqual(this.data, fastAppRankListUiState.data) && this.hasMore == fastAppRankListUiState.hasMore && Intrinsics.areEqual(this.error, fastAppRankListUiState.error);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination. Null data or a null error contributes 0, and
        // hasMore contributes 1 or 0; loadingState is dereferenced, so it must be non-null.
        int hashCode = this.loadingState.hashCode() * 31;
        List<RankUniformModel> list = this.data;
        int dataHash = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        boolean hasMore = this.hasMore;
        int hasMoreHash = hasMore ? 1 : 0;
        if (hasMore) {
            hasMoreHash = 1;
        }
        int result = (dataHash + hasMoreHash) * 31;
        Throwable th = this.error;
        return result + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        LoadState loadState = this.loadingState;
        List<RankUniformModel> list = this.data;
        boolean hasMore = this.hasMore;
        return "FastAppRankListUiState(loadingState=" + loadState + ", data=" + list + ", hasMore=" + hasMore + ", error=" + this.error + ")";
    }

    public FastAppRankListUiState(LoadState loadState, List<RankUniformModel> list, boolean hasMore, Throwable th) {
        this.loadingState = loadState;
        this.data = list;
        this.hasMore = hasMore;
        this.error = th;
    }
}
