/*
 * Wraps one floating message bubble. Builder.build creates and styles the bubble view, sets its
 * text and arrow direction, and passes on the arrow offset; show then attaches the view to an
 * anchor view and displays it. The controller holds the only bubbleView reference, and dismiss
 * drops it. After dismiss, show and update do nothing and isShowing reports false, until a new
 * controller is built.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.hihonor.servicecore.utils.extension.ContextExtendsKt;
import com.hihonor.uikit.hnbubble.widget.HnBubbleFrameLayout;
import com.hihonor.uikit.hnbubble.widget.HnBubbleStyle;
import com.hihonor.uikit.phone.hnbubble.widget.HnBubbleView;
import kotlin.jvm.internal.Intrinsics;

public final class BubbleController {
   public HnBubbleView bubbleView;
    public Float arrowOffsetRatio;

    /**
     * The field is cleared even when the view was already null, so repeated calls have no further
     * effect.
     */
    public final void dismiss() {
        HnBubbleView view = bubbleView;
        if (view != null) {
            view.dismiss();
        }
        bubbleView = null;
    }

    public final boolean isShowing() {
        HnBubbleView view = bubbleView;
        return view != null && view.isShowing();
    }

    public final void show(View anchor) {
        HnBubbleView view = bubbleView;
        if (view != null) {
            view.setAnchorView(anchor);
            view.setApplySafeInsets(false);
            view.setArrowPointSpace(ContextExtendsKt.dp2px(AppContext.getContext(), 4.0F));
            view.setIsShowAnim(false);
            Float ratio = this.arrowOffsetRatio;
            if (ratio != null) {
                // The stored ratio is passed with its sign flipped: a builder ratio of 0.3 reaches
                // the view as -0.3.
                view.setArrowOffsetRatio(-ratio.floatValue());
            }
            view.show();
        }
    }

    public final void update() {
        HnBubbleView view = bubbleView;
        if (view != null) {
            view.updateBubble();
        }
    }

   public static final class Builder {
      public Float arrowOffsetRatio;

      public HnBubbleStyle.ArrowDirection arrowDirection = HnBubbleStyle.ArrowDirection.TOP;

      /**
       * content is a string resource id for the message. Blur is enabled only when real-time blur
       * is supported, at 0.82 in dark mode and 0.72 otherwise, with the pressed blur set to 0.
       * Tapping the bubble dismisses this controller.
       */
      public final BubbleController build(Context context, int content) {
         Intrinsics.checkNotNullParameter(context, "context");
         BubbleController result = new BubbleController();
         result.bubbleView = new HnBubbleView(context, 258);
         if (RealTimeBlurSupport.INSTANCE.isSupported()) {
            float targetPct = DarkModeChecker.isDarkMode() ? 0.82F : 0.72F;
            final HnBubbleFrameLayout hnBubbleView = result.bubbleView;
            if (hnBubbleView != null) {
               hnBubbleView.setBlurPaintPercentage(targetPct);
            }

            if (hnBubbleView != null) {
               hnBubbleView.setBluredPressPaintPercentage(0.0F);
            }

            if (hnBubbleView != null) {
               hnBubbleView.setViewBlurEnable(true);
            }
         }

         HnBubbleView bubble = result.bubbleView;
         if (bubble != null) {
            bubble.setMessage(context.getString(content));
            bubble.setOnClickListener(v -> result.dismiss());
            bubble.setArrowDirection(this.arrowDirection);
         }

         // The ratio is copied at build time, so later changes to the builder do not reach
         // controllers already built.
         result.arrowOffsetRatio = this.arrowOffsetRatio;
         return result;
      }

      public final void setArrowDirection(HnBubbleStyle.ArrowDirection direction) {
         Intrinsics.checkNotNullParameter(direction, "<set-?>");
         this.arrowDirection = direction;
      }
   }
}
