/*
 * Display models for category sections, each pairing a Category with a fixed integer kind and the
 * data that section shows. The abstract base holds the kind and category, and each subclass passes
 * its own constant kind to it while also keeping the category as itemCategory. Two batch types
 * hold lists of batches and pick one through a mutable carouselIndex. Three types expose a
 * ShelfCategoryServicesFitModel through CategoryServiceFitProvider. equals and hashCode are
 * written per subclass and compare only some fields, so auxiliary or mutable fields can differ
 * between equal items.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonui.category.model.UiService;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public abstract class CategoryModels {
    /**
     * Set by the base constructor with no null check; subclass constructors check the same
     * category and store it again as itemCategory.
     */
    public final Category category;
    /**
     * Fixed per subclass: 1 RecentItem, 2 BatchVerticalItem, 3 BatchHorizontalItem, 6
     * CardGroupItem, 9 HorBigPicItem, 12 HorizontalListItem.
     */
    public final int kind;

    /**
     * Holds data as a list of batches and shows one batch at a time, chosen by carouselIndex
     * modulo the batch count.
     */
    public static final class BatchHorizontalItem extends CategoryModels implements CategoryServiceFitProvider {
        public final Category itemCategory;
        public final List<List<GameUniformModel>> data;
        /**
         * Mutable position that may grow past the batch count, since reads reduce it modulo
         * data.size(). It is left out of equals and hashCode, so advancing it does not change
         * equality.
         */
        public int carouselIndex = 0;
        public final ShelfCategoryServicesFitModel categoryServiceFitModel;

        public final List<GameUniformModel> currentBatch() {
            // Needed because the modulo below would divide by zero on an empty list.
            if (this.data.isEmpty()) {
                return EmptyList.INSTANCE;
            }
            // Example: 3 batches and carouselIndex 4 give 4 % 3 = 1. A negative index such as -1
            // gives -1 % 3 = -1, which getOrNull turns into null and so into an empty list.
            List orNull = kotlin.collections.CollectionsKt.getOrNull(this.data, this.carouselIndex % this.data.size());
            return orNull == null ? EmptyList.INSTANCE : orNull;
        }

        // Batch shown before the current one, wrapping around to the last batch.
        public final List<GameUniformModel> previousBatch() {
            if (this.data.isEmpty()) {
                return EmptyList.INSTANCE;
            }
            // Example with 3 batches: carouselIndex 4 gives 1 and so batch 0; carouselIndex 3
            // gives 0, which is lifted to 3 so batch 2 is returned.
            int size = this.carouselIndex % this.data.size();
            if (size == 0) {
                size = this.data.size();
            }
            List orNull = kotlin.collections.CollectionsKt.getOrNull(this.data, size - 1);
            return orNull == null ? EmptyList.INSTANCE : orNull;
        }

        @Override
        public final ShelfCategoryServicesFitModel getCategoryServiceFitModel() {
            return this.categoryServiceFitModel;
        }

        /**
         * Takes a raw List of batches; only category is null-checked, though hashCode later
         * dereferences data.
         */
        public BatchHorizontalItem(Category category, List list, ShelfCategoryServicesFitModel shelfCategoryServicesFitModel) {
            super(3, category);
            Intrinsics.checkNotNullParameter(category, "category");
            this.itemCategory = category;
            this.data = list;
            this.categoryServiceFitModel = shelfCategoryServicesFitModel;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BatchHorizontalItem)) {
                return false;
            }
            BatchHorizontalItem batchHorizontalItem = (BatchHorizontalItem) other;
            // Equality compares only the category and the batches; carouselIndex and the fit model
            // are ignored.
            return Intrinsics.areEqual(this.itemCategory, batchHorizontalItem.itemCategory) && Intrinsics.areEqual(this.data, batchHorizontalItem.data);
        }

        @Override
        public final int hashCode() {
            // data must be non-null here; leaving out carouselIndex keeps the hash stable while
            // the carousel advances.
            return (this.itemCategory.hashCode() * 31) + this.data.hashCode();
        }

        @Override
        public final String toString() {
            Category category = this.itemCategory;
            List<List<GameUniformModel>> list = this.data;
            int i = this.carouselIndex;
            return "ChangeBatchHorizontal(category=" + category + ", data=" + list + ", carousel=" + i + ", categoryServiceFitModel=" + this.categoryServiceFitModel + ")";
        }
    }

    /**
     * Category section holding a list of card groups; equality and hashCode use both fields.
     */
    public static final class CardGroupItem extends CategoryModels {
        public final Category itemCategory;
        public final List<CardGroupModel> data;

        public CardGroupItem(Category category, List<CardGroupModel> list) {
            super(6, category);
            Intrinsics.checkNotNullParameter(category, "category");
            this.itemCategory = category;
            this.data = list;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CardGroupItem)) {
                return false;
            }
            CardGroupItem cardGroupItem = (CardGroupItem) other;
            return Intrinsics.areEqual(this.itemCategory, cardGroupItem.itemCategory) && Intrinsics.areEqual(this.data, cardGroupItem.data);
        }

        @Override
        public final int hashCode() {
            return (this.itemCategory.hashCode() * 31) + this.data.hashCode();
        }

        @Override
        public final String toString() {
            return "CardGroup(category=" + this.itemCategory + ", data=" + this.data + ")";
        }
    }

    /**
     * Category section with a list of shelf services and a categoryIndex; here equality also
     * covers categoryIndex and the fit model.
     */
    public static final class HorBigPicItem extends CategoryModels implements CategoryServiceFitProvider {
        public final Category itemCategory;
        public final int categoryIndex;
        public final List<UiService.ShelfService> data;
        public final ShelfCategoryServicesFitModel categoryServiceFitModel;

        @Override
        public final ShelfCategoryServicesFitModel getCategoryServiceFitModel() {
            return this.categoryServiceFitModel;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HorBigPicItem)) {
                return false;
            }
            HorBigPicItem horBigPicItem = (HorBigPicItem) other;
            return Intrinsics.areEqual(this.itemCategory, horBigPicItem.itemCategory) && this.categoryIndex == horBigPicItem.categoryIndex && Intrinsics.areEqual(this.data, horBigPicItem.data) && Intrinsics.areEqual(this.categoryServiceFitModel, horBigPicItem.categoryServiceFitModel);
        }

        @Override
        public final int hashCode() {
            // Uses the usual 31-multiplier combination: a null data list contributes 0, while the
            // fit model is dereferenced and must be non-null.
            int hashCode = ((this.itemCategory.hashCode() * 31) + this.categoryIndex) * 31;
            List<UiService.ShelfService> list = this.data;
            return ((hashCode + (list == null ? 0 : list.hashCode())) * 31) + this.categoryServiceFitModel.hashCode();
        }

        @Override
        public final String toString() {
            Category category = this.itemCategory;
            int i = this.categoryIndex;
            List<UiService.ShelfService> list = this.data;
            return "HorBigPic(category=" + category + ", categoryIndex=" + i + ", data=" + list + ", categoryServiceFitModel=" + this.categoryServiceFitModel + ")";
        }

        public HorBigPicItem(Category category, int categoryIndex, List<UiService.ShelfService> list, ShelfCategoryServicesFitModel shelfCategoryServicesFitModel) {
            super(9, category);
            Intrinsics.checkNotNullParameter(category, "category");
            this.itemCategory = category;
            this.categoryIndex = categoryIndex;
            this.data = list;
            this.categoryServiceFitModel = shelfCategoryServicesFitModel;
        }
    }

    /**
     * Vertical batch variant that also carries allServiceList and has no previousBatch.
     */
    public static final class BatchVerticalItem extends CategoryModels {
        public final Category itemCategory;
        public final List<List<GameUniformModel>> data;
        public int carouselIndex = 0;
        public final List<UniformModel> allServiceList;

        public final List<GameUniformModel> currentBatch() {
            // There is no empty check here, so data must be non-empty, as its size is the modulus.
            // For example, 2 batches and carouselIndex 5 select batch 1.
            List orNull = kotlin.collections.CollectionsKt.getOrNull(this.data, this.carouselIndex % this.data.size());
            return orNull == null ? EmptyList.INSTANCE : orNull;
        }

        public BatchVerticalItem(Category category, List list, List allServiceList) {
            super(2, category);
            Intrinsics.checkNotNullParameter(category, "category");
            this.itemCategory = category;
            this.data = list;
            this.allServiceList = allServiceList;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BatchVerticalItem)) {
                return false;
            }
            BatchVerticalItem batchVerticalItem = (BatchVerticalItem) other;
            // carouselIndex and allServiceList take no part in equality or hashCode.
            return Intrinsics.areEqual(this.itemCategory, batchVerticalItem.itemCategory) && Intrinsics.areEqual(this.data, batchVerticalItem.data);
        }

        @Override
        public final int hashCode() {
            return (this.itemCategory.hashCode() * 31) + this.data.hashCode();
        }

        @Override
        public final String toString() {
            Category category = this.itemCategory;
            List<List<GameUniformModel>> list = this.data;
            int i = this.carouselIndex;
            List<UniformModel> serviceList = this.allServiceList;
            return "ChangeBatchVertical(category=" + category + ", data=" + list + ", carousel=" + i + ", allServiceList=" + serviceList + ")";
        }
    }

    /**
     * Single list of items with a fit model; equals covers all three fields.
     */
    public static final class HorizontalListItem extends CategoryModels implements CategoryServiceFitProvider {
        public final Category itemCategory;
        public final List<GameUniformModel> data;
        public final ShelfCategoryServicesFitModel categoryServiceFitModel;

        @Override
        public final ShelfCategoryServicesFitModel getCategoryServiceFitModel() {
            return this.categoryServiceFitModel;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HorizontalListItem)) {
                return false;
            }
            HorizontalListItem horizontalListItem = (HorizontalListItem) other;
            return Intrinsics.areEqual(this.itemCategory, horizontalListItem.itemCategory) && Intrinsics.areEqual(this.data, horizontalListItem.data) && Intrinsics.areEqual(this.categoryServiceFitModel, horizontalListItem.categoryServiceFitModel);
        }

        @Override
        public final int hashCode() {
            int hashCode = this.itemCategory.hashCode() * 31;
            List<GameUniformModel> list = this.data;
            // Same scheme as HorBigPicItem: null data counts as 0, and the fit model must be
            // non-null.
            return ((hashCode + (list == null ? 0 : list.hashCode())) * 31) + this.categoryServiceFitModel.hashCode();
        }

        @Override
        public final String toString() {
            Category category = this.itemCategory;
            List<GameUniformModel> list = this.data;
            return "HorizontalList(category=" + category + ", data=" + list + ", categoryServiceFitModel=" + this.categoryServiceFitModel + ")";
        }

        public HorizontalListItem(Category category, List<GameUniformModel> list, ShelfCategoryServicesFitModel shelfCategoryServicesFitModel) {
            super(12, category);
            Intrinsics.checkNotNullParameter(category, "category");
            this.itemCategory = category;
            this.data = list;
            this.categoryServiceFitModel = shelfCategoryServicesFitModel;
        }
    }

    /**
     * Simplest variant, a category with a flat item list, both used in equality.
     */
    public static final class RecentItem extends CategoryModels {
        public final Category itemCategory;
        public final List<GameUniformModel> data;

        public RecentItem(Category category, List<GameUniformModel> list) {
            super(1, category);
            Intrinsics.checkNotNullParameter(category, "category");
            this.itemCategory = category;
            this.data = list;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RecentItem)) {
                return false;
            }
            RecentItem recentItem = (RecentItem) other;
            return Intrinsics.areEqual(this.itemCategory, recentItem.itemCategory) && Intrinsics.areEqual(this.data, recentItem.data);
        }

        @Override
        public final int hashCode() {
            // data is dereferenced without a null check, so it must be non-null here.
            return (this.itemCategory.hashCode() * 31) + this.data.hashCode();
        }

        @Override
        public final String toString() {
            return "Recent(category=" + this.itemCategory + ", data=" + this.data + ")";
        }
    }

    /**
     * Stores kind and category as given; subclasses pass their constant kind first.
     */
    public CategoryModels(int kind, Category category) {
        this.kind = kind;
        this.category = category;
    }

}
