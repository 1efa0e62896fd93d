/*
 * Turns a "more games" request into a MoreGameModel, and any exception thrown along the way
 * becomes a failed Result. A category type of "-1" builds a recent-games list by merging the
 * user's recent games with local or remote recommended games. A null category gives an empty
 * model, and every other category goes to the repository. The recent-games path runs two async
 * jobs on the injected scope and awaits each one before it starts the next.
 */
package unnamed

import kotlin.Result
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class MoreGameUseCase(
    private val scope: CoroutineScope,
    private val gameMoreRepository: com.hihonor.servicecardcenter.feature.smallgame.data.MoreGameRepositoryImpl
) {
    private val cloudSource = UserRecentUseCase()
    private val localSource = RecommendGameUseCase()

    suspend operator fun invoke(
        params: MoreGamesReqParams,
        loadMoreSource: String?
    ): Result<MoreGameModel> {
        return runCatching {
            when {
                // A null category has a null categoryType, so it fails this check and is caught by
                // the next branch.
                params.category?.categoryType == "-1" -> {
                    MoreGameModel(null, queryRecentCategoryGameList(params.privacySwitch))
                }
                params.category == null -> MoreGameModel(null, null)
                else -> {
                    // A null or empty loadMoreSource falls back to "MINI_GAME_SHELF".
                    val finalSource = if (loadMoreSource.isNullOrEmpty()) {
                        "MINI_GAME_SHELF"
                    } else {
                        loadMoreSource
                    }
                    gameMoreRepository.remoteCategoryMoreList(
                        category = params.category,
                        privacySwitchState = params.privacySwitch,
                        remainResourceItems = params.serviceList ?: emptyList(),
                        bizDomain = finalSource
                    )
                }
            }
        }
    }

    // 查询最近游玩分类游戏列表
    private suspend fun queryRecentCategoryGameList(privacySwitch: Boolean): List<GameUniformModel> {
        val userRecentGames = scope.async {
            // A failed or null cloud result becomes an empty list.
            cloudSource().getOrNull() ?: emptyList()
        }.await()
        val localRecentGames = scope.async {
            try {
                val localGames = localSource.fetchLocalGames().getOrNull()
                // The remote fetch runs only when the local list is null or empty, and an
                // exception from either call gives an empty list.
                if (!localGames.isNullOrEmpty()) localGames else localSource.fetchRemoteGames(privacySwitch, false).getOrNull() ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
        }.await()

        // Keeps only the local games whose serviceId matches no cloud game, so cloud ids {A,B} and
        // local ids {B,C} keep C. Two null serviceIds count as equal here.
        val filteredCloudModels = localRecentGames.filter { localRecentItem ->
            userRecentGames.none { userRecentGamesItem ->
                userRecentGamesItem.uniformModel.iconInfo?.iconBaseInfo?.serviceId == localRecentItem.uniformModel.iconInfo?.iconBaseInfo?.serviceId
            }
        }

        val outputRecentGames = userRecentGames.toMutableList()
        // Cloud games come first and filtered local games follow, so the example gives A, B, C.
        outputRecentGames.addAll(filteredCloudModels)
        Logger.d(TAG, "CategoryMoreGame-> recentGames size = ${outputRecentGames.size} ,filteredCloudModels size = ${filteredCloudModels.size}")
        return outputRecentGames
    }

    companion object {
        private const val TAG = "MoreGameUseCase"
    }
}
