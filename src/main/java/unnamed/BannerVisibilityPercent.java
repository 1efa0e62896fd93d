/*
 * Wraps a visibility check as a Kotlin no-argument function that returns an Integer. The percent
 * is the area of the banner view pager's global visible rectangle divided by its full width times
 * height. Every path that cannot measure yields 0, and each result is logged before it is
 * returned.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import com.hihonor.servicecardcenter.feature.banner.presentation.adapter.BannerFloorAdapter;
import com.hihonor.servicecore.utils.LogUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Computes the percentage of the banner view's area that is visible on screen.
 */
public final class BannerVisibilityPercent extends Lambda<Integer> implements Function0<Integer> {
   public final BannerFloorAdapter adapter;

   public BannerVisibilityPercent(BannerFloorAdapter adapter) {
      super(0);
      this.adapter = adapter;
   }

   @Override
   public final Integer invoke() {
      int percent;
      // The view pager is only fetched once the adapter reports it ready.
      if (this.adapter.isBannerViewPagerReady()) {
         View bannerView = this.adapter.getBannerViewPager();
         // A view that is not ready, not visible or fully off screen gives 0.
         if (bannerView.getVisibility() == View.VISIBLE) {
            Rect visibleRect = new Rect();
            // getGlobalVisibleRect returns false when no part of the view is visible on screen.
            if (bannerView.getGlobalVisibleRect(visibleRect)) {
               int width = bannerView.getWidth();
               int area = bannerView.getHeight() * width;
               // A zero area, for example a view not yet laid out, returns 0 instead of dividing
               // by zero.
               if (area == 0) {
                  percent = 0;
               } else {
                  int visibleWidth = visibleRect.right - visibleRect.left;
                  // Example: a visible 100 by 50 rectangle on a 200 by 100 view gives 5000 * 1.0F
                  // / 20000 = 0.25, times 100 = 25. The cast truncates, so 24.9 becomes 24.
                  percent = (int)((visibleRect.bottom - visibleRect.top) * visibleWidth * 1.0F / area * 100);
               }
            } else {
               percent = 0;
            }
         } else {
            percent = 0;
         }
      } else {
         percent = 0;
      }

      StringBuilder message = new StringBuilder();
      message.append("isDetachedOrLessPercent:percent = ");
      message.append(percent);
      LogUtils.Companion.i(message.toString());
      return percent;
   }
}
