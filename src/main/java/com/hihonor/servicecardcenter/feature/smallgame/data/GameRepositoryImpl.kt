/*
 * Fetches small-game categories, games grouped by category, recent games and default search words
 * from a Retrofit service. Category and recent-game results are written into a local database,
 * where getLocalGameCategories and getLocalCloudRecentGame read them back. The category, game and
 * recent-game calls first check connectivity, then call the service under a 15-second timeout, and
 * turn any response code other than "1" into ServiceException2. The service and both DAOs are
 * created lazily on first use, and getInstance hands out one shared repository.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.smallgame.data.database.GameCategoryDao
import com.hihonor.servicecardcenter.feature.smallgame.data.database.GameRecentDao
import com.hihonor.servicecardcenter.feature.smallgame.data.database.MiniGameDatabase
import com.hihonor.servicecardcenter.feature.smallgame.data.mapper.toCloudRecentEntity
import com.hihonor.servicecardcenter.feature.smallgame.data.mapper.toGameCateGory
import com.hihonor.servicecardcenter.feature.smallgame.data.mapper.toGameCateGoryEntity
import com.hihonor.servicecardcenter.feature.smallgame.data.mapper.toGameModel
import com.hihonor.servicecardcenter.feature.smallgame.data.network.GameRetrofitService
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.toDomainModel
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req.CategoriesReq
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req.CategoryRequest
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req.GamesReq
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req.RecentGameDataRequest
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req.SearchRequest
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.Category
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import retrofit2.Retrofit
import unnamed.ServiceException2
import unnamed.AppContext
import unnamed.CategoryWithGames
import unnamed.GameCategoriesParams
import unnamed.GameItem
import unnamed.GameRepository
import com.hihonor.servicecore.utils.NetworkUtils
import unnamed.RecentGameRequest
import unnamed.SearchDefaultWord

/**
 * 小游戏应用场景层, 用来衔接数据层和表现层, 执行事务, 返回特定格式的数据到表现层
 */
class GameRepositoryImpl : GameRepository {

    /**
     * The Retrofit instance comes from the DI container of the application object, so the cast to
     * DIAware must hold or the first network call fails with ClassCastException.
     */
    private val retrofitService: GameRetrofitService by lazy {
        (AppContext.instance() as DIAware).di.direct.instance<Retrofit>().create(GameRetrofitService::class.java)
    }

    /**
     * Both DAOs come from the shared MiniGameDatabase.database and are resolved only when a cache
     * method first runs.
     */
    private val recentDao: GameRecentDao by lazy {
        MiniGameDatabase.database.gameRecentDao()
    }

    private val categoryDao: GameCategoryDao by lazy {
        MiniGameDatabase.database.gameCategoryDao()
    }

    override suspend fun remoteCategories(
        privacySwitchState: Boolean,
        shelfType: String
    ): List<Category> {
        // The network check comes before any request is built; the code "1000999" is set here, not
        // returned by the server.
        if (!NetworkUtils.isNetworkConnected(AppContext.getContext())) {
            LogUtils.d("network connection failed")
            throw ServiceException2("1000999", "network connection failed")
        }
        // The privacy switch is sent as 1 when open and 0 when closed.
        val req = CategoriesReq(
            if (privacySwitchState) HTTP_REQUEST_PRIVACY_SWITCH_OPEN_VALUE else HTTP_REQUEST_PRIVACY_SWITCH_CLOSE_VALUE,
            shelfType
        )
        // On expiry withTimeout throws TimeoutCancellationException rather than ServiceException2,
        // so callers see two kinds of failure.
        return withTimeout(15000L) {
            val queryCategoryListAsync = retrofitService.queryCategoryList(req)
            // Any code other than "1" becomes a ServiceException2 carrying the server's code and
            // message, even if data is present.
            if (queryCategoryListAsync.code != "1") {
                throw ServiceException2(queryCategoryListAsync.code, queryCategoryListAsync.cnMessage)
            }
            val categoryResp = queryCategoryListAsync.data
            // A success response with null data or a null list yields an empty list, not an error.
            categoryResp?.categoryList ?: emptyList()
        }
    }

    override suspend fun remoteGames(params: GameCategoriesParams): List<CategoryWithGames> {
        if (!NetworkUtils.isNetworkConnected(AppContext.getContext())) {
            LogUtils.d("network connection failed")
            throw ServiceException2("1000999", "network connection failed")
        }
        // A null categories list in params is sent as a null category list.
        val req = GamesReq(
            if (params.privacySwitchOpen) HTTP_REQUEST_PRIVACY_SWITCH_OPEN_VALUE else HTTP_REQUEST_PRIVACY_SWITCH_CLOSE_VALUE,
            params.shelfType,
            params.categories?.map { category ->
                CategoryRequest(category.code, category.name)
            }
        )
        return withTimeout(15000L) {
            val queryGameByCategoryListAsync = retrofitService.queryGameByCategoryList(req)
            if (queryGameByCategoryListAsync.code != "1") {
                throw ServiceException2(queryGameByCategoryListAsync.code, queryGameByCategoryListAsync.cnMessage)
            }
            val categoryServiceSelectResp = queryGameByCategoryListAsync.data
            // With no games returned, the method ends here and the cached categories are left as
            // they were.
            if (categoryServiceSelectResp?.services.isNullOrEmpty()) {
                return@withTimeout emptyList()
            }
            val games = categoryServiceSelectResp?.services
            // group the returned games by their category code
            val map = LinkedHashMap<String?, MutableList<UniformModel>>()
            for (element in games ?: emptyList<UniformModel>()) {
                // A game missing launch info, ext info or category code is grouped under the null
                // key.
                val categoryCode = element.launchInfo?.extBizInfo?.categoryCode
                if (!map.containsKey(categoryCode)) {
                    map[categoryCode] = mutableListOf()
                }
                (map[categoryCode] ?: mutableListOf()).add(element)
            }
            val result = mutableListOf<CategoryWithGames>()
            // The result follows the order of params.categories, not the response order. For
            // example, if B then A is requested and the response holds A games then B games, B
            // comes first. Returned categories that were not requested are dropped, and requested
            // categories without games are left out. A code requested twice is added twice.
            params.categories?.forEach { categoryBean ->
                if (map.containsKey(categoryBean.code)) {
                    map[categoryBean.code]?.let { serviceList ->
                        if (serviceList.isNotEmpty()) {
                            // Each game is wrapped as GameItem with "1" as its first argument, the
                            // same as in remoteRecentGame.
                            val gameModel = serviceList.map { game ->
                                GameItem("1", game)
                            }
                            result.add(CategoryWithGames(categoryBean, gameModel))
                        }
                    }
                }
            }
            if (result.isEmpty()) {
                return@withTimeout result
            }
            // The cached categories are replaced only when at least one requested category has
            // games, so an empty or unmatched response leaves the previous cache readable by
            // getLocalGameCategories. The delete and insert run together without cancellation, so a
            // timeout cannot fall between them and leave the cache empty.
            withContext(NonCancellable) {
                categoryDao.deleteCategoryGames()
                categoryDao.insertCategoryGames(result.map { categoryWithGames ->
                    categoryWithGames.toGameCateGoryEntity()
                })
            }
            result
        }
    }

    /**
     * Any exception from the DAO or the mapping becomes null, so null can mean either a read
     * failure or no stored rows.
     */
    override suspend fun getLocalCloudRecentGame(): List<GameItem>? {
        return try {
            recentDao.getRecentGameData()?.map { gameItemEntity ->
                gameItemEntity.toGameModel()
            }
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * Exceptions are not caught here and reach the caller. A null from the DAO becomes an empty
     * list.
     */
    override suspend fun getLocalGameCategories(): List<CategoryWithGames> {
        val categoryGameData = categoryDao.getCategoryGameData()
        return categoryGameData?.map { categoryGameEntity ->
            categoryGameEntity.toGameCateGory()
        } ?: emptyList()
    }

    override suspend fun remoteRecentGame(request: RecentGameRequest): List<GameItem>? {
        if (!NetworkUtils.isNetworkConnected(AppContext.getContext())) {
            LogUtils.d("network connection failed")
            throw ServiceException2("1000999", "network connection failed")
        }
        return withTimeout(15000L) {
            // The request carries request.id and the same 1 or 0 privacy value as the other calls.
            val remoteRecentGameListAsync = retrofitService.remoteRecentGameListAsync(RecentGameDataRequest(request.id, if (request.privacySwitchOpen) HTTP_REQUEST_PRIVACY_SWITCH_OPEN_VALUE else HTTP_REQUEST_PRIVACY_SWITCH_CLOSE_VALUE))
            if (remoteRecentGameListAsync.code != "1") {
                throw ServiceException2(remoteRecentGameListAsync.code, remoteRecentGameListAsync.cnMessage)
            }
            val gameServiceResp = remoteRecentGameListAsync.data
            // If data or services is null, the let block is skipped and the method returns null
            // without touching the cache.
            gameServiceResp?.services?.let { services ->
                val cloudRecentGames = services.map { game ->
                    GameItem("1", game)
                }
                // An empty service list also returns null, so the stored recent games survive.
                if (cloudRecentGames.isEmpty()) {
                    return@withTimeout null
                }
                // The stored recent games are replaced only after at least one game came back. The
                // delete and insert run inside the timeout block.
                recentDao.deleteRecentGameData()
                recentDao.insertRecentGameData(cloudRecentGames.map { gameItem ->
                    gameItem.toCloudRecentEntity()
                })
                cloudRecentGames
            }
        }
    }

    /**
     * There is no connectivity check or timeout here. The request always sends "Phone". A non-"1"
     * code gives an empty list, while a "1" code with null data or a null list gives null.
     */
    suspend fun remoteSearchDefaultWord(): List<SearchDefaultWord>? {
        // The outer catch covers failures of the service call itself. The inner one covers reading
        // and mapping the response. Both log and return an empty list.
        try {
            val searchDefaultWord = retrofitService.remoteDefaultSearchWord(SearchRequest("Phone"))
            return try {
                val searchDefaultWord2 = searchDefaultWord.data
                if (searchDefaultWord.code != "1") {
                    LogUtils.e("remoteSearchDefaultWord, searchDefaultWord.data is empty return")
                    emptyList()
                } else {
                    searchDefaultWord2?.searchDefaultList?.map { searchDefaultWordJson ->
                        searchDefaultWordJson.toDomainModel()
                    }
                }
            } catch (e2: Throwable) {
                LogUtils.e("remoteSearchDefaultWord(), error")
                emptyList()
            }
        } catch (e: Throwable) {
            LogUtils.e("remoteSearchDefaultWord(), error")
            return emptyList()
        }
    }

    companion object {
        /**
         * These are the privacy-switch values put into the category, game and recent-game
         * requests.
         */
        private const val HTTP_REQUEST_PRIVACY_SWITCH_CLOSE_VALUE = 0

        private const val HTTP_REQUEST_PRIVACY_SWITCH_OPEN_VALUE = 1

        /**
         * Volatile makes a repository assigned by one thread visible to others reading outside the
         * lock.
         */
        @Volatile
        private var instance: GameRepository? = null

        /**
         * The second null check inside synchronized stops two threads that both passed the first
         * check from each building a repository.
         */
        fun getInstance(): GameRepository {
            return instance ?: synchronized(this) {
                instance ?: GameRepositoryImpl().also {
                    instance = it
                }
            }
        }
    }
}
