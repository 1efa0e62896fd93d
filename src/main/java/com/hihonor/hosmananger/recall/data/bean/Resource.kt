/*
 * Moshi-serialisable record of one resource, grouping banner, base, business, recall, card, icon,
 * link, monitor, launch and app details with a space code, time and package name.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.hihonor.servicecore.click.bean.LinkInfo
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Every property is nullable and none has a default, so its JSON adapter can call this constructor
 * directly with absent keys left null. The var properties may be reassigned after parsing.
 */
@JsonClass(generateAdapter = true)
data class Resource(

    @field:Json(name = "bannerInfo") val bannerInfo: BannerInfo?,

    @field:Json(name = "baseInfo") val baseInfo: BaseInfo?,

    @field:Json(name = "businessInfo") val businessInfo: BusinessInfo?,

    @field:Json(name = "recallInfo") val recallInfo: RecallInfo?,

    @field:Json(name = "cardInfo") var cardInfo: CardInfo?,

    @field:Json(name = "iconInfo") val iconInfo: IconInfo?,

    @field:Json(name = "linkInfo") val linkInfo: LinkInfo?,

    @field:Json(name = "monitorInfo") val monitorInfo: MonitorInfo?,

    @field:Json(name = "spaceCode") var spaceCode: String?,

    @field:Json(name = "launchInfo") var launchInfo: LaunchInfo?,

    @field:Json(name = "appInfo") var appInfo: AppInfoExt?,

    @field:Json(name = "time") var time: String?,

    @field:Json(name = "packageName")
    var packageName : String?
)
