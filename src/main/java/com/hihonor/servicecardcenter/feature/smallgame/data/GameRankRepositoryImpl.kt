/*
 * Fetches the mini-game ranking list for a category from a remote service and caches it per
 * category in a local database, with a read path that returns only the cached list.
 * remoteGameRankList builds a request whose device fields depend on the privacy switch.
 * queryRankList then calls the service under a 15 second timeout, replaces the category's cached
 * row on success and prunes stale rows. Instances come from a double-checked singleton, and the
 * DAO lives in the companion object, where every instance shares it.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.smallgame.data.database.GameRankDatabase
import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.GameRankEntity
import com.hihonor.servicecardcenter.feature.smallgame.data.network.GameRetrofitService
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.DeviceInfo
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.SpaceInfo
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req.MoreServiceListQueryReq
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.resp.MoreServiceListQueryResp
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.withTimeout
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import retrofit2.Retrofit
import unnamed.AppContext
import unnamed.GameRankRepository
import unnamed.HonorOaIdUtils as HonorOaIdUtils2
import unnamed.DeviceInfo as DeviceModeProvider
import unnamed.OaidUtils
import unnamed.ServiceException2

/**
 * 小游戏榜单数据仓库实现类
 */
class GameRankRepositoryImpl : GameRankRepository {

    /**
     * Resolved lazily from the application's DI container on the first remote call, so the
     * application object must implement DIAware by then or the cast throws.
     */
    private val retrofitService: GameRetrofitService by lazy {
        (AppContext.getApplication() as DIAware).di.direct.instance<Retrofit>().create(GameRetrofitService::class.java)
    }

    /**
     * 一、从远程获取小游戏榜单数据
     */
    override suspend fun remoteGameRankList(
        privacySwitchState: Boolean,
        category: Category
    ): List<UniformModel> {
        // privacySwitch is sent as "1" or "0". When the switch is off, deviceInfo is null and no
        // device identifiers are sent.
        val moreServiceListQueryReq = MoreServiceListQueryReq(
            bizDomain = HTTP_REQUEST_BIZ_DOMAIN_VALUE,
            categoryCode = category.categoryCode,
            privacySwitch = (if (privacySwitchState) HTTP_REQUEST_PRIVACY_SWITCH_OPEN_VALUE
                                else HTTP_REQUEST_PRIVACY_SWITCH_CLOSE_VALUE).toString(),
            deviceInfo = if (privacySwitchState) {
                DeviceInfo(
                    oaid = OaidUtils.getOaidInfoForSync().takeIf { !it.limited }?.oaid,
                    honorOaid = HonorOaIdUtils2.getHonorOaIdInfoForSync().takeIf { !it.limit }?.honorOaId,
                    deviceMode = DeviceModeProvider.getDeviceMode()
                )
            } else null,
            spaceInfo = SpaceInfo(spaceCode = HTTP_REQUEST_SPACE_CODE_VALUE),
            networkInfo = null,
            pageNum = HTTP_REQUEST_PAGE_NUM_VALUE,
            pageSize = HTTP_REQUEST_PAGE_SIZE_VALUE
        )
        return queryRankList(moreServiceListQueryReq, category)
    }

    /**
     * 二、从数据库获取小游戏榜单数据
     */
    override suspend fun getLocalGameRankList(category: Category): List<UniformModel> {
        // Returns an empty list when the category has no code or no row is stored for it. Nothing
        // is fetched remotely here.
        return category.categoryCode?.let { gameRankDao.getGameRankData(it)?.gameInfoList } ?: listOf()
    }

    /**
     * 公共请求逻辑
     */
    private suspend fun queryRankList(
        moreServiceListQueryReq: MoreServiceListQueryReq, category: Category
    ): List<UniformModel> {
        // After 15 seconds withTimeout throws TimeoutCancellationException, cancelling the request
        // and any database writes still pending inside the block.
        return withTimeout(15000L) {
            val resp = retrofitService.queryMoreServiceList(moreServiceListQueryReq)
            // Only code "1" counts as success. Any other code becomes a ServiceException2 carrying
            // the code and message, and the cache is left untouched.
            if ("1" == resp.code) {
                val responseDto: MoreServiceListQueryResp? = resp.data
                // A null data body yields an empty list, which is still cached and replaces the
                // previous entry.
                val serviceList: List<UniformModel> = responseDto?.serviceList ?: listOf()
                // Delete then insert replaces the category's cached entry. With a null
                // categoryCode nothing is written, but the fetched list is still returned.
                category.categoryCode?.let { gameRankDao.deleteGameRank(it) }
                category.categoryCode?.let { gameRankDao.insertGameRank(
                    GameRankEntity(it, category = category, gameInfoList = serviceList)) }
                // 删除不符合条件数据
                clearInvalidCategoryServices()
                serviceList
            } else {
                throw ServiceException2(resp.code, resp.cnMessage)
            }
        }
    }

    /**
     * 清理符合删除条件的数据
     */
    private suspend fun clearInvalidCategoryServices() {
        // Failures are logged and swallowed so pruning cannot fail an otherwise successful fetch.
        try {
            // Rows older than the cutoff are removed. For example, at now = 2,000,000,000,000 ms
            // the cutoff is 1,998,704,000,000.
            val dataDeadlineMillis = System.currentTimeMillis() - DATA_VALIDITY_PERIOD
            val clearCount = gameRankDao.clearInvalidCategoryServices(dataDeadlineMillis)
            Logger.d(TAG, "clearCount = $clearCount")
        } catch (e: Exception) {
            Logger.e(TAG, "clearInvalidCategoryServices failure,msg = ${e.message}")
        }
    }

    companion object {
        private const val TAG = "GameRankRepositoryImpl"
        /**
         * Equals 15 × 86,400,000. It fits in an Int and is widened to Long when subtracted from
         * currentTimeMillis.
         */
        private const val DATA_VALIDITY_PERIOD = 1_296_000_000 // 半个月（15天）的毫秒数
        /**
         * HTTP请求参数
         */
        private const val HTTP_REQUEST_SPACE_CODE_VALUE = "SC_MINI_GAME_RANKING"
        private const val HTTP_REQUEST_BIZ_DOMAIN_VALUE = "MINI_GAME_RANKING"
        private const val HTTP_REQUEST_PRIVACY_SWITCH_OPEN_VALUE = 1
        private const val HTTP_REQUEST_PRIVACY_SWITCH_CLOSE_VALUE = 0
        private const val HTTP_REQUEST_PAGE_NUM_VALUE = 1
        /**
         * Only the first page of 50 entries is requested.
         */
        private const val HTTP_REQUEST_PAGE_SIZE_VALUE = 50

        /**
         * 获取Dao实例
         */
        private val gameRankDao by lazy {
            // Lazy in the companion, so the database is opened on first DAO use and shared by all
            // instances.
            GameRankDatabase.getDatabase().gameRankDao()
        }

        /**
         * 使用静态方法获取实例
         */
        @Volatile
        private var instance: GameRankRepository? = null
        fun getInstance(): GameRankRepository {
            // The volatile read skips the lock once the instance is set. The second check inside
            // synchronized stops two threads from each creating an instance.
            return instance ?: synchronized(this) {
                instance ?: GameRankRepositoryImpl().also { instance = it }
            }
        }
    }
}
