/*
 * Switches two views of a fragment between transparent and drawable backgrounds as the top blur
 * turns on and off. The drawables are captured at construction and put back when blur is disabled.
 * The bottom blur events are ignored.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurCallBack;

public final class BlurCallbackHandler implements HnBlurCallBack {
    /**
     * Background restored on the fragment's sub-tab widget when the top blur turns off.
     */
    public final Drawable shelfBg;
    /**
     * Background restored on the fragment's search title layout when the top blur turns off.
     */
    public final Drawable titleBg;
    public final SmallGameFragment fragment;

    @Override // com.hihonor.uikit.hnblurbasepattern.widget.HnBlurCallBack
    public final void bottomBlurDisabled() {
    }

    @Override // com.hihonor.uikit.hnblurbasepattern.widget.HnBlurCallBack
    public final void bottomBlurEnabled() {
    }

    @Override // com.hihonor.uikit.hnblurbasepattern.widget.HnBlurCallBack
    public final void topBlurDisabled() {
        // Each view is read from the fragment at call time and skipped if null, so the callback
        // can fire before or after those views exist.
        View view = this.fragment.subTabWidget;
        if (view != null) {
            view.setBackground(this.shelfBg);
        }
        View view2 = this.fragment.searchTitleLayout;
        if (view2 != null) {
            view2.setBackground(this.titleBg);
        }
    }

    @Override // com.hihonor.uikit.hnblurbasepattern.widget.HnBlurCallBack
    public final void topBlurEnabled() {
        // Clearing both backgrounds lets the blur drawn behind them show through.
        View view = this.fragment.subTabWidget;
        if (view != null) {
            view.setBackgroundColor(Color.TRANSPARENT);
        }
        View view2 = this.fragment.searchTitleLayout;
        if (view2 != null) {
            view2.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public BlurCallbackHandler(SmallGameFragment smallGameFragment, Drawable drawable, Drawable drawable2) {
        this.fragment = smallGameFragment;
        this.shelfBg = drawable;
        this.titleBg = drawable2;
    }
}
