/*
 * Fetches mini-game categories and the games in each from a remote service, groups the games under
 * their categories, and can cache the result in the local database. remoteCategories and
 * remoteCategoryServices each build a request from the caller's privacy switch, device identifiers
 * and network details, then call the Retrofit service within a 15-second timeout.
 * remoteCategoryServices sends the returned games and the caller's category list to
 * classifyGames2Category and, when save2Local is set, replaces the stored rows.
 * getLocalGameCategories reads those stored rows back. One lazily created instance is shared
 * through getInstance.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.smallgame.data.database.MiniGameDatabase
import com.hihonor.servicecardcenter.feature.smallgame.data.mapper.toGameCateGory
import com.hihonor.servicecardcenter.feature.smallgame.data.mapper.toGameCateGoryEntity
import com.hihonor.servicecardcenter.feature.smallgame.data.network.GameRetrofitService
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.DeviceInfo
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.NetworkInfo
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req.CategoriesQueryReq
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req.CategoryServicesQueryReq
import com.hihonor.servicecardcenter.feature.smallgame.data.util.checkNetworkNotUnAvailable
import com.hihonor.servicecardcenter.feature.smallgame.data.util.checkRemoteNotFailure
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import unnamed.AppContext
import unnamed.MainMenuManager
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryReqParams
import unnamed.GameCategoriesServicesReqParams
import unnamed.DeviceInfo as DeviceModeProvider
import unnamed.GameCategory
import unnamed.GameCategoryRepository
import unnamed.HonorOaIdUtils as HonorOaIdUtils2
import unnamed.OaidUtils
import unnamed.SwitchesManager

class FeaturedGameCategoryRepositoryImpl: GameCategoryRepository {
    companion object {
        /**
         * The default lazy delegate is synchronized, so concurrent first calls still create only
         * one repository.
         */
        private val sInstance by lazy { FeaturedGameCategoryRepositoryImpl() }

        fun getInstance(): GameCategoryRepository = sInstance
    }

    /**
     * The DAO is resolved on first use, so the database is only touched once a method needs it.
     */
    private val categoryDao by lazy {
        MiniGameDatabase.database.gameCategoryDao()
    }

    private suspend fun classifyGames2Category(
        services: List<UniformModel>?,
        categories: List<Category>?,
    ): List<GameCategory> {
        // Grouping runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            // A null or empty input on either side yields an empty result.
            if (services.isNullOrEmpty() || categories.isNullOrEmpty()) {
                emptyList<GameCategory>()
            } else {
                // Games are keyed by their category code. Output order follows the categories
                // list, and a category with no matching games is dropped. For example, games A(x),
                // B(y), C(x) with categories [y, x, z] give [y:[B], x:[A, C]]. Each game is
                // wrapped with the label "1".
                services.groupBy { it.launchInfo?.extBizInfo?.categoryCode }.let { groups ->
                    categories.mapNotNull { category ->
                        groups[category.categoryCode].takeUnless { it.isNullOrEmpty() }?.let { modelList ->
                            GameCategory(category, modelList.map { GameUniformModel("1", it) })
                        }
                    }
                }
            }
        }
    }

    override suspend fun getLocalGameCategories(): List<GameCategory> {
        // A null result from the DAO becomes an empty list.
        return categoryDao.getCategoryGameData()?.map { entity ->
            entity.toGameCateGory()
        } ?: emptyList()
    }

    override suspend fun remoteCategories(params: CategoryReqParams): List<Category> =
        withTimeout(15000L) {
            // The network check runs before any request data is gathered.
            checkNetworkNotUnAvailable()
            var deviceInfo: DeviceInfo? = null
            // The privacy switch is sent as the string "1" or "0".
            val switchToUserInfoAllow = if (params.privacySwitchState) "1" else "0"
            // Device identifiers are only collected when the privacy switch is on. An undefined
            // OAID or Honor OAID result is sent as null.
            if (params.privacySwitchState) {
                deviceInfo = DeviceInfo(
                    OaidUtils.getOaidInfoForSync().takeUnless { it.isUndefined }?.oaid,
                    HonorOaIdUtils2.getHonorOaIdInfoForSync().takeUnless { it.isUndefined }?.honorOaId,
                    deviceMode = DeviceModeProvider.getDeviceMode()
                )
            }
            val reqBizGwSource = params.bizDomain
            val reqSwitchToUserInfoAllow = switchToUserInfoAllow
            val switchValue =
                SwitchesManager.querySwitchValue("service_center_improve_plan")
            val reqDeviceInfo = deviceInfo

            // The network details are built with the same privacy flag and copied into the
            // request's own NetworkInfo type.
            val block = MainMenuManager.buildNetworkInfo(
                params.privacySwitchState,
                AppContext.getAppContext()
            ).let { NetworkInfo(it.connectType, it.carrier, it.ipv4, it.ipv6) }
            val reqBody = CategoriesQueryReq(
                reqBizGwSource,
                reqSwitchToUserInfoAllow,
                switchValue,
                reqDeviceInfo,
                networkInfo = block
            )
            // The response is checked for failure before its data is read. Each category receives
            // the response-level transMap. Missing data or a missing list gives an empty list.
            GameRetrofitService.instance.fetchCategoryList(reqBody).also {
                checkRemoteNotFailure(it)
            }.data?.let { cate ->
                cate.categoryList?.map { category ->
                    category.copy(transMap = cate.transMap)
                } ?: emptyList()
            } ?: emptyList<Category>()
        }

    override suspend fun remoteCategoryServices(params: GameCategoriesServicesReqParams): List<GameCategory> =
        withTimeout(15000L) {
            checkNetworkNotUnAvailable()
            var deviceInfo: DeviceInfo? = null
            val switchToUserInfoAllow = if (params.privacySwitchState) "1" else "0"
            if (params.privacySwitchState) {
                deviceInfo = DeviceInfo(
                    OaidUtils.getOaidInfoForSync().takeUnless { it.isUndefined }?.oaid,
                    HonorOaIdUtils2.getHonorOaIdInfoForSync().takeUnless { it.isUndefined }?.honorOaId,
                    deviceMode = DeviceModeProvider.getDeviceMode()
                )
            }
            val reqBizGwSource = params.bizDomain
            // Categories without a code are left out of the request.
            val reqCategoryCodes = params.categoryList?.mapNotNull { it.categoryCode }
            val reqSwitchToUserInfoAllow = switchToUserInfoAllow
            val reqDeviceInfo = deviceInfo

            val block = MainMenuManager.buildNetworkInfo(
                params.privacySwitchState,
                AppContext.getAppContext()
            ).let { NetworkInfo(it.connectType, it.carrier, it.ipv4, it.ipv6) }
            // Positional order differs from CategoriesQueryReq: here device info comes before the
            // switch string.
            val reqBody = CategoryServicesQueryReq(
                reqBizGwSource,
                reqCategoryCodes,
                reqDeviceInfo,
                reqSwitchToUserInfoAllow,
                networkInfo = block
            )
            // If the response has no services, the result is an empty list and nothing is saved.
            GameRetrofitService.instance.fetchCategoriesServiceList(reqBody).also {
                checkRemoteNotFailure(it)
            }.data?.services?.let {
                classifyGames2Category(
                    it,
                    categories = params.categoryList
                )
            }?.also categories@{ categories ->
                if (categories.isEmpty()) return@categories
                // Returning from the also block does not change the value. The caller still
                // receives the categories.
                if (params.save2Local.not()) return@categories
                val gameEntityList = categories.map { it.toGameCateGoryEntity() }
                // The stored games are deleted and then replaced by the new list. If the insert
                // fails, the old rows are already gone. Both run without cancellation, so the
                // timeout cannot fall between them.
                withContext(NonCancellable) {
                    categoryDao.deleteCategoryGames()
                    categoryDao.insertCategoryGames(gameEntityList)
                }
            } ?: emptyList<GameCategory>()
        }
}
