package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 轮播数据格式-baseInfo字段
 */
@JsonClass(generateAdapter = true)
class BaseInfoModel {

    /** 轮播卡uid，属性key：bannerUid */
    @Json(name = "bannerUid")
    var bannerUid: String? = null

    /** 卡片uid，属性key：cardUid */
    @Json(name = "cardUid")
    var cardUid: String? = null

    /** 服务提供方id，属性key：cpId */
    @Json(name = "cpId")
    var cpId: String? = null

    /** 服务提供方名称，属性key：cpName */
    @Json(name = "cpName")
    var cpName: String? = null

    /** 关联id，属性key：relativeId */
    @Json(name = "relativeId")
    var relativeId: String? = null

    /** 资源id，属性key：resourceId */
    @Json(name = "resourceId")
    var resourceId: String? = null

    /** 资源类型，属性key：resourceType */
    @Json(name = "resourceType")
    var resourceType: String? = null

    /** 服务uid，属性key：serviceUid */
    @Json(name = "serviceUid")
    var serviceUid: String? = null

    /** 来源类型，属性key：sourceType */
    @Json(name = "sourceType")
    var sourceType: String? = null

    /** 唯一id，属性key：uniqueId */
    @Json(name = "uniqueId")
    var uniqueId: String? = null

}
