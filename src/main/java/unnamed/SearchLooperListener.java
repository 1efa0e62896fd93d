/*
 * Reacts to height changes from a SmallGameFragment's search auto-hide animation. At full original
 * height it starts the search-hint flipper; on leaving full height it pauses the flipper once,
 * using the fragment's searchVisible flag so repeated smaller heights do not pause again. It also
 * fades and slides the fragment's search icon layout in proportion to the current height.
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

public final class SearchLooperListener implements HnSearchViewAutoHideAnimation.OnChangeViewsParamsListener {
    public final SmallGameFragment fragment;

    public SearchLooperListener(final SmallGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTargetHeight(final int it) {
        final SmallGameFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final HnSearchViewAutoHideAnimation searchAutoHideAnimation = this$0.searchAutoHideAnimation;
        // With no animation the original height is 0, so only a height of 0 counts as fully shown
        // and the icon updates below are skipped.
        final int originalHeight = (searchAutoHideAnimation != null) ? searchAutoHideAnimation.getSearchViewHolderOriginalHeight() : 0;
        // The search hints loop only while the search view is shown at its full height.
        final boolean fullyShown = it == originalHeight;
        if (fullyShown) {
            this$0.searchVisible = true;
            Logger.Companion.d("SmallGameFragment", "onShowSearchLooper: searchView start looping");
            final CustomSearchView searchView = this$0.searchView;
            if (searchView != null) {
                searchView.startFlipperTimer2(this$0.searchHints);
            }
        }
        else if (this$0.searchVisible) {
            this$0.searchVisible = false;
            Logger.Companion.d("SmallGameFragment", "onShowSearchLooper: searchView stop looping");
            final CustomSearchView searchView2 = this$0.searchView;
            if (searchView2 != null) {
                searchView2.pause();
            }
        }
        Logger.Companion.d("SmallGameFragment", "searchLooper,it==" + fullyShown);
        // Guards the divisions below against a zero original height.
        if (originalHeight == 0) {
            return;
        }
        final View searchIconLayout = this$0.searchIconLayout;
        if (searchIconLayout != null) {
            // The icon is opaque at height 0 and transparent at full height; e.g. 60 of 120 gives
            // alpha 0.5.
            searchIconLayout.setAlpha(1 - (float) it / originalHeight);
        }
        float ratio = (float) it / originalHeight;
        // The offset reaches three quarters of 48dp at full height; in right-to-left layouts the
        // sign flips so the icon slides the other way.
        final float maxOffset = DensityUtils.INSTANCE.dp2px(48.0F) * 0.75F;
        final boolean rtl = LanguageUtilsKt.isRTL();
        final View searchIconLayout2 = this$0.searchIconLayout;
        if (rtl) {
            if (searchIconLayout2 == null) {
                return;
            }
            ratio = -ratio;
        }
        else if (searchIconLayout2 == null) {
            return;
        }
        searchIconLayout2.setTranslationX(ratio * maxOffset);
    }
}
