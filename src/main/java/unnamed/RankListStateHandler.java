/*
 * Reacts to each rank list UI state in two steps. First, for every state except Idle, it reports a
 * pair of integer codes to the fragment's stateCallback. The first code depends on whether the
 * state carries usable data and whether the network is available, and a failure state with no data
 * may take its code from the fragment's errorStateMapper. The second code is 2 when data is shown
 * but the network is down. Second, for every state including Idle, it may push the state's data
 * into the rank adapter.
 */
package unnamed;

import androidx.recyclerview.widget.ListAdapter;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.RankUniformModel;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppRankListFragment;
import com.hihonor.servicecore.utils.Logger;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RankListStateHandler extends Lambda implements Function1 {
    public final FastAppRankListFragment fragment;

    public RankListStateHandler(FastAppRankListFragment fastAppRankListFragment) {
        super(1);
        this.fragment = fastAppRankListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FastAppRankListUiState fastAppRankListUiState = (FastAppRankListUiState) obj;
        Logger.Companion.d("FastAppRankListFragment", "currentState = " + fastAppRankListUiState.loadingState);
        FastAppRankListFragment fastAppRankListFragment = this.fragment;
        // Both are read from the fragment once, before any branching; errorStateMapper is checked
        // for null before each use.
        Function1 errorStateMapper = fastAppRankListFragment.errorStateMapper;
        Function2 stateCallback = this.fragment.stateCallback;
        if (!(fastAppRankListUiState.loadingState instanceof LoadState.Idle)) {
            // hasData starts as non-null, then becomes non-empty for collections, and a
            // ValidData list's own isValidData() has the last word, so the order of these
            // checks matters.
            boolean hasData = fastAppRankListUiState.data != null;
            Collection collection = fastAppRankListUiState.data;
            if (!(collection instanceof Collection)) {
                collection = null;
            }
            if (collection != null) {
                hasData = !collection.isEmpty();
            }
            List list = fastAppRankListUiState.data;
            if (!(list instanceof ValidData)) {
                list = null;
            }
            if (list != null) {
                hasData = ((ValidData) list).isValidData();
            }
            if (fastAppRankListUiState.loadingState instanceof LoadState.Refreshing) {
                // While refreshing, a state without data reports (1, 0); a state with data reports
                // (0, 2) offline and (0, 0) online.
                stateCallback.invoke((!hasData ? 1 : 0), (hasData && (NetworkMonitor.INSTANCE.isNetworkAvailable() ^ true)) ? 2 : 0);
            } else if (fastAppRankListUiState.loadingState instanceof LoadState.RefreshSuccess) {
                boolean isNetworkAvailable = NetworkMonitor.INSTANCE.isNetworkAvailable();
                // After a successful refresh, data yields (0, 0) online or (0, 2) offline; no data
                // yields (5, 0) online or (2, 0) offline.
                stateCallback.invoke(hasData ? 0 : (isNetworkAvailable ? 5 : 2), (hasData && (isNetworkAvailable ^ true)) ? 2 : 0);
            } else if (fastAppRankListUiState.loadingState instanceof LoadState.RefreshFailure) {
                Throwable error = fastAppRankListUiState.error;
                boolean isNetworkAvailable = NetworkMonitor.INSTANCE.isNetworkAvailable();
                // A failed refresh keeps existing data in view, with 2 as the second code when
                // offline. Without data, being offline gives (2, 0) before any mapped error code
                // is considered.
                if (hasData) {
                    stateCallback.invoke(0, isNetworkAvailable ? 0 : 2);
                } else if (!isNetworkAvailable) {
                    stateCallback.invoke(2, 0);
                } else {
                    // the fragment may map the error to its own state, 5 otherwise
                    int errorState = 5;
                    // A mapper that returns null leaves the default 5 in place.
                    if (errorStateMapper != null) {
                        Integer mappedState = (Integer) errorStateMapper.invoke(error);
                        if (mappedState != null) {
                            errorState = mappedState;
                        }
                    }
                    stateCallback.invoke(errorState, 0);
                }
            } else {
                // LoadingMore reports (1, 0) only when there is no data yet; with data it reports
                // nothing, and neither does any state not matched below.
                if ((fastAppRankListUiState.loadingState instanceof LoadState.LoadingMore) && !hasData) {
                    stateCallback.invoke(1, 0);
                }
                // A load-more failure follows the refresh-failure branch code for code.
                if (fastAppRankListUiState.loadingState instanceof LoadState.LoadMoreFailure) {
                    Throwable error = fastAppRankListUiState.error;
                    boolean isNetworkAvailable = NetworkMonitor.INSTANCE.isNetworkAvailable();
                    if (hasData) {
                        stateCallback.invoke(0, isNetworkAvailable ? 0 : 2);
                    } else if (!isNetworkAvailable) {
                        stateCallback.invoke(2, 0);
                    } else {
                        int errorState = 5;
                        if (errorStateMapper != null) {
                            Integer mappedState = (Integer) errorStateMapper.invoke(error);
                            if (mappedState != null) {
                                errorState = mappedState;
                            }
                        }
                        stateCallback.invoke(errorState, 0);
                    }
                } else if (fastAppRankListUiState.loadingState instanceof LoadState.LoadMoreSuccess) {
                    boolean isNetworkAvailable2 = NetworkMonitor.INSTANCE.isNetworkAvailable();
                    // Same code mapping as RefreshSuccess.
                    stateCallback.invoke(hasData ? 0 : (isNetworkAvailable2 ? 5 : 2), (hasData && (isNetworkAvailable2 ^ true)) ? 2 : 0);
                }
            }
        }
        FastAppRankListFragment fastAppRankListFragment2 = this.fragment;
        // A successful refresh always submits the state's data, even when it is null or empty,
        // replacing what the adapter shows. Any other state, Idle included, never replaces a list
        // that is already non-empty.
        if (fastAppRankListUiState.loadingState instanceof LoadState.RefreshSuccess) {
            List<RankUniformModel> rankList = fastAppRankListUiState.data;
            ProxyListAdapter adapter = fastAppRankListFragment2.getRankAdapter();
            if (adapter != null) {
                adapter.submitList(rankList);
            }
        } else {
            ListAdapter listAdapter = fastAppRankListFragment2.getRankAdapter();
            List currentList;
            // False when there is no adapter or its current list is null, so nothing is submitted
            // in those cases.
            boolean isListEmpty = listAdapter != null && (currentList = listAdapter.getCurrentList()) != null && currentList.isEmpty();
            // only fill an empty list with non-empty data
            if (isListEmpty && fastAppRankListUiState.data != null && !fastAppRankListUiState.data.isEmpty()) {
                ProxyListAdapter adapter = this.fragment.getRankAdapter();
                if (adapter != null) {
                    List<RankUniformModel> rankList = fastAppRankListUiState.data;
                    adapter.submitList(rankList);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
