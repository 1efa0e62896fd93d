package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import com.hihonor.servicecardcenter.feature.ebook.presentation.ui.EBookMorePageActivity;
import com.hihonor.servicecenter.feature_ebook.R;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurCallBack;

/**
 * With top blur on, the subtab bar and the top bar are fully transparent so the blur shows
 * through. With top blur off, their original drawables are restored. Bottom blur changes nothing.
 */
public final class MorePageBlurCallback implements HnBlurCallBack {
    public final EBookMorePageActivity activity;
    public final Drawable subTabBackground;
    public final Drawable topViewBackground;

    public MorePageBlurCallback(EBookMorePageActivity activity, Drawable subTabBackground, Drawable topViewBackground) {
        this.activity = activity;
        this.subTabBackground = subTabBackground;
        this.topViewBackground = topViewBackground;
    }

    private void setBackgrounds(Drawable subTab, Drawable top) {
        View subTabView = this.activity.findViewById(R.id.subtab_layout);
        View topView = this.activity.findViewById(R.id.lp_topView);
        if (subTabView != null) {
            subTabView.setBackground(subTab);
        }
        if (topView != null) {
            topView.setBackground(top);
        }
    }

    @Override
    public final void topBlurEnabled() {
        setBackgrounds(new ColorDrawable(0), new ColorDrawable(0));
    }

    @Override
    public final void topBlurDisabled() {
        setBackgrounds(this.subTabBackground, this.topViewBackground);
    }

    @Override
    public final void bottomBlurEnabled() {
    }

    @Override
    public final void bottomBlurDisabled() {
    }
}
