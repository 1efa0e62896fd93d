package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener ItemAdapter puts on every holder's item view, bound to the adapter and that
 * holder, like HolderFocusListener and HolderLongClickListener. Only checks that both are set; the
 * item's own views handle their clicks.
 */
public final class ItemHolderClickListener implements View.OnClickListener {
    public final ItemAdapter adapter;
    public final ItemAdapter.ItemViewHolder holder;

    public ItemHolderClickListener(ItemAdapter itemAdapter, ItemAdapter.ItemViewHolder itemViewHolder) {
        this.adapter = itemAdapter;
        this.holder = itemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.adapter, "this$0");
        Intrinsics.checkNotNullParameter(this.holder, "$holder");
    }
}
