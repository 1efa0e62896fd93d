/*
 * Runnable that makes the activity's scroll listener react as if the subject list had just
 * scrolled, by calling onScrolled with zero offsets. This lets listener logic that depends on the
 * list's current positions run without an actual scroll.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.kingkong.databinding.ActivityKingkongListDetailBinding;
import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KingKongListDetailActivity;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class RvScrollRunnable implements Runnable {
    public final KingKongListDetailActivity activity;

    public RvScrollRunnable(KingKongListDetailActivity kingKongListDetailActivity) {
        this.activity = kingKongListDetailActivity;
    }

    @Override
    public final void run() {
        KingKongListDetailActivity kingKongListDetailActivity = this.activity;
        int flag = 0;
        Intrinsics.checkNotNullParameter(kingKongListDetailActivity, "this$0");
        RecyclerView.OnScrollListener onScrollListener = kingKongListDetailActivity.getScrollListener();
        HwRecyclerView recyclerView = ((ActivityKingkongListDetailBinding) kingKongListDetailActivity.getBinding()).rvSubjectContent;
        // Throws if the binding's rvSubjectContent view is null, so the listener never receives a
        // null recycler view.
        Intrinsics.checkNotNullExpressionValue(recyclerView, "dataBinding.rvSubjectContent");
        onScrollListener.onScrolled(recyclerView, 0, 0);
    }
}
