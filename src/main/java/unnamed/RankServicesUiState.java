/*
 * Immutable UI state for a ranked services list: the load state, the current list (may be null),
 * how many entries to show and the last error. The no-argument constructor gives Idle with no
 * data, zero size and no error. copy builds a new state from an old one and a bit mask. equals,
 * hashCode and toString all cover the four fields.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.cardservice.domain.model.RankServiceModel;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class RankServicesUiState {
    public final LoadState loadingState;
    public final List<RankServiceModel> data;
    public final int showSize;
    public final Throwable error;

    public RankServicesUiState() {
        LoadState loadingState = LoadState.Idle.INSTANCE;
        this.loadingState = loadingState;
        this.data = null;
        this.showSize = 0;
        this.error = null;
    }

    public RankServicesUiState(LoadState loadingState, List<? extends RankServiceModel> data, int showSize, Throwable th) {
        this.loadingState = loadingState;
        this.data = (List<RankServiceModel>) data;
        this.showSize = showSize;
        this.error = th;
    }

    /**
     * Bit 1 keeps loadingState, bit 2 data, bit 4 showSize and bit 8 error from state; a cleared
     * bit takes the passed argument instead. For example, mask 13 (1+4+8) replaces only data:
     * copy(s, null, list, 0, null, 13) keeps the load state, size and error of s.
     */
    public static RankServicesUiState copy(RankServicesUiState state, LoadState loadingState, List data, int i, Throwable error, int i2) {
        if ((i2 & 1) != 0) {
            loadingState = state.loadingState;
        }
        data = (i2 & 2) != 0 ? state.data : data;
        i = (i2 & 4) != 0 ? state.showSize : i;
        error = (i2 & 8) != 0 ? state.error : error;

        Objects.requireNonNull(state);
        // loadingState must end up non-null, so a null argument with bit 1 clear throws here.
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");

        return new RankServicesUiState(loadingState, data, i, error);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RankServicesUiState)) {
            return false;
        }
        RankServicesUiState other = (RankServicesUiState) obj;
        if (!Intrinsics.areEqual(this.loadingState, other.loadingState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        if (this.showSize != other.showSize) {
            return false;
        }
        return Intrinsics.areEqual(this.error, other.error);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 and uses 0 for null data or error. This stays
        // consistent with equals, which treats two nulls as equal.
        int result = this.loadingState.hashCode();
        List<RankServiceModel> list = this.data;
        result = result * 31 + (list == null ? 0 : list.hashCode());
        result = (result * 31) + this.showSize;
        Throwable th = this.error;
        result = (result * 31) + (th != null ? th.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        LoadState loadingState = this.loadingState;
        List<RankServiceModel> data = this.data;
        int i = this.showSize;
        Throwable th = this.error;
        StringBuilder sb = new StringBuilder();
        sb.append("RankServicesUiState(loadingState=");
        sb.append(loadingState);
        sb.append(", data=");
        sb.append(data);
        sb.append(", showSize=");
        sb.append(i);
        sb.append(", error=");
        sb.append(th);
        sb.append(")");
        return sb.toString();
    }
}
