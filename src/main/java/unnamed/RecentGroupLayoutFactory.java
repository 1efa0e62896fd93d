/*
 * Lazy initializer that looks up the group layout in the holder's view, sets its UI info and wires
 * the holder's exposure helper and item listener into it. It reads the holder's fields when
 * invoked, so it must run after the holder constructor has assigned them; the holder's lazy
 * wrapper caches the returned layout.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.commonui.recent.widget.RecentServicesGroupFrameLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 延迟查找并初始化游戏列表布局
 */
public final class RecentGroupLayoutFactory extends Lambda
      implements Function0 {
   public final View view;

   public final FeaturedGameGroupHolder holder;

   public RecentGroupLayoutFactory(View view, FeaturedGameGroupHolder holder) {
      super(0);
      this.view = view;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      RecentServicesGroupFrameLayout servicesGroup = view.findViewById(com.hihonor.servicecenter.feature_small_game.R.id.fl_recent_services_group);
      servicesGroup.setUiInfo(new RecentUIInfo(1));
      servicesGroup.setRecyclerViewExposureHelper(holder.exposureHelper);
      servicesGroup.setItemEventListener(holder.itemEventListener);
      return servicesGroup;
   }
}
