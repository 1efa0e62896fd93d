/*
 * Wraps the game repository's local and remote fetches, wrapping each returned item in a
 * GameUniformModel with "1", and turns any thrown exception into a failed Result. The repository
 * instance is resolved lazily on first use.
 */
package unnamed

import kotlin.Result
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecardcenter.feature.smallgame.data.RecommendGameRepositoryImpl

class RecommendGameUseCase {

    private val mGameRepository: GameDataSource by lazy {
        RecommendGameRepositoryImpl.instance
    }

    suspend fun fetchLocalGames(): Result<List<GameUniformModel>> = runCatching {
        mGameRepository.fetchLocalGames().map {
            GameUniformModel("1", it)
        }
    }

    suspend fun fetchRemoteGames(isInit: Boolean, isAllReady: Boolean): Result<List<GameUniformModel>> = runCatching {
        // isInit goes into the request params, while isAllReady is passed directly to the
        // repository.
        val params = RecentRecommendGamesReqParams(isInit)
        mGameRepository.fetchRemoteGames(params, isAllReady).map {
            GameUniformModel("1", it)
        }
    }
}
