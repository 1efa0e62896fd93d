/*
 * Runnable that, when run, passes a child View's measured width and height to a
 * PullDown2EnlargeRecycleView as its banner size.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.widget.recycleview.PullDown2EnlargeRecycleView;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class BannerSizeRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public BannerSizeRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Every kind value falls into the default branch, so kind does not change the behaviour.
        // The target must be a PullDown2EnlargeRecycleView and the argument a View, or the casts
        // throw ClassCastException.
        switch (this.kind) {
            default:
                PullDown2EnlargeRecycleView pullDown2EnlargeRecycleView = (PullDown2EnlargeRecycleView) this.target;
                View child = (View) this.argument;
                int i = PullDown2EnlargeRecycleView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(pullDown2EnlargeRecycleView, "");
                Intrinsics.checkNotNullParameter(child, "");
                // Measured sizes read as 0 until the child has been measured, so running this
                // before layout sets a 0 by 0 banner.
                pullDown2EnlargeRecycleView.setBannerSize(child.getMeasuredWidth(), child.getMeasuredHeight());
                return;
        }
    }
}
