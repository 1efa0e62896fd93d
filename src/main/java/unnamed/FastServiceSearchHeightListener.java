/*
 * Reacts to each target height reported by a FastServiceFragment's search view auto-hide
 * animation. At the full original height it marks the search hint visible and starts the flipper
 * timer with the fragment's search words. Below that height it hides a visible hint and pauses the
 * search view. It then fades and slides the search icon layout in proportion to the height.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.widget.searchview.view.CustomSearchView;
import com.hihonor.servicecore.utils.DensityUtils;
import com.hihonor.servicecore.utils.LanguageUtilsKt;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.hnblurtoppattern.widget.HnSearchViewAutoHideAnimation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class FastServiceSearchHeightListener implements HnSearchViewAutoHideAnimation.OnChangeViewsParamsListener {
    public final FastServiceFragment fragment;

    public FastServiceSearchHeightListener(FastServiceFragment this$0) {
        this.fragment = this$0;
    }

    @Override
    public final void onTargetHeight(int i) {
        FastServiceFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        HnSearchViewAutoHideAnimation searchViewAutoHideAnimation2 = this$0.getMSearchViewAnimation2();
        // Without an animation the original height is 0, so only a reported height of 0 counts as
        // expanded, and the icon update below is skipped.
        int originalHeight = searchViewAutoHideAnimation2 != null ? searchViewAutoHideAnimation2.getSearchViewHolderOriginalHeight() : 0;
        boolean isExpanded = i == originalHeight;
        if (isExpanded) {
            this$0.setMIsSearchHintVisible(true);
            Logger.Companion.d("FastServiceFragment", "onShowSearchLooper: searchView start looping");
            CustomSearchView customSearchView = this$0.getMSearchView();
            if (customSearchView != null) {
                customSearchView.startFlipperTimer2(this$0.getMSearchWordsResult());
            }
        } else if (this$0.getMIsSearchHintVisible()) {
            this$0.setMIsSearchHintVisible(false);
            Logger.Companion.d("FastServiceFragment", "onShowSearchLooper: searchView stop looping");
            CustomSearchView customSearchView2 = this$0.getMSearchView();
            if (customSearchView2 != null) {
                customSearchView2.pause();
            }
        }
        Logger.Companion companion = Logger.Companion;
        companion.d("FastServiceFragment", "searchLooper,it==" + isExpanded);
        // Guards the divisions below against a zero original height.
        if (originalHeight == 0) {
            return;
        }
        View view = this$0.getMSearchIconLayout();
        if (view != null) {
            // Alpha falls as height grows: height 60 of 120 gives 0.5, full height gives 0, and
            // height 0 gives 1.
            view.setAlpha(1.0f - (((float) i) / originalHeight));
        }
        float searchViewAnimationHeight = (float) i;
        float actionRadius = (float) originalHeight;
        // The largest shift is three quarters of 48dp, which is 36dp in pixels, reached at full
        // height; at half height the icon shifts 18dp.
        float dp2px = ((float) DensityUtils.INSTANCE.dp2px(48.0f)) * 0.75f;
        boolean rtl = LanguageUtilsKt.isRTL();
        View view2 = this$0.getMSearchIconLayout();
        if (rtl) {
            if (view2 == null) {
                return;
            }
            // Slide the icon the other way in right-to-left layouts
            searchViewAnimationHeight = -searchViewAnimationHeight;
        } else if (view2 == null) {
            return;
        }
        view2.setTranslationX((searchViewAnimationHeight / actionRadius) * dp2px);
    }
}
