/*
 * Hides the soft keyboard over the search activity as soon as its result list's scroll state
 * changes, whatever the new state, as long as the keyboard is showing. The base listener is
 * notified first.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppSearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchScrollListener extends RecyclerView.OnScrollListener {
    public final FastAppSearchActivity activity;

    public SearchScrollListener(FastAppSearchActivity fastAppSearchActivity) {
        this.activity = fastAppSearchActivity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, i);
        FastAppSearchActivity fastAppSearchActivity = this.activity;
        if (fastAppSearchActivity.isSoftShowing()) {
            this.activity.hideKeyBoard();
        }
    }
}
