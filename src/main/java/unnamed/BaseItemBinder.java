package unnamed;

import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel;

/**
 * Model side of a shelf category's item proxy (BasePageAdapter adds the view side): which
 * categories it shows, the list item it makes of one, and the diff payload between two items.
 */
public abstract class BaseItemBinder<T> {

    /**
     * Returns the category to show, possibly with its services trimmed, or null to drop it.
     */
    public abstract ShelfCategoryServicesFitModel filterCategory(ShelfCategoryServicesFitModel categoryServiceFitModel);

    /**
     * Makes the list item of a shown category; position counts the shown categories only.
     */
    public abstract T createUIModel(ShelfCategoryServicesFitModel categoryServiceFitModel, int position);

    /**
     * Payload for a changed item; null means a full rebind.
     */
    public Object getChangePayload(T oldItem, T newItem) {
        return null;
    }
}
