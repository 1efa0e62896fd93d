/*
 * Builds one "最近爱玩" game category by merging the user's recent games with cloud games, dropping
 * cloud entries whose service id matches a user game, then running the list through
 * localSource.filterGameCategories. Both fetch methods run the user and cloud lookups concurrently
 * in externalScope, store the unfiltered merge under the mutex and return the filtered list.
 * refilterGameCategory filters that stored merge again without fetching. The remote path asks for
 * remote games only once requestIntervalMs has passed since a stored timestamp, and saves a new
 * timestamp only after a successful remote fetch.
 */
package unnamed

import kotlin.Result
import android.content.Context
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecore.utils.SPUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CustomGameCategoryUseCase(
    context: Context,
    private val externalScope: CoroutineScope
) {

    private val localSource = GameUniformModelFilterUseCase(context)
    private val userSource = UserRecentUseCase()
    private val cloudSource = RecommendGameUseCase()
    private val mContext = context.applicationContext

    private val mutex = Mutex()
    /**
     * Holds the merge before filtering, so refilterGameCategory can filter again without
     * refetching; it stays empty until a fetch succeeds.
     */
    private var cachedCategories: List<GameCategory> = emptyList()

    /** Minimum time between remote game requests; GameFeaturedViewModel sets it from its config. */
    @Volatile
    var requestIntervalMs: Long = 7_200_000L

    suspend fun fetchLocalCategories(): Result<List<GameCategory>> = withContext(Dispatchers.Default) {
        runCatching {
            // Both lookups start before either is awaited, so they run concurrently; a failed
            // Result from either becomes an empty list instead of failing the call.
            val userModelsDeferred = externalScope.async { userSource().getOrNull() ?: emptyList() }
            val cloudModelsDeferred = externalScope.async { cloudSource.fetchLocalGames().getOrNull() ?: emptyList() }

            val userGames = userModelsDeferred.await()
            val cloudGames = cloudModelsDeferred.await()

            // Drop cloud games whose service id is already among the user's games
            val filteredCloudGames = if (userGames.isNotEmpty()) {
                // Service ids are compared with ==, so a cloud game with no service id is dropped
                // whenever any user game also lacks one.
                cloudGames.filter { cloudGame ->
                    userGames.none { userGame ->
                        cloudGame.uniformModel.iconInfo?.iconBaseInfo?.serviceId ==
                            userGame.uniformModel.iconInfo?.iconBaseInfo?.serviceId
                    }
                }
            } else {
                cloudGames
            }

            // User games keep their order ahead of the remaining cloud games; user [A, B] and
            // cloud [B, C] by service id give [A, B, C].
            val resultList = userGames.toMutableList().apply {
                addAll(filteredCloudGames)
            }

            val category = Category(
                "-1",
                "最近爱玩",
                "-1",
                "3"
            )

            val result = listOf(GameCategory(category, resultList))

            // The cache below keeps result, not finalCategories, so later refilters start from the
            // unfiltered merge.
            val finalCategories = localSource.filterGameCategories(result)

            mutex.withLock {
                cachedCategories = result
            }

            finalCategories
        }
    }

    suspend fun fetchRemoteCategories(isLoadMore: Boolean): Result<List<GameCategory>> = withContext(Dispatchers.Default) {
        runCatching {
            val userModelsDeferred = externalScope.async { userSource().getOrNull() ?: emptyList() }

            // Written inside the cloud coroutine and read only after its await, so the value is
            // settled before the mutex block uses it.
            var isRemoteFetched = false
            val cloudModelsDeferred = externalScope.async {
                // Remote games are asked for again only once the request interval has passed
                // since the last remote success.
                val isNeedRemoteCall = withContext(Dispatchers.IO) {
                    val lastRemoteTime = SPUtils.getLong(mContext, "sp_game_feature_fragment", "key_feature_last_remote_time_millis", 0L)
                    // With no stored time (0L) the difference is the whole epoch time, so the
                    // first call asks for remote games. With the default 7,200,000 ms, a last
                    // success 3 hours ago asks and 1 hour ago does not. Math.abs also lets a
                    // stored time in the future count once it lies that far ahead.
                    Math.abs(System.currentTimeMillis() - lastRemoteTime) > requestIntervalMs
                }

                cloudSource.fetchRemoteGames(isLoadMore, isNeedRemoteCall).getOrNull()
                    .also { isRemoteFetched = isNeedRemoteCall && it != null }
            }

            val userGames = userModelsDeferred.await()
            var cloudGames = cloudModelsDeferred.await()

            // Drop cloud games whose service id is already among the user's games
            if (userGames.isNotEmpty()) {
                // cloudGames stays null when the remote Result failed, and the addAll below then
                // adds nothing.
                cloudGames = cloudGames?.filter { cloudGame ->
                    userGames.none { userGame ->
                        cloudGame.uniformModel.iconInfo?.iconBaseInfo?.serviceId ==
                            userGame.uniformModel.iconInfo?.iconBaseInfo?.serviceId
                    }
                }
            }

            val resultList = userGames.toMutableList().apply {
                cloudGames?.let { addAll(it) }
            }

            val category = Category(
                "-1",
                "最近爱玩",
                "-1",
                "3"
            )

            val result = listOf(GameCategory(category, resultList))

            val finalCategories = localSource.filterGameCategories(result)

            mutex.withLock {
                cachedCategories = result
                // The remote timestamp is written only when this call asked for remote games and got
                // them, and only after the merge and filter succeed; any earlier exception becomes a
                // failed Result and leaves it unchanged.
                if (isRemoteFetched) SPUtils.save(
                    mContext,
                    "sp_game_feature_fragment",
                    "key_feature_last_remote_time_millis",
                    System.currentTimeMillis()
                )
            }

            finalCategories
        }
    }

    suspend fun refilterGameCategory(): Result<List<GameCategory>> = withContext(Dispatchers.IO) {
        runCatching {
            // Only the read holds the lock; filtering runs outside it. Before any fetch this
            // filters an empty list.
            val categories = mutex.withLock { cachedCategories }

            localSource.filterGameCategories(categories)
        }
    }

}
