/*
 * DiffUtil item callback for list-valued items that treats two items as the same item, and as
 * having the same contents, exactly when the lists are equal.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ListEqualityDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object object1, Object object2) {
        List item1 = (List) object1;
        List item2 = (List) object2;
        Intrinsics.checkNotNullParameter(item1, "oldItem");
        Intrinsics.checkNotNullParameter(item2, "newItem");
        // Intrinsics.areEqual uses List.equals, so both order and element equality count. Because
        // areItemsTheSame applies the same test, any content change shows up as a removal plus an
        // insertion rather than a change.
        return Intrinsics.areEqual(item1, item2);
    }

    @Override
    public final boolean areItemsTheSame(Object object1, Object object2) {
        List item1 = (List) object1;
        List item2 = (List) object2;
        Intrinsics.checkNotNullParameter(item1, "oldItem");
        Intrinsics.checkNotNullParameter(item2, "newItem");
        return Intrinsics.areEqual(item1, item2);
    }
}
