package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.hihonor.servicecore.utils.LogUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CommodityInfoJson {


    @Json(name = "productDetailLink")
    var productDetailLink: List<CpLinkBean>? = null

    @Json(name = "productId")
    var productId: String? = null

    @Json(name = "productImageUrl")
    var productImageUrl: List<PrdImageUrlJson>? = null

    @Json(name = "productName")
    var productName: String? = null

    /**
     * 获取第一个有效得图片
     */
    fun getFirstVailPrdImage(): PrdImageJson? {
        // Only the first entry is checked. If its large image is null, null is returned even when
        // later entries have one. A null or empty list also gives null.
        var prdImage: PrdImageUrlJson? = null
        if ((productImageUrl?.size ?: 0) > 0) {
            prdImage = productImageUrl?.get(0)
        }
        LogUtils.d("log_express->"+"getFirstVailPrdImage->prdImage:%s", prdImage)
        return prdImage?.large
    }

    fun getVailLinkList(): List<CpLinkBean>? {
        // A null productDetailLink gives null, not an empty list. An entry is kept if nativeApp or
        // web is valid.
        val tempLinkList = productDetailLink?.let {
            val tempLinkList = arrayListOf<CpLinkBean>()
            for(item in it) {
                if(item.nativeApp?.isVailLink() == true || item.web?.isVailLink == true) {
                    tempLinkList.add(item)
                }
            }
            tempLinkList
        }
        LogUtils.d("log_express->"+"getVailLinkList->listSize:%s", tempLinkList?.size)
        return tempLinkList
    }
}
