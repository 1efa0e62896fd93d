/*
 * Runs one of several view actions on a stored target, chosen by the kind number given at
 * construction. Each branch casts the target to the type it expects, so a kind paired with the
 * wrong target fails with a ClassCastException. Kinds 0 to 2 delegate to a method of the target,
 * kind 3 re-checks whether a StateController's list fills the screen, and any other kind trims a
 * FrameLayout's children.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.adsdk.base.widget.base.AdFlagCloseView;
import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ViewActionRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public ViewActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        // Assumed full screen until the visible range is shown to cover every item.
        boolean z = true;
        switch (i) {
            case 0:
                ((Toolbar) this.target).o();
                return;
            case 1:
                AdFlagCloseView.b((AdFlagCloseView) this.target);
                return;
            case 2:
                com.hihonor.adsdk.video.j.a.o((com.hihonor.adsdk.video.j.a) this.target);
                return;
            case 3:
                // Tracks whether the list still overflows the screen and refreshes the first item when that changes
                StateController stateController = (StateController) this.target;
                Intrinsics.checkNotNullParameter(stateController, "this$0");
                RecyclerView recyclerView = stateController.recyclerView;
                Object orNull = null;
                if (recyclerView != null) {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    // Any other adapter or layout manager type skips the check silently, yet the
                    // null-view log below is still avoided.
                    ConcatAdapter concatAdapter = adapter instanceof ConcatAdapter ? (ConcatAdapter) adapter : null;
                    if (concatAdapter != null) {
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                        if (linearLayoutManager != null) {
                            int findFirstCompletelyVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                            int findLastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                            // Example: with 5 items, first fully visible 0 and last fully visible
                            // 4, 4 + 1 equals 5, so everything fits and z becomes false; with the
                            // last at 3 it stays true.
                            if (findLastCompletelyVisibleItemPosition + 1 == concatAdapter.getItemCount()
                                    && findFirstCompletelyVisibleItemPosition == 0) {
                                z = false;
                            }
                            // Updating and notifying only on a change keeps item 0 from being
                            // rebound on every run.
                            if (stateController.fullScreen ^ z) {
                                stateController.fullScreen = z;
                                stateController.notifyItemChanged(0);
                            }
                            Logger.Companion.d("HomePageLoadMore-> concatAdapter.itemCount is " + concatAdapter.getItemCount() + " firstVisibleItemPosition is " + findFirstCompletelyVisibleItemPosition + " lastVisibleItemPosition is " + findLastCompletelyVisibleItemPosition + " and is fullscreen " + stateController.fullScreen);
                        }
                    }
                    // Marks that the RecyclerView existed, so the null log fires only when it was
                    // absent.
                    orNull = Unit.INSTANCE;
                }
                if (orNull == null) {
                    Logger.Companion.d("HomePageLoadMore-> recyclerViewOrNull is null!");
                }
                return;
            default:
                // Keeps only the topmost child of the overlay container
                ViewGroup viewGroup = (FrameLayout) this.target;
                int overlayMode = OverlayConfig.mode;
                if (viewGroup.getChildCount() > 1) {
                    // With 3 children, removeViews(0, 2) drops indices 0 and 1 and leaves the
                    // last-added view, which FrameLayout draws on top.
                    viewGroup.removeViews(0, viewGroup.getChildCount() - 1);
                }
                return;
        }
    }
}
