/*
 * Switches the backgrounds of two views in a RankingAggregationActivity as the blur widget turns
 * its top blur on or off, and ignores bottom blur changes. Enabling top blur makes both views
 * transparent, and disabling it restores the two drawables given at construction.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.hihonor.servicecardcenter.feature.kingkong.ranking.aggregation.presentation.ui.activity.RankingAggregationActivity;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurCallBack;

public final class RankingBlurCallback implements HnBlurCallBack {
    public final Drawable bottomBackground;
    public final RankingAggregationActivity this$0;
    public final Drawable topBackground;

    /**
     * Both drawables are kept so that each topBlurDisabled call can restore them.
     */
    public RankingBlurCallback(RankingAggregationActivity rankingAggregationActivity, Drawable drawable, Drawable drawable2) {
        this.this$0 = rankingAggregationActivity;
        this.topBackground = drawable;
        this.bottomBackground = drawable2;
    }

    @Override // com.hihonor.uikit.hnblurbasepattern.widget.HnBlurCallBack
    public final void bottomBlurDisabled() {
    }

    @Override // com.hihonor.uikit.hnblurbasepattern.widget.HnBlurCallBack
    public final void bottomBlurEnabled() {
    }

    @Override // com.hihonor.uikit.hnblurbasepattern.widget.HnBlurCallBack
    public final void topBlurDisabled() {
        // Either view may be null, and it is then skipped.
        View subTabWidget = this.this$0.subTabWidget;
        if (subTabWidget != null) {
            subTabWidget.setBackground(this.topBackground);
        }
        View topContainer = this.this$0.topContainer;
        if (topContainer != null) {
            // topContainer gets the drawable stored as bottomBackground, while subTabWidget gets
            // topBackground.
            topContainer.setBackground(this.bottomBackground);
        }
    }

    @Override // com.hihonor.uikit.hnblurbasepattern.widget.HnBlurCallBack
    public final void topBlurEnabled() {
        View subTabWidget = this.this$0.subTabWidget;
        if (subTabWidget != null) {
            // A ColorDrawable with color 0 is fully transparent, and a new one is made for each
            // view.
            subTabWidget.setBackground(new ColorDrawable(0));
        }
        View topContainer = this.this$0.topContainer;
        if (topContainer != null) {
            topContainer.setBackground(new ColorDrawable(0));
        }
    }
}
