package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ExposureDataCallback implements ExposureBinder<Object> {
   @Override
   public final void onExposure(Object bindExposureData, String frameId, int frameIndex, boolean isInner, String blockId, Integer blockRank) {
      Intrinsics.checkNotNullParameter(bindExposureData, "bindExposureData");
      if (!isInner) {
         LinkedHashMap it;
         if (bindExposureData instanceof LinkedHashMap) {
            it = (LinkedHashMap)bindExposureData;
         } else {
            it = null;
         }

         if (it != null) {
            CoroutineLauncher.launch(EBookTrackUtils.INSTANCE, null, new ReportCardTrackCoroutine(it, null), 3);
         }

      }
   }
}
