/*
 * Runs after the small-game fragment's search view is laid out. It records the view's measured
 * height as the auto-hide animation's original target height, then collapses the view to zero
 * height and removes itself from the view tree observer.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.hihonor.uikit.hnblurtoppattern.widget.HnSearchViewAutoHideAnimation;

public final class TargetHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SmallGameFragment owner;

    public TargetHeightLayoutListener(SmallGameFragment smallGameFragment) {
        this.owner = smallGameFragment;
    }

    @Override
    public final void onGlobalLayout() {
        int height;
        SmallGameFragment this$0 = this.owner;
        View view = this$0.searchView;
        if (view != null) {
            // The height must be read before layoutParams.height is set to 0, because every later
            // layout would report 0.
            height = view.getHeight();
        } else {
            height = 0;
        }
        HnSearchViewAutoHideAnimation hnSearchViewAutoHideAnimation = this$0.searchAutoHideAnimation;
        if (hnSearchViewAutoHideAnimation != null) {
            hnSearchViewAutoHideAnimation.setTargetViewOriginalHeight(height);
        }
        View view2 = this$0.searchView;
        ViewGroup.LayoutParams layoutParams = view2 != null ? view2.getLayoutParams() : null;
        if (layoutParams != null) {
            layoutParams.height = 0;
        }
        View view3 = this$0.searchView;
        if (view3 != null) {
            view3.requestLayout();
        }
        View view4 = this$0.searchView;
        if (view4 != null) {
            ViewTreeObserver viewTreeObserver = view4.getViewTreeObserver();
            if (viewTreeObserver != null) {
                // Global layout fires on every layout pass, and the requestLayout above causes
                // another pass. Removing the listener stops it from running again and recording 0
                // over the real height.
                viewTreeObserver.removeOnGlobalLayoutListener(this);
            }
        }
    }
}
