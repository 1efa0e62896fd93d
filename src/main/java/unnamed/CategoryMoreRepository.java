/*
 * Suspend-style repository contract for paged category listings. Each method takes a Continuation
 * and yields a Kotlin Result wrapping a CategoryMorePagingModel. The calls load the first page,
 * load a page chosen by two strings, or fetch or refresh a page from request params.
 */
package unnamed;

import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryMorePagingModel;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryMoreServiceReqParams;
import kotlin.coroutines.Continuation;

public interface CategoryMoreRepository {
    Object fetchPage(CategoryMoreServiceReqParams categoryMoreServiceReqParams, Continuation<? super kotlin.Result<CategoryMorePagingModel>> continuation);

    Object loadFirstPage(Continuation<? super kotlin.Result<CategoryMorePagingModel>> continuation);

    Object loadPageFor(String str, String str2, Continuation<? super kotlin.Result<CategoryMorePagingModel>> continuation);

    Object refreshPage(CategoryMoreServiceReqParams categoryMoreServiceReqParams, Continuation<? super kotlin.Result<CategoryMorePagingModel>> continuation);
}
