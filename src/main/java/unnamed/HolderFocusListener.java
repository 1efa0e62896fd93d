/*
 * Focus listener bound to one adapter and one view holder. On a focus change it only checks that
 * both captured references are non-null and then does nothing.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class HolderFocusListener implements View.OnFocusChangeListener {

    public final ItemAdapter adapter;
    public final ItemAdapter.ItemViewHolder holder;

    public HolderFocusListener(ItemAdapter itemAdapter, ItemAdapter.ItemViewHolder itemViewHolder) {
        this.adapter = itemAdapter;
        this.holder = itemViewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ItemAdapter itemAdapter = this.adapter;
        ItemAdapter.ItemViewHolder itemViewHolder = this.holder;
        // Each check throws if its reference is null; otherwise the call has no effect.
        Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
        Intrinsics.checkNotNullParameter(itemViewHolder, "$holder");
    }
}
