/*
 * Reacts to each BaseUiState emitted for the fast-app category fragment in three stages. First it
 * releases the fragment's callback holder and, unless loading is idle, picks a notice state from
 * the load phase, the presence of data and network availability. Next it adds or removes the
 * header adapter in the ConcatAdapter, depending on whether the list is empty. Finally it submits
 * the list to the diy adapter and sets the load-more status from the phase and hasMore.
 */
package unnamed;

import androidx.recyclerview.widget.ConcatAdapter;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppCategoryServiceFragment;
import com.hihonor.servicecore.utils.Logger;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UiStateHandler extends Lambda implements Function1 {
    public final FastAppCategoryServiceFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        BaseUiState it = (BaseUiState) obj;
        FastAppCategoryServiceFragment fragment = this.fragment;

        Intrinsics.checkNotNullExpressionValue(it, "it");
        fragment.getClass();
        Logger.Companion logger = Logger.Companion;
        logger.i("FastAppCategoryServiceFragment", "handleUIStateChanged");
        CallbackHolder callbackHolder = fragment.getCallbackHolder();
        if (callbackHolder != null) {
            callbackHolder.release();
        }
        Function2<Integer, Integer, Unit> noticeStateHandler = fragment.getNoticeStateListener();
        Function1<Throwable, Integer> errorCodeMapper = fragment.getErrorMapper();
        // notEmpty stays false unless the data, cast as a Collection further down, is non-null and
        // non-empty.
        boolean notEmpty = false;
        // An Idle state skips the whole notice step; the header and list updates below still run.
        if (!(it.loadingState instanceof LoadState.Idle)) {
            Object data = it.data;
            // hasData starts as "data is non-null", is replaced by non-emptiness for a Collection,
            // then by isValidData for a ValidData, and the last check wins; an empty list that is
            // also a ValidData reporting true counts as having data.
            boolean hasData = data != null;
            Collection collection;
            if (data instanceof Collection) {
                collection = (Collection) data;
            } else {
                collection = null;
            }

            if (collection != null) {
                hasData = !collection.isEmpty();
            }
            Object rawData = it.data;
            ValidData validData;
            if (rawData instanceof ValidData) {
                validData = (ValidData) rawData;
            } else {
                validData = null;
            }

            if (validData != null) {
                hasData = validData.isValidData();
            }
            LoadState loadState = it.loadingState;
            // While refreshing, missing data sends the pair (1, 0), data while offline sends (0,
            // 2), and data while online sends (0, 0).
            if (loadState instanceof LoadState.Refreshing) {
                if (!hasData) {
                    noticeStateHandler.invoke(1, 0);
                } else if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                    noticeStateHandler.invoke(0, 2);
                } else {
                    noticeStateHandler.invoke(0, 0);
                }
            } else if (loadState instanceof LoadState.RefreshSuccess) {
                // After a successful refresh, empty data sends (5, 0) online and (2, 0) offline;
                // present data gets the same (0, 2) or (0, 0) split as above.
                boolean networkAvailable = NetworkMonitor.INSTANCE.isNetworkAvailable2();
                if (hasData) {
                    if (!networkAvailable) {
                        noticeStateHandler.invoke(0, 2);
                    } else {
                        noticeStateHandler.invoke(0, 0);
                    }
                } else {
                    if (networkAvailable) {
                        noticeStateHandler.invoke(5, 0);
                    } else {
                        noticeStateHandler.invoke(2, 0);
                    }
                }
            } else if (loadState instanceof LoadState.RefreshFailure) {
                Throwable error = it.error;
                if (hasData) {
                    if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                        noticeStateHandler.invoke(0, 2);
                    } else {
                        noticeStateHandler.invoke(0, 0);
                    }
                } else {
                    // With no data the status is 2 when offline; otherwise it is the mapper's code
                    // for the error, falling back to 5 when there is no mapper or it returns null.
                    // A mapper returning 7, for example, sends (7, 0).
                    int status;
                    if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                        status = 2;
                    } else if (errorCodeMapper == null) {
                        status = 5;
                    } else {
                        Integer code = (Integer) errorCodeMapper.invoke(error);
                        status = code == null ? 5 : code;
                    }
                    noticeStateHandler.invoke(status, 0);
                }
            } else if (loadState instanceof LoadState.LoadingMore) {
                // Loading more changes the notice only when there is no data; with data, the
                // current notice is left as it is.
                if (!hasData) {
                    noticeStateHandler.invoke(1, 0);
                }
            } else if (loadState instanceof LoadState.LoadMoreFailure) {
                Throwable error = it.error;
                if (hasData) {
                    if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                        noticeStateHandler.invoke(0, 2);
                    } else {
                        noticeStateHandler.invoke(0, 0);
                    }
                } else {
                    // Same status choice as a refresh failure: 2 when offline, otherwise the
                    // mapped code or 5.
                    int status;
                    if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                        status = 2;
                    } else if (errorCodeMapper == null) {
                        status = 5;
                    } else {
                        Integer code = (Integer) errorCodeMapper.invoke(error);
                        status = code == null ? 5 : code;
                    }
                    noticeStateHandler.invoke(status, 0);
                }
            } else if (loadState instanceof LoadState.LoadMoreSuccess) {
                // Mirrors RefreshSuccess: (0, 2) or (0, 0) with data, (5, 0) or (2, 0) without.
                boolean networkAvailable = NetworkMonitor.INSTANCE.isNetworkAvailable2();
                if (hasData) {
                    if (!networkAvailable) {
                        noticeStateHandler.invoke(0, 2);
                    } else {
                        noticeStateHandler.invoke(0, 0);
                    }
                } else if (networkAvailable) {
                    noticeStateHandler.invoke(5, 0);
                } else {
                    noticeStateHandler.invoke(2, 0);
                }
            }
        }
        // This cast expects data to be a Collection or null; any other type throws
        // ClassCastException here, although the checks above accepted it.
        Collection collection = (Collection) it.data;
        if (!(collection == null || collection.isEmpty())) {
            notEmpty = true;
        }
        LoadMoreAdapter2 headerAdapter = fragment.getHeaderAdapter();
        ConcatAdapter concatAdapter = fragment.getConcatAdapter();
        if (notEmpty) {
            headerAdapter.getClass();
            Intrinsics.checkNotNullParameter(concatAdapter, "concat");
            // Pending delayed tasks are cleared in both branches, so only the latest state decides
            // whether the header is attached.
            headerAdapter.delayHandler.removeCallbacksAndMessages(null);
            // The header is added 300 ms later through AddAdapterTask; an empty state that arrives
            // within that window cancels the add and removes the adapter at once.
            headerAdapter.delayHandler.postDelayed(new AddAdapterTask(concatAdapter, headerAdapter), 300L);
        } else {
            headerAdapter.getClass();
            Intrinsics.checkNotNullParameter(concatAdapter, "concat");
            headerAdapter.delayHandler.removeCallbacksAndMessages(null);
            concatAdapter.removeAdapter(headerAdapter);
        }
        LoadState currentState = it.loadingState;
        if (currentState instanceof LoadState.RefreshSuccess) {
            List items = (List) it.data;
            // The value logged as dataIsEmpty is notEmpty, which is true when the list has items.
            Logger.Companion.d("FastAppCategoryServiceFragment", "doRefreshSuccess hasMore:" + it.hasMore + ", dataIsEmpty = " + notEmpty);
            // Load-more status codes set in this method: 1 when hasMore, 4 when not, 2 while
            // loading more, and 3 after a load-more failure.
            int status = it.hasMore ? 1 : 4;
            fragment.getDiyAdapter().submitListWithMore(items, it.hasMore);
            fragment.getHeaderAdapter().setLoadMoreStatus(status);
            // An empty refreshed list that reports more pages immediately requests the next page,
            // using the fragment's category and recommendation flag.
            if (!notEmpty && it.hasMore) {
                fragment.getViewModel().loadMoreFastAppList(fragment.getCategory(), fragment.isRecommendEnabled());
            }
        } else {
            if (currentState instanceof LoadState.LoadingMore) {
                List items = (List) it.data;
                logger.d("FastAppCategoryServiceFragment", "doLoadingMore");
                fragment.getDiyAdapter().submitListWithMore(items, it.hasMore);
                fragment.getHeaderAdapter().setLoadMoreStatus(2);
            } else if (currentState instanceof LoadState.LoadMoreSuccess) {
                List items = (List) it.data;
                logger.d("FastAppCategoryServiceFragment", "doLoadMoreSuccess");
                int status = it.hasMore ? 1 : 4;
                fragment.getDiyAdapter().submitListWithMore(items, it.hasMore);
                fragment.getHeaderAdapter().setLoadMoreStatus(status);
            } else if (currentState instanceof LoadState.LoadMoreFailure) {
                List items = (List) it.data;
                logger.d("FastAppCategoryServiceFragment", "doLoadMoreFailure");
                fragment.getDiyAdapter().submitListWithMore(items, it.hasMore);
                fragment.getHeaderAdapter().setLoadMoreStatus(3);
            } else {
                // Any other phase, including Idle, Refreshing and RefreshFailure, submits the data
                // and sets 1 or 4 according to hasMore.
                int status = it.hasMore ? 1 : 4;
                fragment.getDiyAdapter().submitListWithMore((List) it.data, it.hasMore);
                fragment.getHeaderAdapter().setLoadMoreStatus(status);
            }
        }
        return Unit.INSTANCE;
    }

    public UiStateHandler(FastAppCategoryServiceFragment fastAppCategoryServiceFragment) {
        super(1);
        this.fragment = fastAppCategoryServiceFragment;
    }
}
