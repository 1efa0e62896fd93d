/*
 * Waits for the anchor view's next global layout, then shows the fragment's introduction bubble
 * anchored to that view. At that point the anchor has real bounds, and the listener unregisters
 * itself so the bubble is shown once.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.hihonor.servicecore.utils.Logger;

public final class BubbleLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View anchorView;
    public final RecommendCategoryFragment fragment;

    public BubbleLayoutListener(View view, RecommendCategoryFragment recommendCategoryFragment) {
        this.anchorView = view;
        this.fragment = recommendCategoryFragment;
    }

    @Override
    public final void onGlobalLayout() {
        // Removed first so later layout passes do not attach and show the bubble again.
        this.anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        Logger.Companion.d("RecommendCategoryFragment->", "introduce bubble : introduceIconViewCallBack");
        RecommendCategoryFragment recommendCategoryFragment = this.fragment;
        RecommendCategoryFragment.Companion companion = RecommendCategoryFragment.Companion;
        // The anchor must be attached before showBubble uses the icon view.
        recommendCategoryFragment.getBubbleManager().attachAnchor(this.anchorView);
        this.fragment.getBubbleManager().showBubble(this.fragment.getIconView());
    }
}
