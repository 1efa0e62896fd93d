/*
 * Loads the recommended small-game list, preferring the server and falling back to the local
 * database. fetchRemoteGames builds a request from the privacy flag, device identifiers and the
 * improvement-plan switch, then calls queryRemoteGames. queryRemoteGames checks the response code,
 * replaces the stored rows through the DAO and asks the game card to refresh. Non-empty remote
 * results are kept in memory together with their request params, so a later call with equal params
 * and no refresh reuses them. Empty or failed remote results are answered by fetchLocalGames
 * instead.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.smallgame.data.RemoteRequestConst.HTTP_REQUEST_PRIVACY_SWITCH_CLOSE_VALUE
import com.hihonor.servicecardcenter.feature.smallgame.data.RemoteRequestConst.HTTP_REQUEST_PRIVACY_SWITCH_OPEN_VALUE
import com.hihonor.servicecardcenter.feature.smallgame.data.database.GameRecommendDao
import com.hihonor.servicecardcenter.feature.smallgame.data.database.MiniGameDatabase
import com.hihonor.servicecardcenter.feature.smallgame.data.mapper.toRecommendGameEntity
import com.hihonor.servicecardcenter.feature.smallgame.data.mapper.toUniformModel
import com.hihonor.servicecardcenter.feature.smallgame.data.network.GameRetrofitService
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.DeviceInfo
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req.RecentRecommendGameDataReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import unnamed.AppContext
import unnamed.DeviceInfo as DeviceModeProvider
import unnamed.GameDataSource
import unnamed.OaidUtils
import unnamed.RecentRecommendGamesReqParams
import unnamed.ServiceException2
import unnamed.SmallGameCardManager
import unnamed.RecommendSwitchManager
import unnamed.HonorOaIdUtils as HonorOaIdUtils2

class RecommendGameRepositoryImpl : GameDataSource {
    companion object {
        /**
         * One lazily created instance, so every caller shares the same in-memory cache.
         */
        val instance: GameDataSource by lazy {
            RecommendGameRepositoryImpl()
        }
    }

    private val gameRecommendDao: GameRecommendDao by lazy {
        MiniGameDatabase.database.gameRecommendDao()
    }

    /**
     * Held while the list and its params are written together, and while the list is read for
     * return.
     */
    private val latestGamesMutex = Mutex()
    private var latestGames: List<UniformModel> = emptyList()
    /**
     * Params of the last non-empty remote result; a request whose params differ by != forces a new
     * remote query.
     */
    private var latestGamesReqParams: RecentRecommendGamesReqParams? = null

    @Throws(ServiceException2::class)
    override suspend fun fetchRemoteGames(
        params: RecentRecommendGamesReqParams,
        refresh: Boolean
    ): List<UniformModel> = withContext(Dispatchers.IO) {
        // 要求刷新、内存缓存为空或请求参数变化时才请求远端数据
        if (refresh || latestGames.isEmpty() || params != latestGamesReqParams) {
            val isAgreePrivacy = params.privacySwitchState
            val privacySwitch = if (isAgreePrivacy) {
                HTTP_REQUEST_PRIVACY_SWITCH_OPEN_VALUE
            } else {
                HTTP_REQUEST_PRIVACY_SWITCH_CLOSE_VALUE
            }
            // Identifiers are sent only with privacy consent; an undefined OAID result becomes a
            // null field inside DeviceInfo, not a null DeviceInfo.
            val oaidInfo = if (isAgreePrivacy) {
                DeviceInfo(
                    OaidUtils.getOaidInfoForSync().takeUnless { it.isUndefined() }?.oaid,
                    HonorOaIdUtils2.getHonorOaIdInfoForSync().takeUnless { it.isUndefined() }?.honorOaId,
                    deviceMode = DeviceModeProvider.getDeviceMode()
                )
            } else {
                null
            }
            val recentRecommendGamesDataRequest = RecentRecommendGameDataReq(
                params.bizCode,
                privacySwitch,
                if (RecommendSwitchManager.instance.switchState.value?.get("service_center_improve_plan") == "on") 1 else 0,
                deviceInfo = oaidInfo
            )
            // Any exception, including ServiceException2 and the timeout, becomes an empty list,
            // so the caller takes the local fallback.
            val recentRecommendGames: List<UniformModel> = try {
                queryRemoteGames(recentRecommendGamesDataRequest)
            } catch (e: Exception) {
                emptyList()
            }
            // The fallback result is not cached, so the next call queries the server again.
            if (recentRecommendGames.isEmpty()) {
                // 从接口拉取不到数据，则从本地获取快应用列表
                return@withContext fetchLocalGames()
            }
            latestGamesMutex.withLock {
                latestGames = recentRecommendGames
                latestGamesReqParams = params
            }
        }
        latestGamesMutex.withLock { latestGames }
    }

    @Throws(ServiceException2::class)
    private suspend fun queryRemoteGames(reqParams: RecentRecommendGameDataReq): List<UniformModel> {
        // 远端请求与本地落库整体限时 15 秒
        return withTimeout(15000L) {
            val responseTemplate = GameRetrofitService.instance.fetchRecommendGames(reqParams)
            // 返回码 "1" 表示请求成功
            if ("1" != responseTemplate.code) {
                throw ServiceException2(responseTemplate.code, responseTemplate.cnMessage)
            }
            val recentRecommendGames = responseTemplate.data?.services
            // Null data, null services or an empty list returns early, leaving stored rows and the
            // card untouched.
            if (recentRecommendGames.isNullOrEmpty()) {
                return@withTimeout emptyList()
            }
            // Old rows are deleted before the new ones are inserted, so the table holds only the
            // latest result; the card refresh follows the insert.
            gameRecommendDao.deleteRecentGameData()
            val recentRecommendGameList = recentRecommendGames.map { it.toRecommendGameEntity() }
            gameRecommendDao.insertRecentGameData(recentRecommendGameList)
            SmallGameCardManager.informCardRefresh(
                AppContext.getContext(),
                "refreshGameCardData"
            )
            recentRecommendGames
        }
    }

    override suspend fun fetchLocalGames(): List<UniformModel> {
        return try {
            // A null query result or any database or mapping exception yields an empty list.
            gameRecommendDao.getRecentGameData()?.map {
                it.toUniformModel()
            } ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }
}
