/*
 * Deferred task that sets the footer state of the owning fragment's icon-service adapter: 2 when
 * expanded and 3 otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StateChangeRunnable implements Runnable {
    public final boolean expanded;
    public final boolean animate;
    public final RecommendCategoryFragment owner;

    public StateChangeRunnable(boolean expanded, boolean animate, RecommendCategoryFragment owner) {
        this.expanded = expanded;
        this.animate = animate;
        this.owner = owner;
    }

    @Override
    public final void run() {
        boolean expanded = this.expanded;
        boolean animate = this.animate;
        RecommendCategoryFragment owner = this.owner;
        RecommendCategoryFragment.Companion companion = RecommendCategoryFragment.Companion;
        // Fails with a null-parameter error if no fragment was supplied.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (expanded) {
            HomeLoadMoreFooterAdapter iconServiceAdapter = owner.getIconServiceAdapter();
            // Both branches set state 2, so the animate flag does not change the result.
            if (!animate) {
                iconServiceAdapter.setFooterState(2);
                return;
            } else {
                iconServiceAdapter.setFooterState(2);
                return;
            }
        }
        owner.getIconServiceAdapter().setFooterState(3);
    }
}
