/*
 * Reacts to each list state emitted for the fast-app more-list screen by refreshing the activity's
 * notice view, and logs every state except initial loading and success. During the load-more
 * phases it also sets the status of the adapter's load-more footer. It is a one-argument Kotlin
 * function object bound at construction to the activity it updates, and it returns Unit on every
 * path.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppMoreListActivity;
import com.hihonor.servicecore.utils.Logger;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 快应用更多列表状态处理，按加载状态刷新页面
 */
public final class FastAppMoreListEventHandler extends Lambda implements Function1 {
    public final FastAppMoreListActivity activity;

    public FastAppMoreListEventHandler(FastAppMoreListActivity fastAppMoreListActivity) {
        super(1);
        this.activity = fastAppMoreListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if anything other than a ListState is passed in.
        FastAppMoreListViewModel.ListState listState = (FastAppMoreListViewModel.ListState) obj;
        FastAppMoreListActivity fastAppMoreListActivity = this.activity;
        Intrinsics.checkNotNullExpressionValue(listState, "it");
        FastAppMoreListActivity.Companion companion = FastAppMoreListActivity.Companion;
        Objects.requireNonNull(fastAppMoreListActivity);
        // Initial loading and success share this branch, which refreshes the notice state without
        // logging anything.
        if ((listState instanceof FastAppMoreListViewModel.ListState.Loading) || (listState instanceof FastAppMoreListViewModel.ListState.Success)) {
            fastAppMoreListActivity.updateNoticeState();
        } else if (listState instanceof FastAppMoreListViewModel.ListState.Error) {
            Logger.Companion.d("FastAppMoreListActivity-->", "refresh failed");
            fastAppMoreListActivity.updateNoticeState();
        } else if (listState instanceof FastAppMoreListViewModel.ListState.LoadingMore) {
            Logger.Companion.d("FastAppMoreListActivity-->", "LoadingMore...");
            // Status 2 is set while more items are being fetched, and the LoadMoreError branch
            // sets 3. LoadMoreSuccess does not touch the footer status.
            fastAppMoreListActivity.getAdapter().setLoadMoreStatus(2);
            fastAppMoreListActivity.updateNoticeState();
        } else if (listState instanceof FastAppMoreListViewModel.ListState.LoadMoreSuccess) {
            Logger.Companion.d("FastAppMoreListActivity-->", "LoadMoreSuccess");
            fastAppMoreListActivity.updateNoticeState();
        } else if (listState instanceof FastAppMoreListViewModel.ListState.LoadMoreError) {
            Logger.Companion.d("FastAppMoreListActivity-->", "LoadMoreFailure");
            fastAppMoreListActivity.getAdapter().setLoadMoreStatus(3);
            fastAppMoreListActivity.updateNoticeState();
        }
        // A state that matches none of the six types falls through with no update.
        return Unit.INSTANCE;
    }
}
