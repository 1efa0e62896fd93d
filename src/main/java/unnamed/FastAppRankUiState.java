/*
 * Immutable UI state holding a load state, an optional category list, a has-more flag and an
 * optional error, with equality, hash and toString over all four. copy builds a new state and
 * takes each field from either the old state or the argument, as chosen by a bit mask.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class FastAppRankUiState {
    public final LoadState loadingState;
    public final List<Category> data;
    public final boolean hasMore;
    public final Throwable error;

    /**
     * Starts idle, with null data, hasMore false and no error.
     */
    public FastAppRankUiState() {
        this(LoadState.Idle.INSTANCE, null, false, null);
    }

    public FastAppRankUiState(LoadState loadingState, List<Category> data, boolean hasMore, Throwable error) {
        this.loadingState = loadingState;
        this.data = data;
        this.hasMore = hasMore;
        this.error = error;
    }

    /**
     * Bits 1, 2 and 8 keep the old loadingState, data and error. Bit 4 keeps the old hasMore;
     * without it hasMore becomes false, since no hasMore argument exists. For example, mask 13
     * (1+4+8) returns the old state with only data replaced.
     */
    public static FastAppRankUiState copy(FastAppRankUiState state, LoadState loadingState, List data, Throwable error, int mask) {
        if ((mask & 1) != 0) {
            loadingState = state.loadingState;
        }
        List nextData = (mask & 2) != 0 ? state.data : data;
        boolean nextHasMore = (mask & 4) != 0 ? state.hasMore : false;
        Throwable nextError = (mask & 8) != 0 ? state.error : error;
        // The loadingState chosen by the mask must be non-null, or checkNotNullParameter throws.
        Objects.requireNonNull(state);
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        return new FastAppRankUiState(loadingState, nextData, nextHasMore, nextError);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FastAppRankUiState)) {
            return false;
        }
        FastAppRankUiState other = (FastAppRankUiState) o;
        if (!Intrinsics.areEqual(this.loadingState, other.loadingState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        if (this.hasMore != other.hasMore) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme: null data or error add 0, and hasMore adds 1 or 0.
        // loadingState is dereferenced directly, so it must be non-null.
        int hash = this.loadingState.hashCode() * 31;
        List<Category> data = this.data;
        int hash1 = (hash + (data == null ? 0 : data.hashCode())) * 31;
        int flag = this.hasMore ? 1 : 0;
        int hash2 = (hash1 + (flag != 0 ? 1 : flag)) * 31;
        Throwable error = this.error;
        return hash2 + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        LoadState loadingState = this.loadingState;
        List data = this.data;
        boolean hasMore = this.hasMore;
        Throwable error = this.error;
        return "FastAppRankUiState(loadingState=" + loadingState + ", data=" + data + ", hasMore=" + hasMore + ", error=" + error + ")";
    }

}
