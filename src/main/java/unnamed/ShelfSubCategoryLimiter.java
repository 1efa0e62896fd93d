/*
 * Trims a category's sub-categories that have services down to at most three.
 */
package unnamed;

import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfSubCategoryFitModel;

import java.util.List;

public final class ShelfSubCategoryLimiter {

    // Keeps at most the first three sub-categories.
    public static final List<ShelfSubCategoryFitModel> limitSubCategories(ShelfCategoryServicesFitModel categoryServices) {
        List<ShelfSubCategoryFitModel> subCategoriesWithServices = ShelfCategoryFilterKt.getSubCategoriesWithServices(categoryServices);
        // With five sub-categories the first three come back as a subList view backed by the
        // fetched list; with three or fewer, that list itself is returned.
        if (subCategoriesWithServices.size() > 3) {
            return subCategoriesWithServices.subList(0, 3);
        }
        return subCategoriesWithServices;
    }
}
