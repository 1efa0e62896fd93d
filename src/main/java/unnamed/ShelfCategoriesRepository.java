/*
 * Kotlin suspend-style repository for shelf categories. Both methods take a continuation and
 * complete with a Result wrapping the categories model; one is keyed by two strings, the other by
 * a request-params object.
 */
package unnamed;

import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryReqParams;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoriesModel;
import kotlin.Result;
import kotlin.coroutines.Continuation;

public interface ShelfCategoriesRepository {
    /**
     * Following the Kotlin suspend convention, the return value is either the Result itself or the
     * coroutine-suspended marker.
     */
    Object fetchCategories(String first, String second, Continuation<? super Result<ShelfCategoriesModel>> continuation);

    Object fetchCategoriesByParams(CategoryReqParams categoryReqParams, Continuation<? super Result<ShelfCategoriesModel>> continuation);
}
