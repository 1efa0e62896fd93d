/*
 * Fetches paged game service lists for a category from the remote service and keeps a local
 * database copy for later offline reads. A remote fetch builds a request, optionally with device
 * identifiers, and runs under a 15-second timeout. A non-empty result for a category with a code
 * is stored, which may then trigger a purge of stale rows. Local reads return the stored list for
 * a category code, or an empty list. The purge is limited to once per hour through a timestamp
 * shared across calls on the single instance.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.smallgame.data.database.CategoryPagingServiceDatabase
import com.hihonor.servicecardcenter.feature.smallgame.data.database.CategoryPagingServicesDao
import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.CategoryPagingServicesEntity
import com.hihonor.servicecardcenter.feature.smallgame.data.network.GameRetrofitService
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.DeviceInfo
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req.MoreServiceListQueryReq
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.resp.MoreServiceListQueryResp
import com.hihonor.servicecardcenter.feature.smallgame.data.util.checkRemoteNotFailure
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.withTimeout
import unnamed.CategoryFetchParams
import unnamed.CategoryServicePage
import unnamed.CategoryServiceRepository
import unnamed.DeviceInfo as DeviceModeProvider
import unnamed.HonorOaIdUtils as HonorOaIdUtils2
import unnamed.OaidUtils

class CategoryServiceRepositoryImp : CategoryServiceRepository {

    /**
     * Time of the last purge attempt; starting at 0 makes the first check pass, so the first
     * cached insert always purges.
     */
    private var mLastClearInvalidTimeMillis: Long = 0L
    /**
     * The DAO is resolved lazily, so the database is first touched on the first remote fetch or
     * local read.
     */
    private val mCategoryPagingServiceDao: CategoryPagingServicesDao by lazy {
        CategoryPagingServiceDatabase.getInstance().getCategoryPagingServicesDao()
    }

    private suspend fun clearInvalidCategoryServices() {
        val currentTimeMillis = System.currentTimeMillis()
        // Example: a purge at T and a call at T plus 30 minutes returns here; a call at T plus 61
        // minutes goes on.
        if (currentTimeMillis - mLastClearInvalidTimeMillis < CLEAR_INVALID_INTERVAL) {
            return
        }
        try {
            // The time is recorded before the DAO call, so a failed purge also waits a full hour
            // before the next try.
            mLastClearInvalidTimeMillis = currentTimeMillis
            // Rows older than 15 days (1,296,000,000 ms) before now count as invalid.
            val invalidTime = currentTimeMillis - DATA_VALIDITY_PERIOD
            val clearCount = mCategoryPagingServiceDao.clearInvalidCategoryServices(invalidTime)
            Logger.d(TAG, "clearCount = $clearCount")
        } catch (e: Exception) {
            Logger.e(TAG, "clearInvalidCategoryServices failure,msg = ${e.message}")
        }
    }

    override suspend fun fetchRemoteServices(params: CategoryFetchParams): CategoryServicePage {
        var deviceInfo: DeviceInfo? = null
        if (params.needDeviceInfo) {
            // An undefined OAID result becomes null, so the request carries no identifier rather
            // than an undefined one.
            val currentOaid = OaidUtils.getOaidInfoForSync().takeIf { !it.isUndefined() }?.oaid
            val currentHonorOaid =
                HonorOaIdUtils2.getHonorOaIdInfoForSync().takeIf { !it.isUndefined() }?.honorOaId
            deviceInfo = DeviceInfo(
                oaid = currentOaid,
                honorOaid = currentHonorOaid,
                deviceMode = DeviceModeProvider.getDeviceMode()
            )
        }
        val category = params.category
        val request = MoreServiceListQueryReq(
            bizDomain = params.bizDomain,
            categoryCode = category?.categoryCode,
            privacySwitch = (if (params.needDeviceInfo) 1 else 0).toString(),
            deviceInfo = deviceInfo,
            resourceItems = params.resourceItems,
            pageSize = params.pageSize
        )

        // The 15-second limit covers the network call, the cache insert and the purge together;
        // exceeding it throws a timeout cancellation.
        return withTimeout(15000L) {
            val response = GameRetrofitService.instance.queryMoreServiceList(request)
            checkRemoteNotFailure(response)
            val result = response.data
            val services = result?.serviceList ?: emptyList()
            // Empty lists are never cached, so an existing stored entry for the category stays in
            // place.
            if (params.cacheEnabled && services.isNotEmpty()) {
                val categoryCode = category?.categoryCode
                if (!categoryCode.isNullOrEmpty()) {
                    mCategoryPagingServiceDao.insertCategoryServices(
                        CategoryPagingServicesEntity(
                            categoryCode,
                            category = category,
                            gameInfoList = services
                        )
                    )
                    // Runs only after a successful insert, so the hourly throttle advances only on
                    // fetches that wrote to the cache.
                    clearInvalidCategoryServices()
                }
            }
            // A null response body still yields a page, with null remaining items and an empty
            // service list.
            CategoryServicePage(category, result?.remainResourceItems, services)
        }
    }

    override suspend fun fetchLocalServices(category: Category): List<UniformModel> {
        // A missing entity gives an empty list, the same as a stored empty list.
        val entity = mCategoryPagingServiceDao.getCategoryServices(category.categoryCode ?: "")
        return try {
            entity?.gameInfoList ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    companion object {

        private const val TAG = "CategoryServiceRepositoryImp"

        //一小时
        private const val CLEAR_INVALID_INTERVAL = 60 * 60 * 1000

        //15天
        private const val DATA_VALIDITY_PERIOD = 24 * 60 * 60 * 1000 * 15

        @Volatile
        private var INSTANCE: CategoryServiceRepository? = null
        val instance: CategoryServiceRepository
            get() {
                // The second null check inside the lock stops two racing threads from each
                // creating an instance; @Volatile makes the stored one visible to all threads.
                return INSTANCE ?: synchronized(this) {
                    INSTANCE ?: CategoryServiceRepositoryImp().also { INSTANCE = it }
                }
            }
    }
}
