package unnamed;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppMoreListActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that makes the activity's adapter rebind only the item at position $header, leaving the
 * other rows as they are.
 */
public final class ItemChangedRunnable implements Runnable {
    public final int $header;
    public final FastAppMoreListActivity this$0;

    public ItemChangedRunnable(FastAppMoreListActivity activity, int header) {
        this.this$0 = activity;
        this.$header = header;
    }

    @Override
    public final void run() {
        FastAppMoreListActivity fastAppMoreListActivity = this.this$0;
        int i = this.$header;
        // The activity reference must be non-null; a null one fails here before the adapter is
        // touched.
        Intrinsics.checkNotNullParameter(fastAppMoreListActivity, "this$0");
        FastAppMoreListActivity.Companion companion = FastAppMoreListActivity.Companion;
        fastAppMoreListActivity.getAdapter().notifyItemChanged(i);
    }
}
