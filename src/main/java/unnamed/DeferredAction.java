package unnamed;

import android.view.View;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.hihonor.adsdk.video.player.VideoPlayerController;
import com.hihonor.uikit.hnbubble.widget.HnBubbleFrameLayout;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Runnable serving four actions chosen by actionType. target must match the type the chosen
 * case casts to, or ClassCastException is thrown.
 */
public final class DeferredAction implements Runnable {
   public final int actionType;
   public final Object target;

   public DeferredAction(Object target, int actionType) {
      this.actionType = actionType;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (actionType) {
         case 0:
            ((DashMediaSource) target).G();
            return;
         case 1:
            VideoPlayerController.runPendingTask((VideoPlayerController) target);
            return;
         case 2:
            {
               ContentPanel panel = (ContentPanel) target;
               Intrinsics.checkNotNullParameter(panel, "this$0");
               View contentView = panel.contentView;
               if (contentView != null) {
                  contentView.setVisibility(0);
               }
               // Set even when contentView is null.
               DisplayFlags.contentShown = true;
               return;
            }
         // Any actionType other than 0, 1 or 2 lands here.
         default:
            HnBubbleFrameLayout.b((HnBubbleFrameLayout) target);
            return;
      }
   }
}
