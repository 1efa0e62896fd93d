/*
 * One-shot global layout listener for a main page. It passes the content view's laid-out height to
 * the search-view auto-hide animation as its original height, sets the view's layout height to 0,
 * requests a new layout and removes itself. Each step checks the content view for null, so without
 * a content view the animation receives a height of 0.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.hihonor.uikit.hnblurtoppattern.widget.HnSearchViewAutoHideAnimation;

public final class ListAutoHideLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public ListAutoHideLayoutListener(MainPage mainPage) {
        this.owner = mainPage;
    }

    public final MainPage owner;

    @Override
    public final void onGlobalLayout() {
        int height;
        View view = owner.contentView;
        if (view != null) {
            height = view.getHeight();
        } else {
            height = 0;
        }

        HnSearchViewAutoHideAnimation hnSearchViewAutoHideAnimation = owner.hnSearchViewAutoHideAnimation;
        if (hnSearchViewAutoHideAnimation != null) {
            hnSearchViewAutoHideAnimation.setTargetViewOriginalHeight(height);
        }

        View view2 = owner.contentView;
        ViewGroup.LayoutParams layoutParams2;
        if (view2 != null) {
            layoutParams2 = view2.getLayoutParams();
        } else {
            layoutParams2 = null;
        }

        // The height has already been read above; zeroing it first would make the next layout
        // report the wrong original height.
        if (layoutParams2 != null) {
            layoutParams2.height = 0;
        }

        View view3 = owner.contentView;
        if (view3 != null) {
            view3.requestLayout();
        }

        // The listener removes itself only through a non-null content view's observer, so it runs
        // once after the first layout that has a content view.
        View view4 = owner.contentView;
        if (view4 != null) {
            ViewTreeObserver viewTreeObserver = view4.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.removeOnGlobalLayoutListener(this);
            }
        }

    }
}
