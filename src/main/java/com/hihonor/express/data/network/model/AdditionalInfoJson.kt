/*
 * Holds order and rights info, and its checks look only at the first commodity of the first order.
 * A private getter finds that commodity and yields null when either list is null or empty. The
 * public helpers then read that commodity's image and link list.
 */
package com.hihonor.express.data.network.model

import com.hihonor.servicecore.utils.LogUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AdditionalInfoJson {
    @Json(name = "orderInfo") var orderInfo: List<OrderInfoJson>? = null
    @Json(name = "rightsInfo") var rightsInfo: RightsInfoJson? = null

    private val fistVailCommodityInfo: CommodityInfoJson?
        get() {
            val commodityInfo =
                (orderInfo?.takeIf { it.size > 0 }?.get(0))?.commodityInfo?.takeIf { it.size > 0 }
                    ?.get(0)
            LogUtils.d(
                "log_express->" + "getFistVailCommodityInfo->info:%s",
                commodityInfo?.productName
            )
            return commodityInfo
        }

    fun getPrdLargeImage(): PrdImageJson? {
        return fistVailCommodityInfo?.getFirstVailPrdImage()
    }

    fun getVailLinkList(): List<CpLinkBean>? {
        return fistVailCommodityInfo?.getVailLinkList()
    }

    /**
     * False when there is no commodity, when its image is invalid, or when its link list is null
     * or empty.
     */
    fun isVailData(): Boolean {
        return getPrdLargeImage()?.isValid() == true
                && getVailLinkList()?.isNotEmpty() == true
    }
}
