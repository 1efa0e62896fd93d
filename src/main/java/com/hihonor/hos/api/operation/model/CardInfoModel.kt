/*
 * Bundles a card's five nested parts as nullable model references: owning-app info, base info,
 * menu info, parameters and presentation info. Each is null until set and keyed in JSON by its
 * property name.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardInfoModel {

    /***
     * 所属应用信息bean
     */
    @Json(name = "belongAppInfo")
    var belongAppInfo: BelongAppInfoModel? = null

    /***
     * 卡片基础信息bean
     */
    @Json(name = "cardBaseInfo")
    var cardBaseInfo: CardBaseInfoModel? = null

    /***
     * 卡片菜单信息bean
     */
    @Json(name = "cardMenuInfo")
    var cardMenuInfo: CardMenuInfoModel? = null

    /***
     * 卡片参数bean
     */
    @Json(name = "cardParam")
    var cardParam: CardParamModel? = null //卡片参数

    /***
     * 卡片渲染bean
     */
    @Json(name = "presentInfo")
    var presentInfo: CardPresentInfoModel? = null

}
