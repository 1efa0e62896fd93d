/*
 * Holds eleven nullable string identifiers for one ad, each bound to a JSON key of the same name.
 * Renaming a property without changing its @Json name leaves the wire format unchanged.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds AdInfoModelJsonAdapter by this annotation; that adapter creates the model with
 * AdInfoModel() and assigns properties afterwards, so a no-argument constructor and var properties
 * are needed.
 */
@JsonClass(generateAdapter = true)
class AdInfoModel {
    /**
     * 广告id
     */
    @Json(name = "adId")
    var adId:String? = null

    @Json(name = "adp")
    var adp:String? = null

    /**
     * 请求级别id
     */
    @Json(name = "adRequestId")
    var adRequestId:String? = null

    /**
     * 广告类型
     */
    @Json(name = "adType")
    var adType:String? = null

    /**
     * 广告位id
     */
    @Json(name = "adUnitId")
    var adUnitId:String? = null

    /**
     * 渠道信息
     */
    @Json(name = "channelInfo")
    var channelInfo:String? = null

    /**
     * 广告扩展字段
     */
    @Json(name = "extraJson")
    var extraJson:String? = null

    /**
     * impressionId
     */
    @Json(name = "impId")
    var impId:String? = null

    /**
     * 媒体id
     */
    @Json(name = "mediaId")
    var mediaId:String? = null

    /**
     * 二级渠道
     */
    @Json(name = "subChannel")
    var subChannel:String? = null

    /**
     * 商店渠道id
     */
    @Json(name = "storeChannel")
    var storeChannel:String? = null
}
