/*
 * DiffUtil item callback for list-valued items. It treats two items as the same item only when the
 * lists are equal, and then also reports their contents as the same.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemDiffCallback extends DiffUtil.ItemCallback<List<? extends Object>> {
    @Override
    public final boolean areContentsTheSame(List<? extends Object> oldItem, List<? extends Object> newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(List<? extends Object> oldItem, List<? extends Object> newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // So any changed element makes DiffUtil see one item removed and another inserted, rather
        // than an update.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
