/*
 * Function1 that asks the given BusinessBridge for recommended apps using the captured scene, the
 * forceRefresh flag and the shared RecommendCardService.lastRequestTime, returning the result when
 * it is a RecommendResponse and a freshly constructed RecommendResponse otherwise, so the caller
 * never gets null.
 */
package unnamed;

import com.hihonor.assistant.cardmgrsdk.model.RecommendResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecommendFetcher extends Lambda implements Function1 {
   public final String scene;
   public final boolean forceRefresh;

   @Override
   public final Object invoke(Object bridge) {
      RecommendResponse response = null;
      Object recommendApps = ((BusinessBridge) bridge).getRecommendApps(this.scene, this.forceRefresh, RecommendCardService.lastRequestTime, false, 4);
      if (recommendApps instanceof RecommendResponse) {
         response = (RecommendResponse) recommendApps;
      }

      if (response == null) {
         response = new RecommendResponse();
      }

      return response;
   }

   public RecommendFetcher(String scene, boolean forceRefresh) {
      super(1);
      this.scene = scene;
      this.forceRefresh = forceRefresh;
   }
}
