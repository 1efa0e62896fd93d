/*
 * Runnable that grows a view by a top offset less a root y position. It adds that amount to both
 * the view's height and its top padding, then reapplies the layout params.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class TopPaddingAdjuster implements Runnable{

    public final ViewGroup.LayoutParams $layoutParams;
    public final Integer $rootViewY;
    public final int $topOffset;
    public final View $view;

    public TopPaddingAdjuster(ViewGroup.LayoutParams layoutParams, View view, int i, Integer num) {
        this.$layoutParams = layoutParams;
        this.$view = view;
        this.$topOffset = i;
        this.$rootViewY = num;
    }

    @Override
    public final void run() {
        // Example: height 200, offset 100 and root y 40 give height 260; a null rootViewY throws
        // on unboxing.
        this.$layoutParams.height = (this.$view.getHeight() + this.$topOffset) - this.$rootViewY.intValue();
        this.$view.setPadding(this.$view.getPaddingLeft(), (this.$view.getPaddingTop() + this.$topOffset) - this.$rootViewY.intValue(), this.$view.getPaddingRight(), this.$view.getPaddingBottom());
        // Layout params are set after the padding, so the new height and padding are applied
        // together.
        this.$view.setLayoutParams(this.$layoutParams);
    }
}
