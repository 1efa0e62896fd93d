/*
 * Supplies the item comparison that DiffUtil uses when diffing lists of Category objects. Each
 * callback casts both arguments to Category and checks them for null before answering.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import kotlin.jvm.internal.Intrinsics;

/**
 * @description Category DiffCallback
 */
public final class CategoryDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // The casts throw ClassCastException for any item that is not a Category. Null passes a
        // cast, so the null checks after it are the ones that reject null items.
        Category category = (Category) oldItem;
        Category category2 = (Category) newItem;
        Intrinsics.checkNotNullParameter(category, "oldItem");
        Intrinsics.checkNotNullParameter(category2, "newItem");
        return false;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Category category = (Category) oldItem;
        Category category2 = (Category) newItem;
        Intrinsics.checkNotNullParameter(category, "oldItem");
        Intrinsics.checkNotNullParameter(category2, "newItem");
        return false;
    }
}
