/*
 * Routes a view click to one of six handlers, chosen by the action id fixed at construction; the
 * stored target is cast to the type that id expects. Ids 0 to 4 go to an ad click helper, a video
 * view holder, a Wi-Fi settings handler, a back press on a services activity and an optional
 * floating-window image callback. Any other id dismisses a bubble.
 */
package unnamed;

import android.view.View;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.click.AdClickHelper;
import com.hihonor.adsdk.picturetextad.holder.VideoViewHolder;
import com.hihonor.android.support.ui.BaseActivity;
import com.hihonor.servicecardcenter.activity.BaseShelfCategoryMoreServicesActivity;
import com.hihonor.servicecardcenter.reddot.floatingWindow.CustomFloatingWindow;
import kotlin.jvm.internal.Intrinsics;

// Shared click listener; the action id selects how the target handles the click.
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; a target whose type does not match that branch fails with
     * ClassCastException only when a click arrives.
     */
    public final int actionId;
    public final Object target;

    /**
     * Both values are stored unchecked, so a mismatch between target and actionId surfaces on the
     * first click, not here.
     */
    public DispatchingClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                AdClickHelper.handleClick((BaseAd) this.target, view);
                return;
            case 1:
                ((VideoViewHolder) this.target).onViewClick(view);
                return;
            case 2:
                BaseActivity.handleWifiSettingClick((BaseActivity) this.target, view);
                return;
            case 3:
                BaseShelfCategoryMoreServicesActivity baseShelfCategoryMoreServicesActivity = (BaseShelfCategoryMoreServicesActivity) this.target;
                int i = BaseShelfCategoryMoreServicesActivity.DEFAULT_CODE;
                // The Kotlin null check throws when target is null, naming the captured parameter
                // in its message.
                Intrinsics.checkNotNullParameter(baseShelfCategoryMoreServicesActivity, "this$0");
                baseShelfCategoryMoreServicesActivity.onBackPressed();
                return;
            case 4:
                CustomFloatingWindow customFloatingWindow = (CustomFloatingWindow) this.target;
                int i2 = CustomFloatingWindow.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(customFloatingWindow, "this$0");
                CustomFloatingWindow.FloatImageClickListener floatImageClickListener = customFloatingWindow.floatImageClickListener;
                // When no listener is set, the click is ignored.
                if (floatImageClickListener != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    floatImageClickListener.onFloatImageClick(view);
                    return;
                }
                return;
            // Every id outside 0 to 4, negative ones included, lands here, so the target must then
            // be a BubbleController.
            default:
                BubbleController bubbleController = (BubbleController) this.target;
                Intrinsics.checkNotNullParameter(bubbleController, "$this_apply");
                bubbleController.dismissBubble();
                return;
        }
    }
}
