/*
 * Tells DiffUtil how CategoryModels rows relate between two lists. Rows count as the same item
 * when their category fields are equal. Their contents match only when the models are equal and,
 * for batch rows, the carousel index is unchanged. getChangePayload returns "CAROUSEL_CHANGED"
 * when only a batch row's carousel index moved, "GAME_LIST_CHANGED" for the other listed row
 * kinds, and DiffUtil's default for everything else.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class GameListDiffCallback extends DiffUtil.ItemCallback<CategoryModels> {

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(CategoryModels oldItem, CategoryModels newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity rests only on category, so a row whose other fields change is still matched to
        // its old position and then goes through the contents check.
        return Intrinsics.areEqual(oldItem.category, newItem.category);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(CategoryModels oldItem, CategoryModels newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Stays null unless both rows are the same batch kind. Null means no carousel check
        // applies, and Boolean.FALSE means the two indexes differ.
        Boolean isEqualSubscription = null;
        if (oldItem instanceof CategoryModels.BatchVerticalItem) {
            if (newItem instanceof CategoryModels.BatchVerticalItem) {
                isEqualSubscription = Boolean.valueOf(((CategoryModels.BatchVerticalItem) oldItem).carouselIndex == ((CategoryModels.BatchVerticalItem) newItem).carouselIndex);
            }
        }
        if (oldItem instanceof CategoryModels.BatchHorizontalItem) {
            if (newItem instanceof CategoryModels.BatchHorizontalItem) {
                isEqualSubscription = Boolean.valueOf(((CategoryModels.BatchHorizontalItem) oldItem).carouselIndex == ((CategoryModels.BatchHorizontalItem) newItem).carouselIndex);
            }
        }
        // Example: two BatchVerticalItem rows that are equal but have carouselIndex 0 and 1 give
        // FALSE, so the result is false and DiffUtil asks for a payload. For rows that are not
        // batch rows, equality alone decides.
        return Intrinsics.areEqual(oldItem, newItem) && !Intrinsics.areEqual(isEqualSubscription, Boolean.FALSE);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final Object getChangePayload(CategoryModels oldItem, CategoryModels newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Two RecentItem rows always get the list payload, and no fields are compared.
        if (oldItem instanceof CategoryModels.RecentItem ? newItem instanceof CategoryModels.RecentItem : false) {
            return "GAME_LIST_CHANGED";
        }
        // Matching CardGroupItem, HorBigPicItem or HorizontalListItem pairs skip every inner
        // branch and reach the final list payload.
        if (!(oldItem instanceof CategoryModels.CardGroupItem ? newItem instanceof CategoryModels.CardGroupItem : false)) {
            if (!(oldItem instanceof CategoryModels.HorBigPicItem ? newItem instanceof CategoryModels.HorBigPicItem : false)) {
                if (!(oldItem instanceof CategoryModels.HorizontalListItem ? newItem instanceof CategoryModels.HorizontalListItem : false)) {
                    if ((oldItem instanceof CategoryModels.BatchVerticalItem) && (newItem instanceof CategoryModels.BatchVerticalItem)) {
                        // Data is compared before the index, so a batch row whose data and
                        // carousel index both changed reports GAME_LIST_CHANGED, not
                        // CAROUSEL_CHANGED.
                        if (!Intrinsics.areEqual(((CategoryModels.BatchVerticalItem) oldItem).data, ((CategoryModels.BatchVerticalItem) newItem).data)) {
                            return "GAME_LIST_CHANGED";
                        }
                        if (((CategoryModels.BatchVerticalItem) oldItem).carouselIndex != ((CategoryModels.BatchVerticalItem) newItem).carouselIndex) {
                            return "CAROUSEL_CHANGED";
                        }
                    } else if ((oldItem instanceof CategoryModels.BatchHorizontalItem) && (newItem instanceof CategoryModels.BatchHorizontalItem)) {
                        if (!Intrinsics.areEqual(((CategoryModels.BatchHorizontalItem) oldItem).data, ((CategoryModels.BatchHorizontalItem) newItem).data)) {
                            return "GAME_LIST_CHANGED";
                        }
                        if (((CategoryModels.BatchHorizontalItem) oldItem).carouselIndex != ((CategoryModels.BatchHorizontalItem) newItem).carouselIndex) {
                            return "CAROUSEL_CHANGED";
                        }
                    } else {
                        // Reached by mismatched kinds, such as an old RecentItem against a new
                        // CardGroupItem, and by kinds not listed above. DiffUtil's default payload
                        // is null.
                        return super.getChangePayload(oldItem, newItem);
                    }
                }
            }
        }
        // Also reached by a batch pair whose data and carousel index both match.
        return "GAME_LIST_CHANGED";
    }
}
