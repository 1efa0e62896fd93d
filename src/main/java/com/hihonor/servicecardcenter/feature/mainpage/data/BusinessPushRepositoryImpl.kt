/*
 * Fetches commercial operation resources for a set of ad spaces and returns ad-space lists from
 * OperationManager. One shared instance is created lazily through double-checked locking.
 * getOperationResource turns the ResourceLoader callbacks into a suspend call on the IO
 * dispatcher, capped at 15 seconds. Each request carries a city code that is read from the
 * location cache only when a stored flag allows it.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data

import android.os.Bundle
import com.hihonor.hos.api.global.HosGlobal
import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.hos.api.operation.ResourceLoadedListener
import com.hihonor.hos.api.operation.ResourceLoader
import com.hihonor.hos.api.operation.ResourceReqParam
import com.hihonor.hos.api.operation.model.BoothInfo
import com.hihonor.servicecardcenter.bean.SpaceInfo
import com.hihonor.servicecore.utils.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import unnamed.BusinessPushRepository
import unnamed.LocationHelper
import unnamed.OperationManager
import unnamed.AppContext.appContext

/**
 * 商业推送信息
 */
class BusinessPushRepositoryImpl : BusinessPushRepository {
    companion object {
        /**
         * Volatile makes the write at the assignment visible to threads that take the
         * unsynchronized first check.
         */
        @Volatile
        private var INSTANCE: BusinessPushRepository? = null

        /**
         * @return BusinessPushRepository
         */
        fun getInstance(): BusinessPushRepository {
            var localInstance = INSTANCE

            if (localInstance === null) {
                // The second check under the lock makes two threads that both passed the first
                // check create only one instance.
                synchronized(this) {
                    localInstance = INSTANCE

                    if (localInstance === null) {
                        localInstance = BusinessPushRepositoryImpl()
                        INSTANCE = localInstance
                    }
                }
            }

            return localInstance!!
        }
    }

    /**
     * 获取商业运营信息
     *
     * @param privacySwitchState 是否获取位置商业推送
     * @param spaces 广告位信息
     * @return List<OperationResource>
     */
    override suspend fun getOperationResource(
        privacySwitchState: Boolean,
        spaces: List<SpaceInfo>
    ) = withContext(Dispatchers.IO) {
        // If neither callback fires within 15000 ms, the block is cancelled and null is returned
        // instead of an exception. A failure callback, by contrast, throws out to the caller.
        withTimeoutOrNull(15000) {
            suspendCancellableCoroutine<List<OperationResource>> { continuation ->
                val bundle = Bundle()
                bundle.putString("reqId", HosGlobal.getRequestId())
                // cityCode is re-evaluated for each request. Personalized ads and recommendations
                // are always requested, but location only when privacySwitchState is true.
                val resourceReqParam = ResourceReqParam.Builder().setCityCode(cityCode)
                    .setPersonalizedAd(true).setPersonalizedRecommend(true)
                    .setRequestLocation(privacySwitchState).setExtraData(bundle).build()
                // There is one BoothInfo per space code, in the order of spaces; an empty spaces
                // list gives an empty filter.
                val filter = spaces.map { BoothInfo(it.spaceCode) }.toMutableList()
                val resourceLoader = ResourceLoader.Builder()
                    .setResourceLoadedListener(object : ResourceLoadedListener {
                        override fun onResourceLoaded(resourceList: List<OperationResource>) {
                            continuation.resume(resourceList)
                        }

                        override fun onResourceFailed(errorCode: Int) {
                            continuation.resumeWithException(Throwable("loadResource failure,errorCode = $errorCode"))
                        }
                    }).build(filter)
                resourceLoader.loadResource(resourceReqParam)
            }
        }
    }

    private val cityCode: String
        get() {
            // The stored boolean defaults to false, so a missing value yields an empty city code.
            val userAllowd = SPUtils.getBoolean(
                appContext,
                "location_address",
                "FONT_APP", false
            )
            return if (userAllowd) {
                LocationHelper.getCityCodeFromCache()
            } else ""
        }

    /**
     * 获取广告位信息
     * @param areaCode 广告位标识
     * @return List<SpaceInfo>
     */
    override suspend fun getSpaceList(areaCode: Int): List<SpaceInfo> {
        // A null result from OperationManager becomes an empty list.
        return OperationManager.getSpaceInfoList(areaCode) ?: emptyList()
    }
}
