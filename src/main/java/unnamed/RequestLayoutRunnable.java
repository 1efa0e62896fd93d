/*
 * Holds a RankTabFragment and reads its subTabWidget each time it runs rather than at
 * construction, so a widget that is set or cleared later is respected.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment.RankTabFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Requests a new layout pass for the fragment's sub tab view.
 */
public final class RequestLayoutRunnable implements Runnable {
    public final RankTabFragment this$0;

    public RequestLayoutRunnable(RankTabFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void run() {
        RankTabFragment fragment = this.this$0;
        Object tabIndex = RankTabFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view = fragment.subTabWidget;
        // A null widget makes the run a no-op.
        if (view != null) {
            view.requestLayout();
        }
    }
}
