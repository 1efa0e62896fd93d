/*
 * Fetches game categories and game lists from a remote service and keeps category lists in a local
 * database. Both remote calls build a request that includes device identifiers only when the
 * privacy switch is on, then run the network call under a 15-second timeout. getRemoteSortList
 * writes a non-empty result into one of two tables chosen by bizDomain, and the two local getters
 * read those tables back as Category objects. The DAOs are resolved lazily from the shared
 * database instance on first use.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.smallgame.data.database.GameRankTabDao
import com.hihonor.servicecardcenter.feature.smallgame.data.database.GameSortDao
import com.hihonor.servicecardcenter.feature.smallgame.data.database.GameSortDatabase
import com.hihonor.servicecardcenter.feature.smallgame.data.mapper.toCategory
import com.hihonor.servicecardcenter.feature.smallgame.data.mapper.toGameRankTabEntity
import com.hihonor.servicecardcenter.feature.smallgame.data.mapper.toGameSortEntity
import com.hihonor.servicecardcenter.feature.smallgame.data.network.GameRetrofitService
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.DeviceInfo
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.QueryCondition
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req.CategoriesQueryReq
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req.MoreServiceListQueryReq
import com.hihonor.servicecardcenter.feature.smallgame.data.util.checkRemoteNotFailure
import kotlinx.coroutines.withTimeout
import unnamed.CategorySource
import unnamed.DeviceInfo as DeviceModeProvider
import unnamed.OaidUtils
import unnamed.ServiceException2
import unnamed.SwitchesManager
import unnamed.HonorOaIdUtils

/**
 * Responsible for coordinating local (Room) and remote (Retrofit) data sources.
 */
class GameSortRepositoryImpl : CategorySource {
    /**
     * Created on first access, so the database instance is not fetched until a sort list is read
     * or written.
     */
    private val gameSortDao : GameSortDao by lazy {
        GameSortDatabase.getInstance().getGameSortDao()
    }

    private val gameRankDao : GameRankTabDao by lazy {
        GameSortDatabase.getInstance().getGameRankDao()
    }

    /**
     * Returns the service list for one category; unlike getRemoteSortList, nothing from this call
     * is cached.
     */
    suspend fun getRemoteGameList(
        bizDomain: String?,
        privacySwitchState: Boolean,
        categoryCode: String
    ): List<UniformModel> {
        // Example: with privacySwitchState false, the request carries privacySwitch "0" and no
        // deviceInfo at all.
        val req = MoreServiceListQueryReq(
            bizDomain = bizDomain,
            categoryCode = categoryCode,
            privacySwitch = if (privacySwitchState) "1" else "0",
            deviceInfo = if (privacySwitchState) DeviceInfo(
                // Identifiers whose tracking is limited are not sent
                oaid = OaidUtils.getOaidInfoForSync().takeIf { !it.limited }?.oaid,
                honorOaid = HonorOaIdUtils.getHonorOaIdInfoForSync().takeIf { !it.limit }?.honorOaId,
                deviceMode = DeviceModeProvider.getDeviceMode()
            ) else null
        )
        // If the call does not finish within 15 seconds, withTimeout cancels it and throws
        // TimeoutCancellationException to the caller.
        return withTimeout(timeMillis = 15_000) {
            val response = GameRetrofitService.instance.queryMoreServiceList(req)
            checkRemoteNotFailure(response)
            // A missing data object or a missing service list yields an empty list rather than
            // null.
            response.data
                ?.serviceList ?: listOf()
        }
    }

    /**
     * Fails with ServiceException2 unless the response code is exactly "1".
     */
    override suspend fun getRemoteSortList(
        bizDomain: String?,
        privacySwitchState: Boolean,
        categoryType: String?
    ): List<Category> {
        // When categoryType is null, queryCondition stays null instead of carrying an empty
        // condition.
        val req = CategoriesQueryReq(
            bizDomain = bizDomain,
            privacySwitch = if (privacySwitchState) "1" else "0",
            deviceInfo = if (privacySwitchState) DeviceInfo(
                oaid = OaidUtils.getOaidInfoForSync().takeIf { !it.limited }?.oaid,
                honorOaid = HonorOaIdUtils.getHonorOaIdInfoForSync().takeIf { !it.limit }?.honorOaId,
                deviceMode = DeviceModeProvider.getDeviceMode()
            ) else null,
            ueoSwitch = SwitchesManager.querySwitchValue("service_center_improve_plan"),
            queryCondition = categoryType?.let { QueryCondition(categoryType = it) }
        )
        return withTimeout(timeMillis = 15_000) {
            val sortList = GameRetrofitService.instance.fetchCategoryList(req).let {
                if ("1" != it.code) {
                    throw ServiceException2(it.code, it.cnMessage)
                }
                val respData = it.data
                // Each category is given the response-level transMap, so it can be used without
                // the enclosing response.
                respData?.categoryList?.map { category ->
                    category.copy(transMap = respData.transMap)
                } ?: emptyList()
            }
            // "MINI_GAME_SHELF" results go to the sort table read by getLocalSortList; every other
            // domain, including null, goes to the rank table read by getLocalRankList.
            if (bizDomain == "MINI_GAME_SHELF") {
                // An empty result skips the write, so the previously cached categories are kept.
                if (sortList.isNotEmpty()) {
                    gameSortDao.deleteAndInsert(sortList.map {
                        it.toGameSortEntity()
                    })
                }
            } else {
                if (sortList.isNotEmpty()) {
                    gameRankDao.deleteAndInsert(sortList.map {
                        it.toGameRankTabEntity()
                    })
                }
            }

            sortList
        }
    }

    /**
     * Returns null when the DAO returns null; no remote call is made.
     */
    override suspend fun getLocalRankList(): List<Category>? {
        return gameRankDao.getGameRankList()?.map {
            it.toCategory()
        }
    }

    override suspend fun getLocalSortList(): List<Category>? {
        return gameSortDao.getGameSortList()?.map {
            it.toCategory()
        }
    }

    companion object {
        /**
         * Lazy singleton exposed as CategorySource, so getRemoteGameList is not visible through it
         * without a cast.
         */
        val instance: CategorySource by lazy {
            GameSortRepositoryImpl()
        }
    }
}
