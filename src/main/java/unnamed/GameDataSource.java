/*
 * Game list source contract. Suspend-style calls return local UniformModel games or fetch
 * recommended ones remotely from params and a flag, possibly throwing ServiceException2.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;

import java.util.List;
import kotlin.coroutines.Continuation;

public interface GameDataSource {
    Object fetchLocalGames(Continuation<? super List<UniformModel>> continuation);

    Object fetchRemoteGames(RecentRecommendGamesReqParams recentRecommendGamesReqParams, boolean z, Continuation<? super List<UniformModel>> continuation) throws ServiceException2;
}
