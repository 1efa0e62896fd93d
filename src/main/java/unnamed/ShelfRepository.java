/*
 * Declares the data operations for shelf categories and their services. Every member except
 * refreshShelf takes a Kotlin Continuation last and returns Object, the Java view of a suspend
 * function, which may return the coroutine-suspended marker instead of a result.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryMoreServiceModel;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryMoreServiceReqParams;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryReqParams;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryServicesReqParams;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ResourceItem;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoriesModel;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ShelfRepository {
    Object fetchShelfCategories(String str, String str2, Continuation<? super ShelfCategoriesModel> continuation);

    Object loadCategoryFitServices(String str, String str2, Continuation<? super java.util.List<ShelfCategoryServicesFitModel>> continuation);

    /**
     * Besides the request parameters this call takes an int and a list of ResourceItem, which it
     * passes along with the request.
     */
    Object loadCategoryMoreServices(CategoryMoreServiceReqParams categoryMoreServiceReqParams, int i, List<ResourceItem> list, Continuation<? super CategoryMoreServiceModel> continuation);

    Object loadCategoryServices(CategoryServicesReqParams categoryServicesReqParams, Continuation<? super java.util.List<UniformModel>> continuation);

    Object loadShelfCategories(CategoryReqParams categoryReqParams, Continuation<? super ShelfCategoriesModel> continuation);

    Object loadUniformModels(String str, String str2, Continuation<? super java.util.List<UniformModel>> continuation);

    /**
     * The only member that neither suspends nor returns a value; its list parameter is a raw List.
     */
    void refreshShelf(String str, String str2, List list, boolean refresh);

    /**
     * Saving and updating complete with Unit, so callers get no data back.
     */
    Object saveShelfCategories(String str, ShelfCategoriesModel shelfCategoriesModel, String str2, Continuation<? super Unit> continuation);

    Object updateShelfServices(String str, String str2, java.util.List<UniformModel> list, Continuation<? super Unit> continuation);
}
