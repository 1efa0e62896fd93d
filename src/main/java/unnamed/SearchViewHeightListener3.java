/*
 * Reacts to the animated height of the main page's search box. It starts hint rotation when the
 * box is back at full height, pauses rotation when it leaves full height, and fades and slides a
 * companion view in step with the height. The page's searchLooping flag records whether rotation
 * is running, so pause is called only once, on the change away from full height.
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

public final class SearchViewHeightListener3 implements HnSearchViewAutoHideAnimation.OnChangeViewsParamsListener {
    public final MainPage owner;

    public SearchViewHeightListener3(MainPage mainPage) {
        this.owner = mainPage;
    }

    @Override
    public final void onTargetHeight(int i) {
        MainPage this$0 = this.owner;
        KProperty<Object>[] kPropertyArr = MainPage.$$delegatedProperties;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        HnSearchViewAutoHideAnimation hnSearchViewAutoHideAnimation = this$0.searchAutoHideAnimation;
        // With no animation set, the original height is 0. Rotation then starts only when i is 0,
        // and the early return below skips the fade and slide so they never divide by zero.
        int searchViewHolderOriginalHeight = hnSearchViewAutoHideAnimation != null ? hnSearchViewAutoHideAnimation.getSearchViewHolderOriginalHeight() : 0;
        boolean reachedOriginalHeight = i == searchViewHolderOriginalHeight;
        if (reachedOriginalHeight) {
            this$0.searchLooping = true;
            Logger.Companion.d("MainPage->", "onShowSearchLooper: searchView start looping");
            CustomSearchView customSearchView = this$0.searchView;
            if (customSearchView != null) {
                customSearchView.startFlipperTimer(this$0.searchHints);
            }
        } else if (this$0.searchLooping) {
            this$0.searchLooping = false;
            Logger.Companion.d("MainPage->", "onShowSearchLooper: searchView stop looping");
            CustomSearchView customSearchView2 = this$0.searchView;
            if (customSearchView2 != null) {
                customSearchView2.pause();
            }
        }
        Logger.Companion.d("MainPage->", "searchLooper,it==" + reachedOriginalHeight);
        if (searchViewHolderOriginalHeight == 0) {
            return;
        }
        View view = this$0.translatedView;
        if (view != null) {
            // Alpha falls as the box grows. With an original height of 120 and an i of 30, alpha
            // is 1 - 0.25 = 0.75. At full height the view is fully transparent.
            view.setAlpha(1 - (float) i / searchViewHolderOriginalHeight);
        }
        float f = (float) i / searchViewHolderOriginalHeight;
        // The slide reaches 0.75 of 48 dp, which is 36 dp, at full height. At 30 of 120 the view
        // moves a quarter of that, 9 dp, converted to pixels.
        float maxOffset = DensityUtils.INSTANCE.dp2px(48.0F) * 0.75F;
        boolean rtl = LanguageUtilsKt.isRTL();
        View view2 = this$0.translatedView;
        // Right-to-left layouts move the view the other way.
        if (rtl) {
            if (view2 == null) {
                return;
            }
            f = -f;
        } else if (view2 == null) {
            return;
        }
        view2.setTranslationX(f * maxOffset);
    }
}
