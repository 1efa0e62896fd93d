/*
 * Fetches a page of "more" game services for a category from the remote service and wraps each
 * entry as a GameUniformModel. remoteCategoryMoreList builds the request from device info gathered
 * on the IO dispatcher by getDeviceInfo, network info and leftover resource items, then calls the
 * Retrofit service under a timeout. The privacy switch decides whether identifiers are read and is
 * also passed to the network-info builder. One lazily created instance is shared through
 * getInstance.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.feature.smallgame.data.network.GameRetrofitService
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.DeviceInfo
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req.MoreServiceListQueryReq
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.ResourceItem
import com.hihonor.servicecardcenter.uniteshelf.domain.model.NetworkInfo
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import unnamed.AppContext
import unnamed.DeviceInfo as DeviceCompat
import unnamed.HonorOaIdUtils as HonorOaIdUtils2
import unnamed.MainMenuManager
import unnamed.MoreGameModel
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.NetworkInfo as GameNetworkInfo
import unnamed.OaidUtils
import unnamed.ServiceException2

class MoreGameRepositoryImpl {

    companion object {
        private const val TAG = "MoreGameRepositoryImpl"

        @Volatile
        private var instance: MoreGameRepositoryImpl? = null

        fun getInstance(): MoreGameRepositoryImpl {
            // The volatile read skips locking once set; the second check inside synchronized stops
            // two racing first calls from creating two instances.
            return instance ?: synchronized(this) {
                instance ?: MoreGameRepositoryImpl().also { instance = it }
            }
        }
    }

    //查询更多
    suspend fun remoteCategoryMoreList(
        category: Category, privacySwitchState: Boolean,
        remainResourceItems: List<ResourceItem>?,
        bizDomain: String?
    ): MoreGameModel {
        // Sent to the server as the string "1" or "0".
        val isNTTCardEnabled = if (privacySwitchState) 1 else 0
        Logger.d(
            TAG,
            "query remoteCategoryMoreList. privacySwitchState is $privacySwitchState ,categoryCode is ${category.categoryCode} ,categoryType is ${category.categoryType}"
        )
        val mContext = AppContext.getContext()
        val deviceInfo = getDeviceInfo(privacySwitchState, mContext)
        val networkInfo: NetworkInfo =
            MainMenuManager.buildNetworkInfo(privacySwitchState, AppContext.getContext())
        // The remainResourceItems from an earlier MoreGameModel can be fed back here as the
        // resource items for this query.
        var serviceMoreReq = MoreServiceListQueryReq(
            bizDomain, category.categoryCode, isNTTCardEnabled.toString(), deviceInfo,
            GameNetworkInfo(networkInfo.connectType, networkInfo.carrier, networkInfo.ipv4, networkInfo.ipv6), resourceItems = remainResourceItems
        )
        // After 15000 ms a TimeoutCancellationException reaches the caller instead of a
        // ServiceException2.
        val res = withTimeout(15 * 1000L) {
            GameRetrofitService.instance
                .queryMoreServiceList(serviceMoreReq)
        }
        // Both checks must hold; a null success counts as failure. A null data block gives an
        // empty list and null remaining items.
        if (res.code == "1" && res.success == true) {
            val resultList = res.data?.serviceList?.map {
                GameUniformModel("1", it)
            } ?: emptyList()
            return MoreGameModel(res.data?.remainResourceItems, resultList)
        } else {
            throw ServiceException2(res.code, res.cnMessage)
        }
    }

    private suspend fun getDeviceInfo(
        privacySwitchState: Boolean,
        mContext: Context
    ): DeviceInfo = withContext(Dispatchers.IO) {
        // Fixed value passed as the fifth DeviceInfo argument.
        val defaultNum = "638058496"
        // With the switch off no identifier is read; an undefined result becomes null through
        // takeUnless.
        val oaid = if (privacySwitchState) {
            OaidUtils.getOaidInfoForSync().takeUnless { it.isUndefined }?.oaid
        } else {
            null
        }
        val zyoaid = if (privacySwitchState) {
            HonorOaIdUtils2.getHonorOaIdInfoForSync().takeUnless { it.isUndefined }?.honorOaId
        } else {
            null
        }
        // Holds the OS release string despite its name.
        val devicebrand = Build.VERSION.RELEASE
        var wxVersion = ""
        // A missing package or null metaData throws, is caught, and leaves wxVersion empty; a
        // missing key gives "0".
        try {
            wxVersion =
                mContext.packageManager.getApplicationInfo("com.tencent.mm", PackageManager.GET_META_DATA).metaData.getInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0)
                    .toString()
        } catch (e: Exception) {
        }
        DeviceInfo(
            oaid,
            zyoaid,
            devicebrand,
            wxVersion,
        defaultNum, DeviceCompat.getDeviceMode())
    }

}
