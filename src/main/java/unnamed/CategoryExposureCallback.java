/*
 * Exposure hook for one category card's title row: on putCount it sends a CategoryTrackData event
 * with fixed codes, carrying the bound category and the given string. It adds no params or data of
 * its own.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;

import java.util.Map;

public final class CategoryExposureCallback implements EventParams {
    public final CategoryModels.CardGroupItem item;

    @Override
    public final void putCount(String str, Integer num) {
        Category category;
        CategoryModels.CardGroupItem cardGroupItem = item;
        // Cards bound without an item, or with an item that has no category, send nothing.
        if (cardGroupItem == null || (category = cardGroupItem.category) == null) {
            return;
        }
        // Reports the exposure of the bound category
        GameFeaturedPageTrackUtils.INSTANCE.onTrackEvent(
                new CategoryTrackData(
                        "SB4",
                        "featured_game_page",
                        0,
                        category,
                        str,
                        "29"
                )
        );
    }

    public CategoryExposureCallback(CategoryModels.CardGroupItem cardGroupItem) {
        this.item = cardGroupItem;
    }

    @Override
    public final Map<String, Object> getParams() {
        return null;
    }

    @Override
    public final Object getData() {
        return null;
    }

}
