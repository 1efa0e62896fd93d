package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 轮播数据格式-扩展信息字段
 */
@JsonClass(generateAdapter = true)
class BannerExtInfoModel {

    /** 广告扩展信息 */
    @Json(name = "adExtInfo")
    var adExtInfo: AdExtInfoModel? = null

    /** 附加的App信息 */
    @Json(name = "appInfo")
    var appInfo: BannerAppInfoModel? = null

    /** 广告的素材装饰 */
    @Json(name = "decorationInfo")
    var decorationInfo: DecorationInfoModel? = null

    /** dp关联卡片信息 */
    @Json(name = "dpRelativeCardInfo")
    var dpRelativeCardInfo: DpRelativeCardInfoModel? = null

}
