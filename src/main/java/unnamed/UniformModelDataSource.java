/*
 * Suspending source of UniformModel lists that can fetch, query by a list of strings or by ids,
 * and store models.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public interface UniformModelDataSource {
    /**
     * Unlike the query methods, the result comes wrapped in Result, so a failure arrives as a
     * value instead of a thrown exception.
     */
    Object fetchModelsResult(List<String> list, Continuation<? super Result<? extends List<UniformModel>>> continuation);

    Object queryModels(List<String> list, Continuation<? super List<UniformModel>> continuation);

    Object queryModelsByIds(List<String> list, Continuation<? super List<UniformModel>> continuation);

    Object putServices(List<UniformModel> list, Continuation<? super Boolean> continuation);
}
