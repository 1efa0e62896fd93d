package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class GameListDiffCallback extends DiffUtil.ItemCallback<ShelfItem> {

    /**
     * Items count as the same when their category matches, whatever their subtype or contents.
     */
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(ShelfItem oldItem, ShelfItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.category, newItem.category);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(ShelfItem oldItem, ShelfItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Stays null for any other pair, which does not block equality.
        Boolean isEqualSubscription = null;
        if (oldItem instanceof ShelfItem.BatchVerticalItem) {
            if (newItem instanceof ShelfItem.BatchVerticalItem) {
                isEqualSubscription = Boolean.valueOf(((ShelfItem.BatchVerticalItem) oldItem).carouselIndex == ((ShelfItem.BatchVerticalItem) newItem).carouselIndex);
            }
        }
        if (oldItem instanceof ShelfItem.BatchHorizontalItem) {
            if (newItem instanceof ShelfItem.BatchHorizontalItem) {
                isEqualSubscription = Boolean.valueOf(((ShelfItem.BatchHorizontalItem) oldItem).carouselIndex == ((ShelfItem.BatchHorizontalItem) newItem).carouselIndex);
            }
        }
        // Only an explicit FALSE blocks a match; null passes.
        return Intrinsics.areEqual(oldItem, newItem) && !Intrinsics.areEqual(isEqualSubscription, Boolean.FALSE);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final Object getChangePayload(ShelfItem oldItem, ShelfItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (oldItem instanceof ShelfItem.RecentItem ? newItem instanceof ShelfItem.RecentItem : false) {
            return "GAME_LIST_CHANGED";
        }
        if (!(oldItem instanceof ShelfItem.CardGroupItem ? newItem instanceof ShelfItem.CardGroupItem : false)) {
            if (!(oldItem instanceof ShelfItem.HorBigPicItem ? newItem instanceof ShelfItem.HorBigPicItem : false)) {
                if (!(oldItem instanceof ShelfItem.HorizontalListItem ? newItem instanceof ShelfItem.HorizontalListItem : false)) {
                    if ((oldItem instanceof ShelfItem.BatchVerticalItem) && (newItem instanceof ShelfItem.BatchVerticalItem)) {
                        if (!Intrinsics.areEqual(((ShelfItem.BatchVerticalItem) oldItem).data, ((ShelfItem.BatchVerticalItem) newItem).data)) {
                            return "GAME_LIST_CHANGED";
                        }
                        // Only a carousel index change with unchanged data yields
                        // CAROUSEL_CHANGED.
                        if (((ShelfItem.BatchVerticalItem) oldItem).carouselIndex != ((ShelfItem.BatchVerticalItem) newItem).carouselIndex) {
                            return "CAROUSEL_CHANGED";
                        }
                    } else if ((oldItem instanceof ShelfItem.BatchHorizontalItem) && (newItem instanceof ShelfItem.BatchHorizontalItem)) {
                        if (!Intrinsics.areEqual(((ShelfItem.BatchHorizontalItem) oldItem).data, ((ShelfItem.BatchHorizontalItem) newItem).data)) {
                            return "GAME_LIST_CHANGED";
                        }
                        if (((ShelfItem.BatchHorizontalItem) oldItem).carouselIndex != ((ShelfItem.BatchHorizontalItem) newItem).carouselIndex) {
                            return "CAROUSEL_CHANGED";
                        }
                    } else {
                        // DiffUtil.ItemCallback returns null here, meaning no payload.
                        return super.getChangePayload(oldItem, newItem);
                    }
                }
            }
        }
        return "GAME_LIST_CHANGED";
    }
}
