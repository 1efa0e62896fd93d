/*
 * Runs after a game click with a map of extra tracking fields and a success flag. It always logs
 * the result. Only when the flag is true does it record two tracking events and send a game
 * report. The report is built from the category, model, position, index, context and duration that
 * the constructor captured.
 */
package unnamed;

import android.content.Context;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.MonitorInfo;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj;
import com.hihonor.servicecore.utils.Logger;

import java.util.LinkedHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickGameResultCallback extends Lambda implements Function2 {
   public final CategoryBeanObj category;
   public final Context context;
   public final long duration;
   public final int index;
   public final boolean isVideo;
   public final UniformModel model;
   public final CategoryNavigator owner;
   public final int position;

   @Override
   public final Object invoke(Object first, Object second) {
      // The casts expect a LinkedHashMap and a Boolean; a null flag fails while it is unboxed.
      LinkedHashMap map = (LinkedHashMap)first;
      boolean success = (Boolean)second;
      Intrinsics.checkNotNullParameter(map, "map");
      Logger.Companion logger = Logger.Companion;
      StringBuilder message = new StringBuilder("click game result ");
      message.append(success);
      message.append(' ');
      message.append(map);
      logger.d("VerticalVideoUseCase", message.toString());
      // When the flag is false, nothing is done beyond the log line.
      if (success) {
         LinkedHashMap trackMap = this.owner.createGameTrackMap(this.category, this.model, this.position, "1");
         String mediaTag;
         // media_tag is "1" for video content and "3" for anything else.
         if (this.isVideo) {
            mediaTag = "1";
         } else {
            mediaTag = "3";
         }

         trackMap.put("media_tag", mediaTag);
         // The caller's map is applied last, so its entries replace any keys with the same name,
         // media_tag included.
         trackMap.putAll(map);
         TrackManagerImpl trackManager = TrackManagerImpl.INSTANCE;
         trackManager.trackEvent(0, "880601114", trackMap);
         // The second event gets its own base map from the owner, not the map filled above.
         trackManager.trackEventNow(0, "880601149", this.owner.createBaseTrackMap(this.category, this.model, this.position, "1"));
         // The pair carries (index, position) in that order to the reporter.
         Pair pair = new Pair<>(this.index, this.position);
         WxGameReportUtils reporter = WxGameReportUtils.INSTANCE;
         MonitorInfo monitorInfo = this.model.getMonitorInfo();
         String trackData;
         // A model with no monitor info sends null track data; the report is still made.
         if (monitorInfo == null) {
            trackData = null;
         } else {
            trackData = monitorInfo.getTrackData();
         }

         CategoryBeanObj category = this.category;
         String categoryCode;
         // A null category sends a null category code instead of failing.
         if (category == null) {
            categoryCode = null;
         } else {
            categoryCode = category.getCategoryCode();
         }

         reporter.trackEvent(trackData, categoryCode, pair, this.context, this.duration);
      }

      return Unit.INSTANCE;
   }

   public ClickGameResultCallback(final CategoryNavigator owner, final CategoryBeanObj category, final UniformModel model, final int position, final boolean isVideo, final int index, final Context context, final long duration) {
      super(2);
      this.owner = owner;
      this.category = category;
      this.model = model;
      this.position = position;
      this.isVideo = isVideo;
      this.index = index;
      this.context = context;
      this.duration = duration;
   }
}
