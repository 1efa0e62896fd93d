/*
 * Mutable holder that splits one resource into eleven nested sections, each typed by its own model
 * class, plus a spaceCode string. Every property is nullable and starts null, and each JSON key
 * matches its property name.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class ResourceModel {
    @field:Json(name = "appInfo")
    var appInfo: AppExInfoModel? = null

    @field:Json(name = "bannerInfo")
    var bannerInfo: BannerInfoModel? = null

    @field:Json(name = "baseInfo")
    var baseInfo: BaseInfoModel? = null

    @field:Json(name = "businessInfo")
    var businessInfo: BusinessInfoModel? = null

    @field:Json(name = "cardInfo")
    var cardInfo: CardInfoModel? = null

    @field:Json(name = "iconInfo")
    var iconInfo: IconInfoModel? = null

    @field:Json(name = "launchInfo")
    var launchInfo: LaunchInfoModel? = null

    @field:Json(name = "linkInfo")
    var linkInfo: LinkInfoModel? = null

    @field:Json(name = "monitorInfo")
    var monitorInfo: MonitorInfoModel? = null

    @field:Json(name = "recallInfo")
    var recallInfo: RecallInfoModel? = null

    /**
     * Unlike the other properties this is a plain String rather than a nested model.
     */
    @field:Json(name = "spaceCode")
    var spaceCode: String? = null

    @field:Json(name = "tempInfo")
    var tempInfo: TempInfoModel? = null
}
