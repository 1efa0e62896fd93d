/*
 * DiffUtil callback that calls two UniformModel items the same item, and of the same contents,
 * only when they are equal by equals. A changed model is therefore never the same item, so
 * DiffUtil reports it as a removal plus an insertion rather than an in-place change.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import kotlin.jvm.internal.Intrinsics;

public final class UniformModelEqualityDiffCallback extends DiffUtil.ItemCallback<UniformModel> {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(UniformModel oldItem, UniformModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(UniformModel oldItem, UniformModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
