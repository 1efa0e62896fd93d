/*
 * Exposure callback for one game item: each count builds tracking parameters with action code 0
 * and stores them, via buildParams, as SmallGameManager extras together with the game's uniform
 * model. Non-game item data is ignored, and no params or data are supplied.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * 精选游戏页面中单个游戏条目的曝光埋点回调
 */
public final class ItemExposureCallback implements EventParams {
   public final RecentFloorItem item;
   public final FeaturedGameGroupHolder holder;

   public ItemExposureCallback(RecentFloorItem item, FeaturedGameGroupHolder holder) {
      this.item = item;
      this.holder = holder;
   }

   @Override
   public final void putCount(String value, Integer count) {
      Object data = this.item.data;
      GameUniformModel model;
      if (data instanceof GameUniformModel) {
         model = (GameUniformModel) data;
      } else {
         model = null;
      }
      if (model == null) {
         return;
      }
      // Read at count time, so exposures are reported under the category of the holder's latest
      // bind, even if it changed after this callback was created.
      Category category = this.holder.category;
      boolean isTypeZero = Intrinsics.areEqual(model.getType(), "0");
      int position = this.item.position;
      HomeFastServiceTrackParamsBuilder trackParams = new HomeFastServiceTrackParamsBuilder(
         "SB4",
         "featured_game_page",
         0,
         "29",
         category,
         null,
         isTypeZero,
         position,
         null,
         null,
         null,
         null,
         null);
      SmallGameManager service = SmallGameManager.Companion.getInstance();
      UniformModel uniformModel = model.getUniformModel();
      SmallGameManager manager = service;
      manager.putExtras(
         manager.buildParams(uniformModel, trackParams)
      );

   }

   /**
    * Returns null; the tracking work happens in putCount instead.
    */
   @Override
   public final Map<String, Object> getParams() {
      return null;
   }

   @Override
   public final Object getData() {
      return null;
   }
}
