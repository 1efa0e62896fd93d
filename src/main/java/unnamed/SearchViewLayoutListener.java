/*
 * A one-shot global-layout listener that reads the search view's laid-out height, gives it to the
 * auto-hide animation as the original height, collapses the view to zero height and then
 * unregisters itself.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.hihonor.uikit.hnblurtoppattern.widget.HnSearchViewAutoHideAnimation;

public final class SearchViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FastServiceFragment host;

    public final void onGlobalLayout() {
        int height;
        View view = this.host.getMSearchView();
        if (view != null) {
            height = view.getHeight();
        } else {
            // A missing search view gives the animation an original height of 0.
            height = 0;
        }
        HnSearchViewAutoHideAnimation hnSearchViewAutoHideAnimation = this.host.getMSearchViewAnimation2();
        if (hnSearchViewAutoHideAnimation != null) {
            hnSearchViewAutoHideAnimation.setTargetViewOriginalHeight(height);
        }
        View view2 = this.host.getMSearchView();
        ViewGroup.LayoutParams layoutParams = null;
        if (view2 != null) {
            layoutParams = view2.getLayoutParams();
        }
        if (layoutParams != null) {
            // Setting the height to 0 collapses the view on the next layout pass; the animation
            // can later expand it to the height recorded above.
            layoutParams.height = 0;
        }
        View view3 = this.host.getMSearchView();
        if (view3 != null) {
            view3.requestLayout();
        }
        View view4 = this.host.getMSearchView();
        if (view4 != null) {
            ViewTreeObserver viewTreeObserver = view4.getViewTreeObserver();
            if (viewTreeObserver != null) {
                // Removing the listener makes it run once only, since after the collapse a later
                // layout would read a height of 0 and overwrite the recorded original height.
                viewTreeObserver.removeOnGlobalLayoutListener(this);
            }
        }
    }

    public SearchViewLayoutListener(FastServiceFragment fastServiceFragment) {
        this.host = fastServiceFragment;
    }
}
