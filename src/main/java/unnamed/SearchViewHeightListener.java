/*
 * Reacts to height changes of the search view holder during its auto-hide animation. When the
 * holder is at full height, it starts the search view's flipper over the fragment's data list;
 * when the holder leaves full height, it pauses the flipper. Given a non-zero full height, it also
 * fades and slides the search icon layout by the share of height still shown.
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

public final class SearchViewHeightListener implements HnSearchViewAutoHideAnimation.OnChangeViewsParamsListener {
   public final CardServiceFragment owner;

   @Override
   public final void onTargetHeight(int targetHeight) {
      CardServiceFragment fragment = this.owner;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // Stays 0 when there is no animation, so a target of 0 then counts as fully shown.
      int originalHeight = 0;
      HnSearchViewAutoHideAnimation animation = fragment.searchAutoHideAnimation;
      if (animation != null) {
         originalHeight = animation.getSearchViewHolderOriginalHeight();
      }

      boolean fullyShown;
      if (targetHeight == originalHeight) {
         fullyShown = true;
      } else {
         fullyShown = false;
      }

      if (fullyShown) {
         fragment.needLooper = true;
         Logger.Companion.d("CardServiceFragment", "onShowSearchLooper: searchView start looping");
         CustomSearchView searchView = fragment.searchView;
         if (searchView != null) {
            searchView.startFlipperTimer2(fragment.dataList);
         }
      } else if (fragment.needLooper) {
         fragment.needLooper = false;
         Logger.Companion.d("CardServiceFragment", "onShowSearchLooper: searchView stop looping");
         CustomSearchView searchView = fragment.searchView;
         if (searchView != null) {
            searchView.pause();
         }
      }

      Logger.Companion logger = Logger.Companion;
      StringBuilder message = new StringBuilder("searchLooper,it==");
      message.append(fullyShown);
      logger.d("CardServiceFragment", message.toString());
      // Guards the divisions below against a zero full height.
      if (originalHeight == 0) {
         return;
      }
      View iconLayout = fragment.searchIconLayout;
      if (iconLayout != null) {
         // Full height gives alpha 0, and a holder collapsed to 0 gives alpha 1.
         iconLayout.setAlpha((float)1 - (float)targetHeight / (float)originalHeight);
      }

      boolean rtl = LanguageUtilsKt.isRTL();
      float ratio = (float)targetHeight / (float)originalHeight;
      float iconWidth = DensityUtils.INSTANCE.dp2px(48.0F);
      float maxOffset = 0.75F * iconWidth;
      View layout;
      // The icon slides the other way in right-to-left layouts
      if (rtl) {
         layout = fragment.searchIconLayout;
         if (layout == null) {
            return;
         }

         ratio = -ratio;
      } else {
         layout = fragment.searchIconLayout;
         if (layout == null) {
            return;
         }
      }

      // Example: at half height the ratio is 0.5; if dp2px(48) gave 144 px, maxOffset is 108 and
      // the icon moves 54 px, or -54 in right-to-left layouts.
      layout.setTranslationX(ratio * maxOffset);
   }

   public SearchViewHeightListener(CardServiceFragment owner) {
      super();
      this.owner = owner;
   }
}
