/*
 * Exposure callback that reports only non-inner exposures whose bind data is a LinkedHashMap. It
 * launches a ReportCardTrackCoroutine with that map in the EBookTrackUtils scope and returns
 * without waiting. Other data types are ignored.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ExposureDataCallback implements ExposureBinder<Object> {
   @Override
   public final void bindExposure(Object bindExposureData, String frameId, int frameIndex, boolean isInner, String blockId, Integer blockRank) {
      Intrinsics.checkNotNullParameter(bindExposureData, "bindExposureData");
      if (!isInner) {
         LinkedHashMap it;
         if (bindExposureData instanceof LinkedHashMap) {
            it = (LinkedHashMap)bindExposureData;
         } else {
            it = null;
         }

         if (it != null) {
            BuildersKt.launch(EBookTrackUtils.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportCardTrackCoroutine(it, null));
         }

      }
   }
}
