/*
 * Contract for loading shelf and category data, written in the Java form of Kotlin suspend
 * functions: each method takes a Continuation and delivers its result wrapped in ib6. Three of the
 * methods also take a categoryLoader, a suspend function that maps a Category to a list of
 * CategoryCustomService.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryCustomService;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfDataReqParams;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfPagingModel;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface ShelfDataSource {
    /**
     * Produces a ShelfPagingModel from categories, using categoryLoader for each category's
     * services.
     */
    Object loadCategoryPaging(Function2<? super Category, ? super Continuation<? super List<CategoryCustomService>>, ? extends Object> categoryLoader, Continuation<? super ib6<ShelfPagingModel>> continuation);

    /**
     * Produces a list of ShelfCategoryServicesFitModel for the given string, with categoryLoader
     * supplying the services.
     */
    Object loadCategoryServices(String str, Function2<? super Category, ? super Continuation<? super List<CategoryCustomService>>, ? extends Object> categoryLoader, Continuation<? super ib6<? extends List<ShelfCategoryServicesFitModel>>> continuation);

    /**
     * Produces a ShelfPagingModel from request parameters alone.
     */
    Object loadShelfPaging(ShelfDataReqParams shelfDataReqParams, Continuation<? super ib6<ShelfPagingModel>> continuation);

    /**
     * Like loadShelfPaging, but also takes a categoryLoader.
     */
    Object loadShelfPagingWithCategories(ShelfDataReqParams shelfDataReqParams, Function2<? super Category, ? super Continuation<? super List<CategoryCustomService>>, ? extends Object> categoryLoader, Continuation<? super ib6<ShelfPagingModel>> continuation);
}
