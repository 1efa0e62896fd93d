/*
 * Fetches operation resources for booth spaces from the HOS resource loader, and looks up space
 * lists by area code. getOperationResource runs on the IO dispatcher and builds its request from a
 * request id, the city code and the privacy switch. It then turns the loader's listener callbacks
 * into a single suspending result, bounded by a timeout.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data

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
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AppContext
import unnamed.BusinessPushRepository
import unnamed.OperationManager
import unnamed.LocationHelper

/**
 * Upper bound for one resource load; after 15 000 ms getOperationResource returns null.
 */
private const val TIME_OUT_MILLIS = 15_000L
private const val CITY_CODE_PREFS = "location_address"
private const val CITY_CODE_KEY = "FONT_APP"

class BusinessPushRepositoryImpl : BusinessPushRepository {

    companion object {
        @Volatile
        private var instance: BusinessPushRepository? = null

        /**
         * The volatile field lets callers skip the lock once the instance is set; the second check
         * inside synchronized keeps two threads from both creating an instance.
         */
        fun getInstance(): BusinessPushRepository =
            instance ?: synchronized(this) {
                instance ?: BusinessPushRepositoryImpl().also { instance = it }
            }
    }

    override suspend fun getOperationResource(
        privacySwitchState: Boolean,
        spaces: List<SpaceInfo>
    ): List<OperationResource>? = withContext(Dispatchers.IO) {
        withTimeoutOrNull(TIME_OUT_MILLIS) {
            // A loader failure resumes with a Throwable carrying the error code, so the call
            // throws instead of returning null.
            suspendCancellableCoroutine { continuation ->
                val bundle = Bundle().apply {
                    putString("reqId", HosGlobal.getRequestId())
                }

                val param = ResourceReqParam.Builder()
                    .setCityCode(getCityCode())
                    .setPersonalizedAd(true)
                    .setPersonalizedRecommend(true)
                    .setRequestLocation(privacySwitchState)
                    .setExtraData(bundle)
                    .build()

                // Each SpaceInfo becomes one BoothInfo keyed by its spaceCode, keeping the order
                // of spaces.
                val boothList = spaces.map { BoothInfo(it.spaceCode) }.toMutableList()

                ResourceLoader.Builder()
                    .setResourceLoadedListener(object : ResourceLoadedListener {
                        override fun onResourceLoaded(resourceList: List<OperationResource>) {
                            continuation.resumeWith(Result.success(resourceList))
                        }

                        override fun onResourceFailed(errorCode: Int) {
                            continuation.resumeWith(Result.failure(Throwable("loadResource failure,errorCode = $errorCode")))
                        }
                    })
                    .build(boothList).loadResource(param)
            }
        }
    }

    /**
     * Sends the cached city code only when the flag stored under CITY_CODE_KEY in the
     * location_address preferences is true; the flag defaults to false, which yields an empty
     * string.
     */
    private fun getCityCode(): String {
        val isLocation = SPUtils.getBoolean(
            AppContext.getAppContext(),
            CITY_CODE_PREFS,
            CITY_CODE_KEY,
            false
        )
        return if (isLocation) {
            LocationHelper.getCityCodeFromCache()
        } else ""
    }

    /**
     * A null list from OperationManager is returned as an empty list.
     */
    override suspend fun getSpaceList(areaCode: Int): List<SpaceInfo> {
        return OperationManager.getSpaceInfoList(areaCode).orEmpty()
    }
}
