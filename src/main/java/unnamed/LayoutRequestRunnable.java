/*
 * Runnable that asks the fragment's root view to lay out again. If the fragment has no view when
 * it runs, it does nothing, and a null fragment fails the Kotlin null check.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppRankFragment;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutRequestRunnable implements Runnable {
    public final FastAppRankFragment fragment;

    public LayoutRequestRunnable(FastAppRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        FastAppRankFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        View view = this$0.getView();
        if (view != null) {
            view.requestLayout();
        }
    }
}
