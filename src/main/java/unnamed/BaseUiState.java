/*
 * Immutable snapshot of a screen's state: the load state, the data, a flag for further pages, the
 * last error and a flag for locally sourced data. A state is never changed in place. copy$default
 * makes a new instance and, for each field, either takes the value passed in or keeps the old one,
 * as chosen by bits of a mask. equals, hashCode and toString all cover the same five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

// Data class for general UI state with loading status and generic data
public final class BaseUiState<S extends LoadState, T> {
    public final S loadingState;
    public final T data;
    public final boolean hasMore;
    public final Throwable error;
    public final boolean isLocalData;

  /**
   * Starts as Idle with no data, no further pages, no error and the local flag off.
   */
  public BaseUiState() {
     this((S) LoadState.Idle.INSTANCE, null, false, null,
      false);
  }

  public BaseUiState(S loadingState, T data, boolean hasMore, Throwable error, boolean isLocalData) {
    this.loadingState = loadingState;
    this.data = data;
    this.hasMore = hasMore;
    this.error = error;
    this.isLocalData = isLocalData;
  }

  /**
   * Mask bits 1, 2, 4, 8 and 16 select loadingState, data, hasMore, error and isLocalData. A set
   * bit keeps the old value and ignores the argument. For example, mask 29 (1+4+8+16) keeps every
   * field except data, so only the data argument takes effect.
   */
  public static BaseUiState copy$default(
      BaseUiState baseUiState,
      LoadState loadState, Object data, boolean hasMore, Throwable error, boolean isLocalData, int mask) {
    if ((mask & 1) != 0) {
      loadState = baseUiState.loadingState;
    }
    if ((mask & 2) != 0) {
      data = baseUiState.data;
    }
    if ((mask & 4) != 0) {
      hasMore = baseUiState.hasMore;
    }
    if ((mask & 8) != 0) {
      error = baseUiState.error;
    }
    if ((mask & 16) != 0) {
      isLocalData = baseUiState.isLocalData;
    }
    // Calling getClass makes a null source state fail here with a NullPointerException, before any
    // new instance is built.
    baseUiState.getClass();
    // After merging, loadState must be non-null, or this check throws.
    Intrinsics.checkNotNullParameter(loadState, "loadingState");
    return new BaseUiState(loadState, data, hasMore, error, isLocalData);
  }

  public final T getData() {
    return data;
  }

  public final S getLoadingState() {
    return loadingState;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BaseUiState)) {
      return false;
    }
    BaseUiState baseUiState = (BaseUiState) obj;
    // Intrinsics.areEqual treats two nulls as equal, so states with no data or no error still
    // compare equal.
    if (!Intrinsics.areEqual(this.loadingState, baseUiState.loadingState)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.data, baseUiState.data)) {
      return false;
    }
    if (this.hasMore != baseUiState.hasMore) {
      return false;
    }
    if (!Intrinsics.areEqual(this.error, baseUiState.error)) {
      return false;
    }
    return this.isLocalData == baseUiState.isLocalData;
  }

  @Override
  public final int hashCode() {
    // The standard 31-multiplier chain over the fields in declaration order. loadingState is
    // dereferenced directly, while a null data or error adds 0 and each boolean adds 1 or 0.
    int hashCode = this.loadingState.hashCode() * 31;
    T t = this.data;
    int withData = (hashCode + (t == null ? 0 : t.hashCode())) * 31;
    int withHasMore = (withData + (this.hasMore ? 1 : 0)) * 31;
    Throwable th = this.error;
    int withError = (withHasMore + (th == null ? 0 : th.hashCode())) * 31;
    return withError + (this.isLocalData ? 1 : 0);
  }

  @Override
  public final String toString() {
     S loadState = this.loadingState;
    Object data = this.data;
    boolean hasMore = this.hasMore;
    Throwable error = this.error;
    boolean isLocalData = this.isLocalData;
    StringBuilder sb = new StringBuilder("BaseUiState(loadingState=");
    sb.append(loadState);
    sb.append(", data=");
    sb.append(data);
    sb.append(", hasMore=");
    sb.append(hasMore);
    sb.append(", error=");
    sb.append(error);
    sb.append(", isLocalData=");
    sb.append(isLocalData);
    sb.append(")");
    return sb.toString();
  }
}
