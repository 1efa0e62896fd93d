/*
 * Switches the search screen's top background as the top blur turns on and off. When the top blur
 * is enabled the background becomes transparent; when it is disabled, the drawable captured at
 * construction is restored. Bottom blur events are ignored.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.hihonor.servicecardcenter.feature.search.databinding.ActivitySearchBinding;
import com.hihonor.servicecardcenter.feature.search.presentation.ui.activity.SearchActivity;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurCallBack;

public final class SearchBlurCallback implements HnBlurCallBack {
    public final SearchActivity activity;
    /**
     * The drawable to restore whenever the top blur turns off.
     */
    public final Drawable background;

    public SearchBlurCallback(SearchActivity searchActivity, Drawable drawable) {
        this.activity = searchActivity;
        this.background = drawable;
    }

    /**
     * ColorDrawable(0) draws the ARGB value 0, which is fully transparent, so the blur shows
     * through.
     */
    @Override // com.hihonor.uikit.hnblurbasepattern.widget.HnBlurCallBack
    public final void topBlurEnabled() {
        ((ActivitySearchBinding) this.activity.getBinding()).searchParent.setBackground(new ColorDrawable(0));
    }

    @Override // com.hihonor.uikit.hnblurbasepattern.widget.HnBlurCallBack
    public final void topBlurDisabled() {
        ((ActivitySearchBinding) this.activity.getBinding()).searchParent.setBackground(this.background);
    }

    /**
     * Left empty, so bottom blur changes do not touch the layout.
     */
    @Override // com.hihonor.uikit.hnblurbasepattern.widget.HnBlurCallBack
    public final void bottomBlurEnabled() {
    }

    @Override // com.hihonor.uikit.hnblurbasepattern.widget.HnBlurCallBack
    public final void bottomBlurDisabled() {
    }
}
