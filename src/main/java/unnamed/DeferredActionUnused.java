// Cases of DeferredAction.run that nothing in the app posts (types 0, 1 and the default); moved here verbatim. This file stays out of the build.
package unnamed;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.hihonor.adsdk.video.player.VideoPlayerController;
import com.hihonor.uikit.hnbubble.widget.HnBubbleFrameLayout;

final class DeferredActionUnused {
   public final Object target;

   DeferredActionUnused(Object target) {
      this.target = target;
   }

   void case0() {
            ((DashMediaSource) target).G();
            return;
   }

   void case1() {
            VideoPlayerController.runPendingTask((VideoPlayerController) target);
            return;
   }

   void caseDefault() {
            HnBubbleFrameLayout.b((HnBubbleFrameLayout) target);
            return;
   }
}
