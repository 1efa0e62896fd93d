/*
 * Applies each KKSingleListUIState to the activity's binding and adapter. Loading sets notice
 * state 1. Success sets state 8, shows the page name as the title, replaces the adapter's models
 * and recomputes the divider-hidden positions for the last row. Failure picks a state from the
 * error code, and any other state sets 5 and is logged.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.feature.kingkong.databinding.ActivityKkSingleListBinding;
import com.hihonor.servicecardcenter.feature.kingkong.presentation.data.KKSingleListModel;
import com.hihonor.servicecardcenter.feature.kingkong.presentation.data.KKSingleListUIState;
import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KKSingleListActivity;
import com.hihonor.servicecore.utils.Logger;

import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KKSingleListStateHandler extends Lambda implements Function1 {
    public final KKSingleListActivity activity;

    @Override
    public final Object invoke(Object obj) {
        KKSingleListUIState state = (KKSingleListUIState) obj;
        if (state instanceof KKSingleListUIState.Loading) {
            ((ActivityKkSingleListBinding) this.activity.getBinding()).noticeView.setState(1);
        } else if (state instanceof KKSingleListUIState.Success) {
            ((ActivityKkSingleListBinding) this.activity.getBinding()).noticeView.setState(8);
            ((ActivityKkSingleListBinding) this.activity.getBinding()).tvTitle.setText(((KKSingleListUIState.Success) state).getPageData().getPageName());
            KKSingleListAdapter adapter = this.activity.getAdapter();
            List<KKSingleListModel> data = ((KKSingleListUIState.Success) state).getUiData();
            // Both checks throw before the models are touched if the adapter or the data list is
            // null.
            Objects.requireNonNull(adapter);
            Intrinsics.checkNotNullParameter(data, "data");
            adapter.setModels(data);
            // The set is cleared before recomputing so that positions from the previous list do
            // not carry over.
            adapter.getDividerHiddenPositions().clear();
            RecyclerView recyclerView = adapter.getRecyclerView();
            RecyclerView.LayoutManager layoutManager = recyclerView != null ? recyclerView.getLayoutManager() : null;
            GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
            // The span defaults to 1 when the adapter has no RecyclerView or its layout manager is
            // not a GridLayoutManager.
            int spanCount = 1;
            if (gridLayoutManager != null) {
                spanCount = gridLayoutManager.getSpanCount();
            }
            // Two positions are hidden only when the span is exactly 2 and the count is even. For
            // example, 6 models give positions 5 and 4, 5 models give only 4, and span 3 with 6
            // models gives only 5. An empty list adds negative positions.
            if (adapter.getModels().size() % spanCount == 0 && spanCount == 2) {
                adapter.getDividerHiddenPositions().add(Integer.valueOf(adapter.getModels().size() - 1));
                adapter.getDividerHiddenPositions().add(Integer.valueOf(adapter.getModels().size() - 2));
            } else {
                adapter.getDividerHiddenPositions().add(Integer.valueOf(adapter.getModels().size() - 1));
            }
            // A full refresh makes every item rebind with the new models and the new divider set.
            adapter.notifyDataSetChanged();
        } else if (state instanceof KKSingleListUIState.Failure) {
            NoticeView noticeView = ((ActivityKkSingleListBinding) this.activity.getBinding()).noticeView;
            String errorCode = ((KKSingleListUIState.Failure) state).getErrorCode();
            // The hash compare only narrows the match and equals confirms it, so a different
            // string with the same hash still gets 5.
            int hashCode = errorCode.hashCode();
            // "-2" gets notice state 2, every other error code state 5
            noticeView.setState((hashCode == 1445 && errorCode.equals("-2")) ? 2 : 5);
        } else {
            ((ActivityKkSingleListBinding) this.activity.getBinding()).noticeView.setState(5);
            Logger.Companion.d("KKSingleListActivity", "other state");
        }
        return Unit.INSTANCE;
    }

    public KKSingleListStateHandler(KKSingleListActivity kKSingleListActivity) {
        super(1);
        this.activity = kKSingleListActivity;
    }
}
