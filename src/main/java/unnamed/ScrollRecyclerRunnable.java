/*
 * Replays a zero-distance scroll event on the activity's subject list. The scroll listener then
 * runs against the list's current state without the list moving.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.kingkong.databinding.ActivityKkSingleListBinding;
import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KKSingleListActivity;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ScrollRecyclerRunnable implements Runnable {
    public final KKSingleListActivity activity;

    public ScrollRecyclerRunnable(KKSingleListActivity kKSingleListActivity) {
        this.activity = kKSingleListActivity;
    }

    @Override
    public final void run() {
        KKSingleListActivity activity = this.activity;
        KProperty<Object>[] delegatedProperties = null;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        RecyclerView.OnScrollListener scrollListener = activity.scrollListener;
        // The binding must already be inflated when this runs, because the list view is read from
        // it.
        HwRecyclerView hwRecyclerView = ((ActivityKkSingleListBinding) activity.getBinding()).rvSubjectContent;
        Intrinsics.checkNotNullExpressionValue(hwRecyclerView, "dataBinding.rvSubjectContent");
        // A dx and dy of 0 report no movement, so only the listener's handling of the current
        // state matters.
        scrollListener.onScrolled(hwRecyclerView, 0, 0);
    }
}
