/*
 * Suspend contract for loading category services as a Result of UniformModel items; Java callers
 * pass a Continuation and may get the suspension marker back.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryServicesReqParams;

import java.util.List;
import kotlin.Result;
import kotlin.coroutines.Continuation;

public interface CategoryServicesRepository {
    Object fetchCategoryServices(CategoryServicesReqParams categoryServicesReqParams, Continuation<? super Result<? extends List<UniformModel>>> continuation);
}
