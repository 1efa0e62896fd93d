/*
 * Handles long presses on recent-service rows. It recovers the ViewHolder stored in the view's
 * tag, turns its adapter position into an item from the adapter's list, and passes the item and
 * the row's icon to the adapter's listener. Every path returns true, so the long press is consumed
 * even when a lookup fails; failures only log an error.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class RecentServiceLongClickListener implements View.OnLongClickListener {
    public final RecentServicesItemAdapter adapter;

    public RecentServiceLongClickListener(RecentServicesItemAdapter itemAdapter) {
        this.adapter = itemAdapter;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        RecentServicesItemAdapter itemAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(itemAdapter, "");
        Logger.Companion companion = Logger.Companion;
        companion.d("RecentServicesItemAdapter", "handle item longClickListener");
        Object tag = view.getTag();
        String str = "handle OnLongClickListener failure,TAG convert viewHolder failure";
        // A tag that is missing or is not a ViewHolder ends handling with an error log.
        RecyclerView.ViewHolder viewHolder = tag instanceof RecyclerView.ViewHolder ? (RecyclerView.ViewHolder) tag : null;
        if (viewHolder == null) {
            companion.e("RecentServicesItemAdapter", "handle OnLongClickListener failure,TAG convert viewHolder failure");
            return true;
        } else if (viewHolder instanceof RecentServicesItemAdapter.ItemViewHolder) {
            RecentServicesItemAdapter.ItemViewHolder itemHolder = (RecentServicesItemAdapter.ItemViewHolder) viewHolder;
            HwImageView hwImageView = itemHolder.iconView;
            Integer valueOf = Integer.valueOf(itemHolder.getAbsoluteAdapterPosition());
            // -1 is RecyclerView.NO_POSITION, the value reported when the holder has no adapter
            // position.
            Integer num = valueOf.intValue() != -1 ? valueOf : null;
            if (num == null) {
                str = "handle OnLongClickListener failure,getViewHolder position failure";
                companion.e("RecentServicesItemAdapter", str);
                return true;
            }
            // getOrNull returns null for an index outside items, so a stale position is logged
            // rather than thrown.
            RecentFloorItem item = CollectionsKt.getOrNull(itemAdapter.items, num.intValue());
            if (item != null) {
                itemAdapter.listener.onItemLongClick(item, hwImageView);
                return true;
            }
            str = "handle OnLongClickListener failure,Failed to get element";
            companion.e("RecentServicesItemAdapter", str);
            return true;
        } else {
            return true;
        }
    }
}
