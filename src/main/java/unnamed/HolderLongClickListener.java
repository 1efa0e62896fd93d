/*
 * Long-click listener tied to an adapter and one of its item holders; it checks that both are
 * non-null and returns false, so the long press is reported as not handled.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class HolderLongClickListener implements View.OnLongClickListener {
    public final ItemAdapter outer;
    public final ItemAdapter.ItemViewHolder holder;

    public HolderLongClickListener(ItemAdapter itemAdapter, ItemAdapter.ItemViewHolder viewHolder) {
        this.outer = itemAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        ItemAdapter itemAdapter = this.outer;
        ItemAdapter.ItemViewHolder itemViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
        Intrinsics.checkNotNullParameter(itemViewHolder, "$holder");
        return false;
    }
}
