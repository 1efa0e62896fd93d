/*
 * Tells the list differ how e-book shelf category models relate. Two items are the same entry when
 * their category info is equal, and their contents are unchanged when the whole models are equal.
 * A change payload string names which part of a changed item to rebind. The payload depends on
 * which model variant both items share, and mixed variants fall back to the default payload.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.hihonor.servicecardcenter.feature.ebook.presentation.model.EBookShelfCategoryModel;
import kotlin.jvm.internal.Intrinsics;

public final class EBookShelfCategoryDiffCallback extends DiffUtil.ItemCallback {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        EBookShelfCategoryModel oldItem = (EBookShelfCategoryModel) obj;
        EBookShelfCategoryModel newItem = (EBookShelfCategoryModel) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        EBookShelfCategoryModel oldItem = (EBookShelfCategoryModel) obj;
        EBookShelfCategoryModel newItem = (EBookShelfCategoryModel) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getCategoryInfo(), newItem.getCategoryInfo());
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final Object getChangePayload(Object obj, Object obj2) {
        EBookShelfCategoryModel oldItem = (EBookShelfCategoryModel) obj;
        EBookShelfCategoryModel newItem = (EBookShelfCategoryModel) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Two recent-user entries always yield the upper-case card list payload, without any
        // further comparison.
        if ((oldItem instanceof EBookShelfCategoryModel.UserRecent) && (newItem instanceof EBookShelfCategoryModel.UserRecent)) {
            return "CATEGORY_CARD_LIST_CHANGED";
        }
        if ((oldItem instanceof EBookShelfCategoryModel.ParentChildCategory) && (newItem instanceof EBookShelfCategoryModel.ParentChildCategory)) {
            // For parent-child categories, a different subcategory list or a different selected
            // subcategory code takes priority over a name change. If neither differs and the names
            // match, control reaches the default payload.
            if (!Intrinsics.areEqual(oldItem.getCategoryInfo().getCategory2List(), newItem.getCategoryInfo().getCategory2List()) || !Intrinsics.areEqual(((EBookShelfCategoryModel.ParentChildCategory) oldItem).getSelectedSubcategoryCode(), ((EBookShelfCategoryModel.ParentChildCategory) newItem).getSelectedSubcategoryCode())) {
                return "sub_category_list_changed";
            }
            if (!Intrinsics.areEqual(oldItem.getCategoryInfo().getCategoryName(), newItem.getCategoryInfo().getCategoryName())) {
                return "category_card_list_changed";
            }
        } else if ((oldItem instanceof EBookShelfCategoryModel.NormalCategory) && (newItem instanceof EBookShelfCategoryModel.NormalCategory)) {
            boolean areEqual = Intrinsics.areEqual(oldItem.getCategoryInfo(), newItem.getCategoryInfo());
            boolean areEqual2 = Intrinsics.areEqual(((EBookShelfCategoryModel.NormalCategory) oldItem).getData(), ((EBookShelfCategoryModel.NormalCategory) newItem).getData());
            // A payload is chosen only when exactly one of info and data differs. Changed info
            // with equal data gives the lower-case card list string, and equal info with changed
            // data gives the upper-case one. When both differ, control falls through to the
            // default payload. Example: same info with a new data list returns the upper-case
            // string.
            if (areEqual || areEqual2) {
                if (!areEqual) {
                    return "category_card_list_changed";
                }
                if (!areEqual2) {
                    return "CATEGORY_CARD_LIST_CHANGED";
                }
            }
        }
        return super.getChangePayload(oldItem, newItem);
    }
}
