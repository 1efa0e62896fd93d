/*
 * One-shot layout listener for the card service fragment's search view. After the first layout
 * pass it gives the measured height to the auto-hide animation as the original height. It then
 * collapses the view to height 0, requests a new layout and removes itself from the view's tree
 * observer. Each step is skipped quietly when the view, the animation or the layout params are
 * null.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.hihonor.uikit.hnblurtoppattern.widget.HnSearchViewAutoHideAnimation;

public final class HeaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CardServiceFragment owner;

    public HeaderLayoutListener(CardServiceFragment cardServiceFragment) {
        this.owner = cardServiceFragment;
    }

    @Override
    public final void onGlobalLayout() {
        View searchView = this.owner.searchView;
        int height = 0;
        if (searchView != null) {
            // The height is read before the params are set to 0, so the animation receives the
            // laid-out size and not the collapsed one.
            height = searchView.getHeight();
        }
        HnSearchViewAutoHideAnimation hnSearchViewAutoHideAnimation = this.owner.searchAutoHideAnimation;
        if (hnSearchViewAutoHideAnimation != null) {
            hnSearchViewAutoHideAnimation.setTargetViewOriginalHeight(height);
        }
        View paramsView = this.owner.searchView;
        ViewGroup.LayoutParams layoutParams = null;
        if (paramsView != null) {
            layoutParams = paramsView.getLayoutParams();
        }
        if (layoutParams != null) {
            layoutParams.height = 0;
        }
        View layoutView = this.owner.searchView;
        if (layoutView != null) {
            layoutView.requestLayout();
        }
        View observedView = this.owner.searchView;
        if (observedView != null) {
            ViewTreeObserver viewTreeObserver = observedView.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.removeOnGlobalLayoutListener(this);
            }
        }
    }
}
