/*
 * LiveData observer whose behaviour is chosen by kind. With kind 0 the target is a
 * GameFeaturedFragment and the observer reacts to network-state changes; with any other kind the
 * target is a one-argument function that receives each change. For the fragment, a connected
 * device with missing, invalid or local data triggers a fresh category fetch, and one left after a
 * load-more failure retries load more. Otherwise the current UI state is turned into two integer
 * codes for the fragment's notice-state handler. The reported network flag only decides whether to
 * reload; the page codes query NetworkMonitor again.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameFeaturedFragment;
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameSortGameListFragment;
import com.hihonor.servicecore.utils.Logger;

import java.util.Collection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer {
    /**
     * Selects the branch in onChanged; the target must match it, or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    GameFeaturedFragment fragment = (GameFeaturedFragment) this.target;
                    Boolean hasNetwork = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Logger.Companion.d(fragment.logTag, "networkState changed, hasNetwork = " + hasNetwork);
                    Intrinsics.checkNotNullExpressionValue(hasNetwork, "hasNetwork");
                    // Unboxing a null Boolean would throw, but the not-null check just above fails
                    // first.
                    boolean connected = hasNetwork;
                    // These locals hold the handler codes, normalState 0 and emptyState 1, while 2
                    // and errorState 5 appear inline below; validatable and hasData change only if
                    // the state is examined.
                    ValidData validatable = null;
                    Integer emptyState = 1;
                    boolean hasData = false;
                    Integer normalState = 0;
                    if (connected) {
                        BaseUiState current = (BaseUiState) fragment.getViewModel().getPublicState().getValue();
                        GameFeaturedUiModel pageData;
                        int valid;
                        // valid is 1 only when a state exists, its data is non-null and that data
                        // reports isValidData; a null state gives 0.
                        if (current != null && (pageData = (GameFeaturedUiModel) current.data) != null && pageData.isValidData()) {
                            valid = 1;
                        } else {
                            valid = 0;
                        }
                        // Reload when there is no usable data yet or a refresh was requested
                        if (valid == 0 || current.isLocalData) {
                            // Returning here skips page-state reporting for this change.
                            fragment.getViewModel().fetchGameCategories(fragment.isRecommendEnabled(), fragment, false);
                            return;
                        }
                        // The state is read again instead of reusing current; a connected device
                        // with valid, non-local data either retries load more or falls through to
                        // page-state reporting.
                        BaseUiState latest = (BaseUiState) fragment.getViewModel().getPublicState().getValue();
                        // Compared by equality with the LoadMoreFailure singleton, whereas the
                        // page-state code below tests the same state with instanceof.
                        if (Intrinsics.areEqual(latest != null ? latest.loadingState : null, LoadState.LoadMoreFailure.INSTANCE)) {
                            fragment.getViewModel().loadMoreGameCategories(fragment.isRecommendEnabled(), fragment);
                            return;
                        }
                    }
                    // Reached when offline, or when online with valid non-local data and no
                    // load-more failure; a null state or an Idle loading state reports nothing.
                    BaseUiState state = (BaseUiState) fragment.getViewModel().getPublicState().getValue();
                    if (state != null) {
                        // The handler receives two codes; errorStateMapper may be null, in which
                        // case failures keep the default of 5.
                        kotlin.jvm.functions.Function2<Integer, Integer, kotlin.Unit> pageStateCallback = fragment.getNoticeStateHandler();
                        Function1<Throwable, Integer> errorStateMapper = fragment.getExceptionMapper();
                        if (!(state.loadingState instanceof LoadState.Idle)) {
                            Object data = state.data;
                            // hasData is refined in steps, each overriding the one before: first
                            // non-null data, then non-empty if it is a Collection, then
                            // isValidData if it is ValidData. An empty list gives false, and
                            // data that is both takes the isValidData result.
                            if (data != null) {
                                hasData = true;
                            }
                            Collection collection;
                            if (data instanceof Collection) {
                                collection = (Collection) data;
                            } else {
                                collection = null;
                            }
                            if (collection != null) {
                                hasData = !collection.isEmpty();
                            }
                            Object checkedData = state.data;
                            if (checkedData instanceof ValidData) {
                                validatable = (ValidData) checkedData;
                            }
                            if (validatable != null) {
                                hasData = validatable.isValidData();
                            }
                            // Each loading state leads to one handler call or none; a state with
                            // data that is not confirmed online ends at the shared final call.
                            LoadState status = state.loadingState;
                            // Refreshing is handled in the last else branch: no data gives (1, 0),
                            // data while online gives (0, 0), and data while offline gives (0, 2).
                            if (!(status instanceof LoadState.Refreshing)) {
                                boolean cancelled = status instanceof LoadState.RefreshSuccess;
                                // Default code for a failed or empty result while the network is
                                // available; the failure branches replace it with the mapper's
                                // result when that is non-null.
                                int errorState = 5;
                                Integer pageState;
                                // cancelled is true for RefreshSuccess: without data it reports 2
                                // offline or 5 online, with data online it reports (0, 0), and
                                // with data offline it falls through to (0, 2).
                                if (cancelled) {
                                    boolean available = NetworkMonitor.INSTANCE.isNetworkAvailable2();
                                    if (!hasData) {
                                        if (!available) {
                                            pageState = 2;
                                        } else {
                                            pageState = errorState;
                                        }
                                        pageStateCallback.invoke(pageState, normalState);
                                        return;
                                    }
                                    if (available) {
                                        pageStateCallback.invoke(normalState, normalState);
                                        return;
                                    }
                                } else {
                                    Integer mappedState;
                                    // RefreshFailure without data reports 2 when offline,
                                    // otherwise the mapped error code. Example: network up, data
                                    // an empty list, mapper returns null, so errorState stays 5
                                    // and the handler gets (5, 0).
                                    if (status instanceof LoadState.RefreshFailure) {
                                        Throwable error = state.error;
                                        if (!hasData) {
                                            if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                                                pageState = 2;
                                            } else {
                                                if (errorStateMapper != null) {
                                                    mappedState = (Integer) errorStateMapper.invoke(error);
                                                    if (mappedState != null) {
                                                        errorState = mappedState;
                                                    }
                                                }
                                                pageState = errorState;
                                            }
                                            pageStateCallback.invoke(pageState, normalState);
                                            return;
                                        }
                                        if (NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                                            pageStateCallback.invoke(normalState, normalState);
                                            return;
                                        }
                                    } else {
                                        // LoadingMore without data reports (1, 0) but does not
                                        // return; the re-read state is still LoadingMore, matches
                                        // neither check below and returns, so LoadingMore never
                                        // reaches the final call.
                                        if (status instanceof LoadState.LoadingMore && !hasData) {
                                            pageStateCallback.invoke(emptyState, normalState);
                                        }
                                        LoadState currentStatus = state.loadingState;
                                        if (!(currentStatus instanceof LoadState.LoadMoreFailure)) {
                                            // Any loading state not matched so far returns here
                                            // with no handler call.
                                            if (!(currentStatus instanceof LoadState.LoadMoreSuccess)) {
                                                return;
                                            }
                                            // LoadMoreSuccess mirrors RefreshSuccess; the ternary
                                            // is written in the opposite order, but the result is
                                            // the same: 5 online and 2 offline.
                                            boolean available = NetworkMonitor.INSTANCE.isNetworkAvailable2();
                                            if (!hasData) {
                                                if (available) {
                                                    pageState = errorState;
                                                } else {
                                                    pageState = 2;
                                                }
                                                pageStateCallback.invoke(pageState, normalState);
                                                return;
                                            }
                                            if (available) {
                                                pageStateCallback.invoke(normalState, normalState);
                                                return;
                                            }
                                        } else {
                                            // LoadMoreFailure mirrors RefreshFailure, including
                                            // the optional mapping of state.error.
                                            Throwable error = state.error;
                                            if (!hasData) {
                                                if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                                                    pageState = 2;
                                                } else {
                                                    if (errorStateMapper != null) {
                                                        mappedState = (Integer) errorStateMapper.invoke(error);
                                                        if (mappedState != null) {
                                                            errorState = mappedState;
                                                        }
                                                    }
                                                    pageState = errorState;
                                                }
                                                pageStateCallback.invoke(pageState, normalState);
                                                return;
                                            }
                                            if (NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                                                pageStateCallback.invoke(normalState, normalState);
                                                return;
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (!hasData) {
                                    pageStateCallback.invoke(emptyState, normalState);
                                    return;
                                }
                                if (NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                                    pageStateCallback.invoke(normalState, normalState);
                                    return;
                                }
                            }
                            // Shared end for states that have data while NetworkMonitor reports no
                            // network: the first code is 0 and the second is 2.
                            pageStateCallback.invoke(normalState, 2);
                        }
                    }
                    return;
                }
            default:
                {
                    // Any kind other than 0 lands here; the target is invoked with the raw changed
                    // value, which may be null.
                    Function1 callback = (Function1) this.target;
                    GameSortGameListFragment.Companion companion = GameSortGameListFragment.Companion;
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(obj);
                    return;
                }
        }
    }

    /**
     * Arguments come target first, then kind.
     */
    public ObserverWrapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
