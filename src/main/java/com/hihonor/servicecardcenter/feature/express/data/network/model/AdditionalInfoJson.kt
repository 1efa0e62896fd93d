/*
 * Holds the extra order and rights data that Moshi fills from JSON, and picks the first commodity
 * of the first order as the one item shown. Both the image getter and the link getter derive from
 * that commodity, and each call repeats the lookup. isVailData is true only when that commodity
 * yields a valid large image and a non-empty link list.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.hihonor.servicecore.utils.LogUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 附加板块信息
 * @property orderInfo List<OrderInfoJson>?
 * @property rightsInfo RightsInfoJson?
 */
@JsonClass(generateAdapter = true)
class AdditionalInfoJson {
    /**物流信息 */
    @Json(name = "orderInfo")
    var orderInfo: List<OrderInfoJson>? = null

    /**
     * Stays null when the JSON has no rightsInfo key; nothing in this class reads it.
     */
    @Json(name = "rightsInfo")
    var rightsInfo: RightsInfoJson? = null

    /**取第一个订单中的第一个合作商品(CP)信息 */
    private fun getFistVailCommodityInfo(): CommodityInfoJson? {
        // 只取第一个订单
        val firstOrderInfo = if (orderInfo != null && orderInfo!!.size > 0) {
            orderInfo!![0]
        } else {
            null
        }
        //一个里面 可能会存在多个commodityInfo 取第一个
        val firstCommodityInfo =
            if (firstOrderInfo != null && firstOrderInfo!!.commodityInfo != null && firstOrderInfo!!.commodityInfo!!.size > 0) {
                firstOrderInfo!!.commodityInfo!![0]
            } else {
                null
            }
        LogUtils.d(
            "log_express->" + "getFistVailCommodityInfo->info:%s",
            firstCommodityInfo?.productName
        )
        return firstCommodityInfo
    }

    fun getPrdLargeImage(): PrdImageJson? {
        return getFistVailCommodityInfo()?.getFirstVailPrdImage()
    }

    fun getVailLinkList(): List<CpLinkBean>? {
        return getFistVailCommodityInfo()?.getVailLinkList()
    }

    /**是否为有效CP信息 */
    fun isVailData(): Boolean {
        // A null image, a null list or an empty list all make this false. Each side runs the
        // commodity lookup again, so one call logs twice.
        return getPrdLargeImage()?.isValid() == true && getVailLinkList()?.isNotEmpty() == true
    }
}
