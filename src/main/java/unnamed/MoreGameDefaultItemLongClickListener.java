/*
 * Forwards a long press on a game item to the adapter's gameLongClickListener, passing the item,
 * the holder's itemView and the holder's position. The callback's Boolean answer tells Android
 * whether the press was consumed.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import kotlin.jvm.internal.Intrinsics;

public final class MoreGameDefaultItemLongClickListener implements View.OnLongClickListener {
    public final MoreGameDefaultItemProxy adapter;

    public final UniformModel item;

    public final MoreGameDefaultItemProxy.ServiceViewHolder viewHolder;

    public MoreGameDefaultItemLongClickListener(
            MoreGameDefaultItemProxy adapter, UniformModel item, MoreGameDefaultItemProxy.ServiceViewHolder serviceViewHolder) {
        this.adapter = adapter;
        this.item = item;
        this.viewHolder = serviceViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Each stored reference must be non-null, or these checks throw before the callback runs.
        Intrinsics.checkNotNullParameter(this.adapter, "this$0");
        Intrinsics.checkNotNullParameter(this.item, "$item");
        Intrinsics.checkNotNullParameter(this.viewHolder, "$vh");
        // The position is read at press time, so it reflects moves since binding and can be
        // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
        return this.adapter.gameLongClickListener.invoke(this.item, this.viewHolder.itemView, this.viewHolder.getBindingAdapterPosition()).booleanValue();
    }
}
