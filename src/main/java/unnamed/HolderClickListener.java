/*
 * A click listener that forwards a click on whatever view it is attached to into a performClick on
 * the held view holder's ad root view.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class HolderClickListener implements View.OnClickListener {
    public final HorizontalListAdapter.ServiceViewHolder holder;

    public HolderClickListener(HorizontalListAdapter.ServiceViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The holder must really be an AdServiceViewHolder; the cast happens on each click and
        // fails there, not at construction.
        HorizontalListAdapter.ServiceViewHolder holder2 = this.holder;
        Intrinsics.checkNotNullParameter(holder2, "$holder");
        ((HorizontalListAdapter.AdServiceViewHolder) holder2).getAdRootView().performClick();
    }
}
