/*
 * A contract for loading lists of game rankings by category, as suspending calls: one reads from
 * local storage and the other fetches remotely.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;

import java.util.List;
import kotlin.coroutines.Continuation;

public interface GameRankRepository {
    Object getLocalGameRankList(Category category, Continuation<? super List<UniformModel>> continuation);

    Object remoteGameRankList(boolean z, Category category, Continuation<? super List<UniformModel>> continuation);
}
