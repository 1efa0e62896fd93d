/*
 * Reacts to each new UI state of a category services list by syncing the screen's adapters and
 * status views. It logs the state, then puts the header adapter at the front of the concat adapter
 * when isEnough accepts the mapped list and removes it otherwise. Next it reports a notice-view
 * code through the activity's listener and submits the mapped list to the service adapter. Finally
 * it attaches or detaches the load-more footer and sets its status. Every decision reads the
 * mapped list of the same CategoryMoreUIModel, while the origin list is only logged.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.activity.BaseShelfCategoryMoreServicesActivity;
import com.hihonor.servicecore.utils.Logger;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final /* synthetic */ class MoreServicesStateHandler extends Lambda implements Function1 {
    public final /* synthetic */ BaseShelfCategoryMoreServicesActivity<?> activity;

    public /* synthetic */ MoreServicesStateHandler(BaseShelfCategoryMoreServicesActivity<?> baseShelfCategoryMoreServicesActivity) {
        super(1);
        this.activity = baseShelfCategoryMoreServicesActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer originSize;
        List<Object> list;
        List<Object> list2;
        BaseUiState baseUiState = (BaseUiState) obj;
        Logger.Companion companion = Logger.Companion;
        String tag = this.activity.getTag();
        LoadState loadState = baseUiState.loadingState;
        CategoryMoreUIModel categoryMoreUIModel = (CategoryMoreUIModel) baseUiState.data;
        // A size is null when either the model or its list is null, so the log prints null instead
        // of failing.
        originSize = categoryMoreUIModel == null || (list2 = categoryMoreUIModel.origin) == null ? null : Integer.valueOf(list2.size());
        CategoryMoreUIModel categoryMoreUIModel2 = (CategoryMoreUIModel) baseUiState.data;
        Integer mappedSize = categoryMoreUIModel2 == null || (list = categoryMoreUIModel2.mapped) == null ? null : Integer.valueOf(list.size());
        boolean hasMore = baseUiState.hasMore;
        companion.d(tag, "currentState = " + loadState + ",originDataSize = " + originSize + ",mappedDataSize = " + mappedSize + ",hasMore = " + hasMore);
        BaseShelfCategoryMoreServicesActivity<?> baseShelfCategoryMoreServicesActivity = this.activity;
        if (baseShelfCategoryMoreServicesActivity == null) {
            throw null;
        }
        CategoryMoreUIModel categoryMoreUIModel3 = (CategoryMoreUIModel) baseUiState.data;
        // hasData decides both whether the header is shown here and whether the load-more footer
        // is attached further down.
        boolean hasData = baseShelfCategoryMoreServicesActivity.isEnough((List) (categoryMoreUIModel3 != null ? categoryMoreUIModel3.mapped : null));
        baseShelfCategoryMoreServicesActivity.headerAdapter();
        if (hasData) {
            RecyclerView.Adapter headerAdapter = baseShelfCategoryMoreServicesActivity.headerAdapter();
            if (headerAdapter != null) {
                // Inserting at position 0 keeps the header above the service list.
                baseShelfCategoryMoreServicesActivity.getConcatAdapter().addAdapter(0, headerAdapter);
            }
        }
        if (!hasData) {
            baseShelfCategoryMoreServicesActivity.headerAdapter();
            RecyclerView.Adapter headerAdapter2 = baseShelfCategoryMoreServicesActivity.headerAdapter();
            if (headerAdapter2 != null) {
                baseShelfCategoryMoreServicesActivity.getConcatAdapter().removeAdapter(headerAdapter2);
            }
        }
        kotlin.jvm.functions.Function1<Integer, Unit> stateInvoker = baseShelfCategoryMoreServicesActivity.getNoticeViewStateListener();
        // An Idle state leaves the notice view unchanged.
        if (!(baseUiState.loadingState instanceof LoadState.Idle)) {
            Object data = baseUiState.data;
            CategoryMoreUIModel categoryMoreUIModel4 = data instanceof CategoryMoreUIModel ? (CategoryMoreUIModel) data : null;
            boolean hasUiData = baseShelfCategoryMoreServicesActivity.isEnough((List) (categoryMoreUIModel4 != null ? categoryMoreUIModel4.mapped : null));
            RecyclerView.Adapter headerAdapter3 = baseShelfCategoryMoreServicesActivity.headerAdapter();
            int headerItemCount;
            if (headerAdapter3 != null) {
                List adapters = baseShelfCategoryMoreServicesActivity.getConcatAdapter().getAdapters();
                // The header only counts while it is part of the concat adapter
                if (!CollectionsKt.contains(adapters, headerAdapter3)) {
                    headerAdapter3 = null;
                }
                headerItemCount = headerAdapter3 != null ? headerAdapter3.getItemCount() : 0;
            } else {
                headerItemCount = 0;
            }
            companion.i(baseShelfCategoryMoreServicesActivity.getTag() + " hasUiData = " + hasUiData + ",concatAdapterItemCount = " + baseShelfCategoryMoreServicesActivity.getConcatAdapter().getItemCount() + ",headerAdapterItemCount = " + headerItemCount);
            // There is content when the mapped list passes isEnough, or when the header currently
            // inside the concat adapter has at least one item.
            boolean hasContent = !(!hasUiData && headerItemCount <= 0);
            LoadState loadState2 = baseUiState.loadingState;
            // While refreshing, 1 is reported when there is no content, and 0 otherwise.
            if (loadState2 instanceof LoadState.Refreshing) {
                stateInvoker.invoke(Integer.valueOf(!hasContent ? 1 : 0));
            } else if (loadState2 instanceof LoadState.RefreshSuccess) {
                // With no content, these outcomes report 2 when the network is unavailable and 5
                // when it is available; with content they report 0. For example, an empty list
                // with no network gives 2.
                stateInvoker.invoke(Integer.valueOf(!hasContent ? !NetworkStateManager.INSTANCE.isNetworkAvailable() ? 2 : 5 : 0));
            } else if (loadState2 instanceof LoadState.RefreshFailure) {
                stateInvoker.invoke(Integer.valueOf(!hasContent ? !NetworkStateManager.INSTANCE.isNetworkAvailable() ? 2 : 5 : 0));
            } else if ((loadState2 instanceof LoadState.LoadingMore) && !hasContent) {
                stateInvoker.invoke(1);
            } else if (baseUiState.loadingState instanceof LoadState.LoadMoreFailure) {
                stateInvoker.invoke(Integer.valueOf(!hasContent ? !NetworkStateManager.INSTANCE.isNetworkAvailable() ? 2 : 5 : 0));
            } else if (baseUiState.loadingState instanceof LoadState.LoadMoreSuccess) {
                stateInvoker.invoke(Integer.valueOf(!hasContent ? !NetworkStateManager.INSTANCE.isNetworkAvailable() ? 2 : 5 : 0));
            }
        }
        ProxyListAdapter serviceAdapter = baseShelfCategoryMoreServicesActivity.getProxyAdapter();
        CategoryMoreUIModel categoryMoreUIModel5 = (CategoryMoreUIModel) baseUiState.data;
        // A null model is passed on as a null list.
        serviceAdapter.submitList(categoryMoreUIModel5 != null ? categoryMoreUIModel5.mapped : null);
        companion.d(baseShelfCategoryMoreServicesActivity.getTag() + " serviceAdapterItemCount = " + baseShelfCategoryMoreServicesActivity.getProxyAdapter().getItemCount() + ",mConcatAdapter.itemCount = " + baseShelfCategoryMoreServicesActivity.getConcatAdapter().getItemCount());
        // The footer is attached only when there is enough data and the binding is ready. The
        // second argument tells whether the concat adapter already holds items; in every other
        // case the footer is detached.
        if (hasData && baseShelfCategoryMoreServicesActivity.isBindingReady()) {
            baseShelfCategoryMoreServicesActivity.getLoadMoreAdapter().attach(baseShelfCategoryMoreServicesActivity.getConcatAdapter(), baseShelfCategoryMoreServicesActivity.getConcatAdapter().getItemCount() > 0);
        } else {
            baseShelfCategoryMoreServicesActivity.getLoadMoreAdapter().detach(baseShelfCategoryMoreServicesActivity.getConcatAdapter());
        }
        // The footer status defaults to 2, which LoadingMore keeps. LoadMoreFailure uses 3, and
        // the remaining states get their status from getFooterState on the mapped list and
        // hasMore.
        int footerState = 2;
        if (baseUiState.loadingState instanceof LoadState.RefreshSuccess) {
            CategoryMoreUIModel categoryMoreUIModel6 = (CategoryMoreUIModel) baseUiState.data;
            int refreshFooterState = baseShelfCategoryMoreServicesActivity.getFooterState(categoryMoreUIModel6 != null ? categoryMoreUIModel6.mapped : null, baseUiState.hasMore);
            baseShelfCategoryMoreServicesActivity.getLoadMoreAdapter().setLoadMoreStatus(refreshFooterState, false);
            // A refresh that gave too little data while hasMore is true starts a load-more at
            // once, because the footer was detached above whenever hasData is false.
            if (!hasData && baseUiState.hasMore && baseShelfCategoryMoreServicesActivity.isBindingReady()) {
                companion.d(baseShelfCategoryMoreServicesActivity.getTag() + " manually trigger a load more");
                baseShelfCategoryMoreServicesActivity.loadMore();
            }
        } else {
            if (baseUiState.loadingState instanceof LoadState.LoadingMore) {
                CategoryMoreUIModel categoryMoreUIModel7 = (CategoryMoreUIModel) baseUiState.data;
            } else if (baseUiState.loadingState instanceof LoadState.LoadMoreSuccess) {
                CategoryMoreUIModel categoryMoreUIModel8 = (CategoryMoreUIModel) baseUiState.data;
                footerState = baseShelfCategoryMoreServicesActivity.getFooterState(categoryMoreUIModel8 != null ? categoryMoreUIModel8.mapped : null, baseUiState.hasMore);
            } else if (baseUiState.loadingState instanceof LoadState.LoadMoreFailure) {
                CategoryMoreUIModel categoryMoreUIModel9 = (CategoryMoreUIModel) baseUiState.data;
                footerState = 3;
            } else {
                CategoryMoreUIModel categoryMoreUIModel10 = (CategoryMoreUIModel) baseUiState.data;
                footerState = baseShelfCategoryMoreServicesActivity.getFooterState(categoryMoreUIModel10 != null ? categoryMoreUIModel10.mapped : null, baseUiState.hasMore);
            }
            // Every non-refresh state sets the footer once, here, using the status chosen above.
            baseShelfCategoryMoreServicesActivity.getLoadMoreAdapter().setLoadMoreStatus(footerState, false);
        }
        return Unit.INSTANCE;
    }
}
