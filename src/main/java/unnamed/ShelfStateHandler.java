/*
 * Applies each BaseUiState emitted for the e-book shelf screen to its activity. It logs the state
 * and reports a status pair to the activity's noticeStateListener, based on load state, data
 * presence and network. It then attaches or detaches the card adapter inside the ConcatAdapter.
 * Finally it submits custom and shelf categories to the first and second adapters and sets the
 * card adapter's load-more status. Idle states skip the listener but still update the adapters.
 * After a refresh with no valid data while more pages remain, it requests the next page itself.
 */
package unnamed;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.ListAdapter;

import com.hihonor.servicecardcenter.feature.ebook.presentation.model.EBookShelfCategoryModel;
import com.hihonor.servicecardcenter.feature.ebook.presentation.model.EBookShelfUiModel;
import com.hihonor.servicecardcenter.feature.ebook.presentation.ui.EBookShelfActivity;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShelfStateHandler extends Lambda implements Function1 {
    public final EBookShelfActivity activity;


    public ShelfStateHandler(EBookShelfActivity eBookShelfActivity) {
        super(1);
        this.activity = eBookShelfActivity;
    }

    @Override
    public Object invoke(Object obj) {
        BaseUiState state = (BaseUiState) obj;
        LogUtils.Companion logger = LogUtils.Companion;
        LoadState currentState = state.loadingState;
        EBookShelfUiModel logModel = (EBookShelfUiModel) state.data;
        List<EBookShelfCategoryModel> customCategories;
        Integer customCategorySize;
        // The sizes stay null when there is no data or no list, so the log shows null rather than
        // 0.
        if (logModel != null && (customCategories = logModel.getCustomCategories()) != null) {
            customCategorySize = customCategories.size();
        } else {
            customCategorySize = null;
        }
        EBookShelfUiModel logModel2 = (EBookShelfUiModel) state.data;
        List<EBookShelfCategoryModel> shelfCategories;
        Integer defaultCategorySize;
        if (logModel2 != null && (shelfCategories = logModel2.getShelfCategories()) != null) {
            defaultCategorySize = shelfCategories.size();
        } else {
            defaultCategorySize = null;
        }
        boolean hasMore = state.hasMore;
        logger.d("EBookShelfActivityLog currentState = " + currentState + ",customCategorySize = " + customCategorySize
                + ",defaultCategorySize =" + defaultCategorySize + ",hasMore = " + hasMore);
        Function2<Integer, Integer, Unit> noticeStateListener = activity.noticeStateListener;
        if (!(state.loadingState instanceof LoadState.Idle)) {
            Object data = state.data;
            // hasData starts as whether data is non-null. A Collection replaces it with
            // non-emptiness, and a ValidData replaces it with isValidData; the ValidData check
            // runs last, so it wins for an object that is both.
            boolean hasData = data != null;
            Collection collection = data instanceof Collection ? (Collection) data : null;
            if (collection != null) {
                hasData = !collection.isEmpty();
            }
            ValidData validData = data instanceof ValidData ? (ValidData) data : null;
            if (validData != null) {
                hasData = validData.isValidData();
            }
            LoadState loadState = state.loadingState;
            // Refreshing reports (1, 0) without data, (0, 2) with data but no network, and (0, 0)
            // otherwise. Finished refreshes and finished load-mores go through noticeLoadResult.
            // LoadingMore reports (1, 0) only when there is no data.
            if (!(loadState instanceof LoadState.Refreshing)) {
                if (loadState instanceof LoadState.RefreshSuccess || loadState instanceof LoadState.RefreshFailure) {
                    noticeLoadResult(noticeStateListener, hasData);
                } else {
                    if (loadState instanceof LoadState.LoadingMore && !hasData) {
                        noticeStateListener.invoke(1, 0);
                    }
                    LoadState loadMoreState = state.loadingState;
                    if (loadMoreState instanceof LoadState.LoadMoreFailure || loadMoreState instanceof LoadState.LoadMoreSuccess) {
                        noticeLoadResult(noticeStateListener, hasData);
                    }
                }
            } else if (!hasData) {
                noticeStateListener.invoke(1, 0);
            } else if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                noticeStateListener.invoke(0, 2);
            } else {
                noticeStateListener.invoke(0, 0);
            }
        }
        EBookShelfUiModel shelfModel = (EBookShelfUiModel) state.data;
        // With valid data, AttachLoadMoreTask is posted after 300 ms with both adapters. Clearing
        // the handler first drops any earlier pending task, so rapid state changes leave only the
        // latest one scheduled.
        if (shelfModel != null && shelfModel.isValidData()) {
            LoadMoreAdapter3 cardAdapter = activity.getCardAdapter();
            ConcatAdapter concatAdapter = activity.getConcatAdapter();
            Objects.requireNonNull(cardAdapter);
            Intrinsics.checkNotNullParameter(concatAdapter, "concat");
            cardAdapter.handler.removeCallbacksAndMessages(null);
            cardAdapter.handler.postDelayed(new AttachLoadMoreTask(concatAdapter, cardAdapter), 300L);
        } else {
            LoadMoreAdapter3 cardAdapter = activity.getCardAdapter();
            ConcatAdapter concatAdapter = activity.getConcatAdapter();
            Objects.requireNonNull(cardAdapter);
            Intrinsics.checkNotNullParameter(concatAdapter, "concat");
            // Clearing the handler first means a delayed AttachLoadMoreTask from an earlier state
            // cannot run after this removal.
            cardAdapter.handler.removeCallbacksAndMessages(null);
            concatAdapter.removeAdapter(cardAdapter);
        }
        LoadState loadState = state.loadingState;
        if (loadState instanceof LoadState.RefreshSuccess) {
            EBookShelfUiModel uiModel = (EBookShelfUiModel) state.data;
            // Status follows hasMore: 1 when more pages remain, 4 otherwise. LoadingMore uses 2
            // and LoadMoreFailure uses 3.
            int status = state.hasMore ? 1 : 4;
            // submitList receives null when there is no data, which clears the ListAdapter.
            activity.getFirstAdapter().submitList(uiModel != null ? uiModel.getCustomCategories() : null);
            activity.getSecondAdapter().submitList(uiModel != null ? uiModel.getShelfCategories() : null);
            activity.getCardAdapter().setLoadMoreStatus(status);
            // Example: a refresh returning empty categories with hasMore true calls
            // loadMoreCategories at once, so the screen is not left empty while pages remain.
            if (!(uiModel != null && uiModel.isValidData()) && state.hasMore) {
                logger.d("EBookShelfActivityLog manually trigger a load more");
                activity.getViewModel().loadMoreCategories(activity.isRecommendEnabled());
            }
        } else {
            LoadMoreAdapter3 cardAdapter;
            int status;
            if (loadState instanceof LoadState.LoadingMore) {
                EBookShelfUiModel uiModel = (EBookShelfUiModel) state.data;
                activity.getFirstAdapter().submitList(uiModel != null ? uiModel.getCustomCategories() : null);
                activity.getSecondAdapter().submitList(uiModel != null ? uiModel.getShelfCategories() : null);
                cardAdapter = activity.getCardAdapter();
                status = 2;
            } else if (loadState instanceof LoadState.LoadMoreSuccess) {
                EBookShelfUiModel uiModel = (EBookShelfUiModel) state.data;
                status = state.hasMore ? 1 : 4;
                activity.getFirstAdapter().submitList(uiModel != null ? uiModel.getCustomCategories() : null);
                activity.getSecondAdapter().submitList(uiModel != null ? uiModel.getShelfCategories() : null);
                cardAdapter = activity.getCardAdapter();
            } else if (loadState instanceof LoadState.LoadMoreFailure) {
                EBookShelfUiModel uiModel = (EBookShelfUiModel) state.data;
                activity.getFirstAdapter().submitList(uiModel != null ? uiModel.getCustomCategories() : null);
                activity.getSecondAdapter().submitList(uiModel != null ? uiModel.getShelfCategories() : null);
                cardAdapter = activity.getCardAdapter();
                status = 3;
            } else {
                status = state.hasMore ? 1 : 4;
                ListAdapter firstAdapter = activity.getFirstAdapter();
                EBookShelfUiModel uiModel = (EBookShelfUiModel) state.data;
                firstAdapter.submitList(uiModel != null ? uiModel.getCustomCategories() : null);
                ListAdapter secondAdapter = activity.getSecondAdapter();
                EBookShelfUiModel uiModel2 = (EBookShelfUiModel) state.data;
                secondAdapter.submitList(uiModel2 != null ? uiModel2.getShelfCategories() : null);
                cardAdapter = activity.getCardAdapter();
            }
            cardAdapter.setLoadMoreStatus(status);
        }
        return Unit.INSTANCE;
    }

    // Reports the page state after a finished load, depending on data and network availability
    private static void noticeLoadResult(Function2<Integer, Integer, Unit> noticeStateListener, boolean hasData) {
        // The pairs reported are (0, 0) for data with network, (0, 2) for data without network,
        // (5, 0) for no data with network and (2, 0) for no data without network.
        boolean networkAvailable = NetworkMonitor.INSTANCE.isNetworkAvailable2();
        if (hasData) {
            if (networkAvailable) {
                noticeStateListener.invoke(0, 0);
            } else {
                noticeStateListener.invoke(0, 2);
            }
        } else {
            noticeStateListener.invoke(networkAvailable ? 5 : 2, 0);
        }
    }
}
