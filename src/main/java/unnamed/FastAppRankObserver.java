/*
 * An Observer whose type field picks one of two behaviours for each value it receives. With type 0
 * the target is a FastAppRankListFragment and the value is a Boolean network flag. When the flag
 * is true, the fragment's view model reloads the rank list for its category. When it is false, the
 * current ui state is turned into a pair of ints for the fragment's stateCallback, and the notice
 * view state is adjusted from the adapter's item count. Any other type treats the target as a
 * Function1 and hands it the value unchanged.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.feature.fastapp.databinding.FragmentFastappRankListBinding;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.RankUniformModel;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppRankListFragment;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppRankListFragment$ErrorStateMapper;
import com.hihonor.servicecore.utils.Logger;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FastAppRankObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 is the rank list fragment case, and every other value is
     * the plain callback case.
     */
    public final int type;
    /**
     * Holds either the fragment or a Function1, depending on type; a mismatch fails with
     * ClassCastException when a value arrives.
     */
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                FastAppRankListFragment fastAppRankListFragment = (FastAppRankListFragment) target;
                Boolean isAvailable = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fastAppRankListFragment, "this$0");
                Logger.Companion.d("FastAppRankListFragment", "networkChanged  isAvailable = " + isAvailable);
                // Fails on a null Boolean before it is unboxed below.
                Intrinsics.checkNotNullExpressionValue(isAvailable, "it");
                int normalState = 0;
                // A true value only triggers a reload; the ui state and the notice view are not
                // touched in this branch.
                if (isAvailable.booleanValue()) {
                    int defaultValue = FastAppRankListFragment.DEFAULT_VALUE;
                    Category category = fastAppRankListFragment.getCategory();
                    // Without a category no reload starts, and nothing else happens for a true
                    // value.
                    if (null != category) {
                        fastAppRankListFragment.getViewModel().loadRankList(fastAppRankListFragment.getRequestSource(), category, false);
                    }
                } else {
                    int defaultValue = FastAppRankListFragment.DEFAULT_VALUE;
                    // Reads the latest ui state held by the view model. When it is null no state
                    // callback runs, but the notice view step below still does.
                    FastAppRankListUiState loadState = (FastAppRankListUiState) fastAppRankListFragment.getViewModel().uiState.getValue();
                    NoticeView noticeView = null;
                    boolean isEmpty = false;
                    if (null != loadState) {
                        // errorStateMapper may be null and is checked before each use, while
                        // stateCallback is invoked directly.
                        FastAppRankListFragment$ErrorStateMapper errorStateMapper = fastAppRankListFragment.errorStateMapper;
                        StateCallback stateCallback10 = fastAppRankListFragment.stateCallback;
                        // In the Idle state no state callback is made at all.
                        if (!(loadState.loadingState instanceof LoadState.Idle)) {
                            List<RankUniformModel> mutableList = loadState.data;
                            // The checks below override each other and the last one wins: any
                            // non-null list starts as having data, a Collection then needs to be
                            // non-empty, and a ValidData then uses isValidData. For example,
                            // an empty ValidData that reports valid data counts as having
                            // data.
                            boolean hasData = mutableList != null;
                            boolean isCollection = mutableList instanceof Collection;
                            Object validCandidate = null;
                            if (!isCollection) {
                                mutableList = null;
                            }
                            if (mutableList != null) {
                                hasData = ! mutableList.isEmpty();
                            }
                            List<RankUniformModel> list = loadState.data;
                            if (list instanceof ValidData) {
                                validCandidate = list;
                            }
                            ValidData validDataList = (ValidData) validCandidate;
                            if (null != validDataList) {
                                hasData = validDataList.isValidData();
                            }
                            // From here each branch calls stateCallback with two ints. With data,
                            // the first is normalState 0 and the second is 0 with network or
                            // noNetworkState 2 without it. Without data, the second is 0 and the
                            // first is 2 without network, or errorState otherwise.
                            LoadState loadingState = loadState.loadingState;
                            // Refreshing is handled in the final else block; every other non-Idle
                            // state goes through the chain of instanceof tests.
                            if (!(loadingState instanceof LoadState.Refreshing)) {
                                boolean isRefreshSuccess = loadingState instanceof LoadState.RefreshSuccess;
                                // The default first value for missing data on an available
                                // network; the failure branches may replace it with a value from
                                // errorStateMapper.
                                int errorState = 5;
                                int noNetworkState = 2;
                                if (isRefreshSuccess) {
                                    // Network availability is read from NetworkMonitor here, not
                                    // from the observed value.
                                    boolean networkAvailable = NetworkMonitor.INSTANCE.isNetworkAvailable();
                                    if (hasData) {
                                        if (networkAvailable) {
                                            stateCallback10.invoke(normalState, normalState);
                                        } else {
                                            stateCallback10.invoke(normalState, noNetworkState);
                                        }
                                    }
                                    else {
                                        int emptyState;
                                        if (!networkAvailable) {
                                            emptyState = 2;
                                        } else {
                                            emptyState = errorState;
                                        }
                                        stateCallback10.invoke(emptyState, normalState);
                                    }
                                } else {
                                    // RefreshFailure passes the stored error on, so the mapper can
                                    // turn it into a custom first value.
                                    boolean isRefreshFailure = loadingState instanceof LoadState.RefreshFailure;
                                    if (isRefreshFailure) {
                                        Throwable error = loadState.error;
                                        if (hasData) {
                                            if (NetworkMonitor.INSTANCE.isNetworkAvailable()) {
                                                stateCallback10.invoke(normalState, normalState);
                                            } else {
                                                stateCallback10.invoke(normalState, noNetworkState);
                                            }
                                        }
                                        else {
                                            int emptyState;
                                            if (!NetworkMonitor.INSTANCE.isNetworkAvailable()) {
                                                emptyState = 2;
                                            } else {
                                                // Example: an empty RefreshFailure on an available
                                                // network gives (7, 0) when the mapper returns 7. It
                                                // gives (5, 0) when the mapper is null or returns
                                                // null.
                                                if (errorStateMapper != null) {
                                                    Integer mappedState = (Integer) errorStateMapper.invoke(error);
                                                    if (mappedState != null) {
                                                        errorState = mappedState;
                                                    }
                                                }
                                                emptyState = errorState;
                                            }
                                            stateCallback10.invoke(emptyState, normalState);
                                        }
                                    }
                                    else {
                                        boolean isLoadingMore = loadingState instanceof LoadState.LoadingMore;
                                        // LoadingMore with no data reports 1 as the first value;
                                        // the same state is then tested against LoadMoreFailure
                                        // and LoadMoreSuccess below.
                                        if (isLoadingMore && !hasData) {
                                            stateCallback10.invoke(1, normalState);
                                        }
                                        LoadState currentLoadingState = loadState.loadingState;
                                        boolean isLoadMoreFailure = currentLoadingState instanceof LoadState.LoadMoreFailure;
                                        if (!isLoadMoreFailure) {
                                            // A state that matches none of the tested types makes
                                            // no callback.
                                            boolean isLoadMoreSuccess = currentLoadingState instanceof LoadState.LoadMoreSuccess;
                                            if (isLoadMoreSuccess) {
                                                boolean networkAvailable = NetworkMonitor.INSTANCE.isNetworkAvailable();
                                                if (hasData) {
                                                    if (networkAvailable) {
                                                        stateCallback10.invoke(normalState, normalState);
                                                    } else {
                                                        stateCallback10.invoke(normalState, noNetworkState);
                                                    }
                                                }
                                                else {
                                                    int emptyState;
                                                    if (networkAvailable) {
                                                        emptyState = errorState;
                                                    } else {
                                                        emptyState = 2;
                                                    }
                                                    stateCallback10.invoke(emptyState, normalState);
                                                }
                                            }
                                        } else {
                                            // LoadMoreFailure uses the same error mapping as
                                            // RefreshFailure, giving the same pairs.
                                            Throwable error = loadState.error;
                                            if (hasData) {
                                                if (NetworkMonitor.INSTANCE.isNetworkAvailable()) {
                                                    stateCallback10.invoke(normalState, normalState);
                                                } else {
                                                    stateCallback10.invoke(normalState, noNetworkState);
                                                }
                                            }
                                            else {
                                                int emptyState;
                                                if (!NetworkMonitor.INSTANCE.isNetworkAvailable()) {
                                                    emptyState = 2;
                                                } else {
                                                    if (errorStateMapper != null) {
                                                        Integer mappedState = (Integer) errorStateMapper.invoke(error);
                                                        if (mappedState != null) {
                                                            errorState = mappedState;
                                                        }
                                                    }
                                                    emptyState = errorState;
                                                }
                                                stateCallback10.invoke(emptyState, normalState);
                                            }
                                        }
                                    }
                                }
                            }
                            else {
                                // For Refreshing, the pair is (1, 0) when there is no data; with
                                // data it is (0, 2) without network and (0, 0) with it.
                                if (!hasData) {
                                    stateCallback10.invoke(1, normalState);
                                }
                                else {
                                    if (!NetworkMonitor.INSTANCE.isNetworkAvailable()) {
                                        stateCallback10.invoke(normalState, 2);
                                    } else {
                                        stateCallback10.invoke(normalState, normalState);
                                    }
                                }
                            }
                        }
                    }
                    // A null adapter counts as not empty here.
                    RankListAdapter adapter = fastAppRankListFragment.getAdapter();
                    if (adapter != null && adapter.getItemCount() == 0) {
                        isEmpty = true;
                    }
                    // The notice view changes only when NetworkMonitor reports no network. For
                    // example, an adapter with 3 items sets state 0, and one with 0 items sets
                    // state 2. With network, the notice view keeps its current state.
                    if (!isEmpty && !NetworkMonitor.INSTANCE.isNetworkAvailable()) {
                        FragmentFastappRankListBinding fragmentFastappRankListBinding = fastAppRankListFragment.binding;
                        // A null binding leaves noticeView null, so no state is set.
                        if (null != fragmentFastappRankListBinding) {
                            noticeView = fragmentFastappRankListBinding.noticeView;
                        }
                        if (null != noticeView) {
                            noticeView.setState(0);
                        }
                    } else if (isEmpty && !NetworkMonitor.INSTANCE.isNetworkAvailable()) {
                        FragmentFastappRankListBinding fragmentFastappRankListBinding2 = fastAppRankListFragment.binding;
                        if (null != fragmentFastappRankListBinding2) {
                            noticeView = fragmentFastappRankListBinding2.noticeView;
                        }
                        if (null != noticeView) {
                            noticeView.setState(2);
                        }
                    }
                }
                return;
            default:
                // For any type other than 0, the target must be a Function1, and it receives the
                // value as is.
                Function1 callback = (Function1) target;
                int defaultValue = FastServiceShelfFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
        }
    }

    /**
     * The target comes first and the type second in the argument list.
     */
    public FastAppRankObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
