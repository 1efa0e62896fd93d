package unnamed;

import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel;

/**
 * List item of a card-group category row: the card groups to page through and the fitted category
 * they were built from. Equality is that of the card groups, so the list diff compares the shown
 * cards.
 */
public final class CardGroupEntry implements CategoryServiceFitProvider {
    public final CategoryModels.CardGroupItem item;
    public final ShelfCategoryServicesFitModel categoryServiceFitModel;

    public CardGroupEntry(CategoryModels.CardGroupItem item, ShelfCategoryServicesFitModel categoryServiceFitModel) {
        this.item = item;
        this.categoryServiceFitModel = categoryServiceFitModel;
    }

    @Override
    public ShelfCategoryServicesFitModel getCategoryServiceFitModel() {
        return categoryServiceFitModel;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CardGroupEntry && item.equals(((CardGroupEntry) other).item));
    }

    @Override
    public int hashCode() {
        return item.hashCode();
    }
}
