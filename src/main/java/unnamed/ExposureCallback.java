/*
 * Exposure callback for a featured-game group header that sends one category tracking event per
 * count, tagged with the group's category and the given value.
 */
package unnamed;

import java.util.Map;

/**
 * 精选游戏页面分组标题区域的曝光埋点回调
 */
public final class ExposureCallback implements EventParams {
   public final CategoryModels.RecentItem tag;

   public ExposureCallback(CategoryModels.RecentItem tag) {
      this.tag = tag;
   }

   @Override
   public final void putCount(String value, Integer count) {
      // Without a group item there is no category, so nothing is tracked.
      if (tag == null) {
         return;
      }
      CategoryTrackData postion = new CategoryTrackData("SB4", "featured_game_page",
            0, tag.category, value, "29");
      GameFeaturedPageTrackUtils.INSTANCE.onTrackEvent(postion);

   }

   @Override
   public final Map<String, Object> getParams() {
      return null;
   }

   @Override
   public final Object getData() {
      return null;
   }
}
