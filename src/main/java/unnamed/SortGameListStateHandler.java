/*
 * A Kotlin one-argument lambda that receives each BaseUiState of the sorted game list and drives
 * the owning fragment from it. It first logs the state. Unless the state is Idle, it then chooses
 * a pair of codes for the fragment's notice-state listener. That choice depends on the load state,
 * on whether the data counts as valid and on network availability, and for failures an optional
 * HTTP error mapper can replace the default code. Next it attaches or detaches the load-more
 * footer in the ConcatAdapter and submits the data to the list adapter. It also sets the footer
 * status, and after an empty refresh that has more pages it asks the view model to load more.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.ConcatAdapter;

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameSortGameListFragment;
import com.hihonor.servicecore.utils.Logger;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 封装的状态处理逻辑
 */
public final class SortGameListStateHandler extends Lambda implements Function1 {

    public final GameSortGameListFragment fragment;

    public SortGameListStateHandler(GameSortGameListFragment gameSortGameListFragment) {
        super(1);
        this.fragment = gameSortGameListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a BaseUiState, and its data must be null or a List, since later
        // lines cast data to List and Collection.
        BaseUiState baseUiState = (BaseUiState) obj;
        Logger.Companion companion = Logger.Companion;
        List list = (List) baseUiState.data;
        // The size is null when there is no data and is used only in the log line, as is the
        // lifecycle state.
        Integer dataSize = list != null ? Integer.valueOf(list.size()) : null;
        Lifecycle.State lifecycleState = this.fragment.getCorrectedLifecycleOwner().getLifecycle().getCurrentState();
        companion.d("SortGameListTag->", "currentState = " + baseUiState.loadingState + ",dataSize = " + dataSize
                + ",hasMore = " + baseUiState.hasMore + ",lifecycle = " + lifecycleState);
        // In every branch below, the first code is nonzero only when there is no valid data, and
        // the second is 2 only when valid data is shown while offline; for example, valid data
        // with no network gives (0, 2).
        kotlin.jvm.functions.Function2<Integer, Integer, Unit> statusUpdater = this.fragment.getNoticeStateListener();
        // The mapper may be null; then failures with no data and a network default to code 5.
        final kotlin.jvm.functions.Function1<Throwable, Integer> httpErrorMapper = this.fragment.getHttpErrorMapper();
        if (!(baseUiState.loadingState instanceof LoadState.Idle)) {
            Object data = baseUiState.data;
            // Any non-null value counts as valid and collections must be non-empty;
            // ValidData is checked last, so its answer wins.
            boolean hasValidData = data != null;
            // For example, an empty list is non-null but still gives false.
            if (data instanceof Collection) {
                hasValidData = !((Collection) data).isEmpty();
            }
            Object stateData = baseUiState.data;
            if (stateData instanceof ValidData) {
                hasValidData = ((ValidData) stateData).isValidData();
            }
            LoadState loadState = baseUiState.loadingState;
            if (loadState instanceof LoadState.Refreshing) {
                // While refreshing without valid data, (1, 0) is sent before any network check;
                // the network is only consulted when there is data to show.
                if (!hasValidData) {
                    statusUpdater.invoke(1, 0);
                } else if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                    statusUpdater.invoke(0, 2);
                } else {
                    statusUpdater.invoke(0, 0);
                }
            } else if (loadState instanceof LoadState.RefreshSuccess) {
                boolean networkAvailable = NetworkMonitor.INSTANCE.isNetworkAvailable2();
                if (hasValidData) {
                    if (networkAvailable) {
                        statusUpdater.invoke(0, 0);
                    } else {
                        statusUpdater.invoke(0, 2);
                    }
                } else if (!networkAvailable) {
                    statusUpdater.invoke(2, 0);
                } else {
                    statusUpdater.invoke(5, 0);
                }
            } else if (loadState instanceof LoadState.RefreshFailure) {
                Throwable error = baseUiState.error;
                if (hasValidData) {
                    if (NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                        statusUpdater.invoke(0, 0);
                    } else {
                        statusUpdater.invoke(0, 2);
                    }
                } else if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                    statusUpdater.invoke(2, 0);
                } else {
                    // The mapped value replaces 5 only when the mapper exists and returns
                    // non-null; a mapper returning null still gives (5, 0).
                    int status = 5;
                    if (httpErrorMapper != null) {
                        Integer mappedStatus = (Integer) httpErrorMapper.invoke(error);
                        if (mappedStatus != null) {
                            status = mappedStatus.intValue();
                        }
                    }
                    statusUpdater.invoke(status, 0);
                }
            } else {
                // LoadingMore gets a notice only when there is no valid data; with valid data it
                // matches none of the following checks, so the listener is not called. Any other
                // state that reaches this branch and is not a load-more result also leaves the
                // listener uncalled.
                if (loadState instanceof LoadState.LoadingMore && !hasValidData) {
                    statusUpdater.invoke(1, 0);
                }
                LoadState pagingState = baseUiState.loadingState;
                if (pagingState instanceof LoadState.LoadMoreFailure) {
                    Throwable error = baseUiState.error;
                    if (hasValidData) {
                        if (NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                            statusUpdater.invoke(0, 0);
                        } else {
                            statusUpdater.invoke(0, 2);
                        }
                    } else if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                        statusUpdater.invoke(2, 0);
                    } else {
                        int status = 5;
                        if (httpErrorMapper != null) {
                            Integer mappedStatus = (Integer) httpErrorMapper.invoke(error);
                            if (mappedStatus != null) {
                                status = mappedStatus.intValue();
                            }
                        }
                        statusUpdater.invoke(status, 0);
                    }
                } else if (pagingState instanceof LoadState.LoadMoreSuccess) {
                    boolean networkAvailable = NetworkMonitor.INSTANCE.isNetworkAvailable2();
                    if (hasValidData) {
                        if (networkAvailable) {
                            statusUpdater.invoke(0, 0);
                        } else {
                            statusUpdater.invoke(0, 2);
                        }
                    } else if (!networkAvailable) {
                        statusUpdater.invoke(2, 0);
                    } else {
                        statusUpdater.invoke(5, 0);
                    }
                }
            }
        }
        // This cast throws if data is non-null and not a Collection; null and empty both count as
        // having no data.
        Collection collection = (Collection) baseUiState.data;
        boolean noData = true;
        if (collection != null && !collection.isEmpty()) {
            noData = false;
        }
        // Unlike hasValidData, this checks only collection emptiness and ignores ValidData.
        final boolean hasData = !noData;
        final LoadMoreChildAdapter footerAdapter = this.fragment.getFooterAdapter();
        ConcatAdapter concatAdapter = this.fragment.getConcatAdapter();
        // Clearing pending messages before posting means several non-empty states within 300 ms
        // result in a single attach. On the empty path the clear also stops an earlier delayed
        // attach from re-adding the footer after it has been removed.
        if (hasData) {
            footerAdapter.concatHandler.removeCallbacksAndMessages(null);
            footerAdapter.concatHandler.postDelayed(new AttachAdapterTask(concatAdapter, footerAdapter), 300L);
        } else {
            footerAdapter.concatHandler.removeCallbacksAndMessages(null);
            concatAdapter.removeAdapter(footerAdapter);
        }
        LoadState resultState = baseUiState.loadingState;
        if (resultState instanceof LoadState.RefreshSuccess) {
            List refreshedData = (List) baseUiState.data;
            // With no more pages the footer gets status 4, otherwise 1; LoadingMore below uses 2
            // and LoadMoreFailure uses 3.
            final int footerState = !baseUiState.hasMore ? 4 : 1;
            this.fragment.getGameListAdapter().submitModels(refreshedData, baseUiState.hasMore);
            this.fragment.getFooterAdapter().setLoadMoreStatus(footerState, baseUiState.isLocalData);
            // For example, a refresh that returns an empty list with hasMore true requests the
            // next page with the fragment's category and recommend flag, so the list does not stay
            // empty.
            if (!hasData && baseUiState.hasMore) {
                companion.d("SortGameListTag->", "manually trigger a load more");
                this.fragment.getGameViewModel().handleLoadMore(this.fragment.getCategory(), this.fragment.isServiceCenterRecommendOn());
            }
        } else {
            if (resultState instanceof LoadState.LoadingMore) {
                List moreData = (List) baseUiState.data;
                boolean hasMore = baseUiState.hasMore;
                this.fragment.getGameListAdapter().submitModels(moreData, hasMore);
                this.fragment.getFooterAdapter().setLoadMoreStatus(2, baseUiState.isLocalData);
            } else if (resultState instanceof LoadState.LoadMoreSuccess) {
                List moreData = (List) baseUiState.data;
                final boolean hasMore = baseUiState.hasMore;
                final int footerState = hasMore ? 1 : 4;
                this.fragment.getGameListAdapter().submitModels(moreData, hasMore);
                this.fragment.getFooterAdapter().setLoadMoreStatus(footerState, baseUiState.isLocalData);
            } else if (resultState instanceof LoadState.LoadMoreFailure) {
                List moreData = (List) baseUiState.data;
                boolean hasMore = baseUiState.hasMore;
                this.fragment.getGameListAdapter().submitModels(moreData, hasMore);
                this.fragment.getFooterAdapter().setLoadMoreStatus(3, baseUiState.isLocalData);
            } else {
                List currentData = (List) baseUiState.data;
                final boolean hasMore = baseUiState.hasMore;
                final int footerState = hasMore ? 1 : 4;
                this.fragment.getGameListAdapter().submitModels(currentData, hasMore);
                this.fragment.getFooterAdapter().setLoadMoreStatus(footerState, baseUiState.isLocalData);
            }
        }
        return Unit.INSTANCE;
    }
}
