package com.hihonor.hosmananger.recall.data.bean

import com.hihonor.servicecore.click.bean.LinkInfo
import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Every property is nullable and has no default, so a missing key just yields null and the adapter
 * needs no presence mask. The var properties can be reassigned after parsing.
 */
@JsonAdapterMarker(generateAdapter = true)
data class Resource(

    @field:JsonField(name = "bannerInfo") val bannerInfo: BannerInfo?,

    @field:JsonField(name = "baseInfo") val baseInfo: BaseInfo?,

    @field:JsonField(name = "businessInfo") val businessInfo: BusinessInfo?,

    @field:JsonField(name = "recallInfo") val recallInfo: RecallInfo?,

    @field:JsonField(name = "cardInfo") var cardInfo: CardInfo?,

    @field:JsonField(name = "iconInfo") val iconInfo: IconInfo?,

    @field:JsonField(name = "linkInfo") val linkInfo: LinkInfo?,

    @field:JsonField(name = "monitorInfo") val monitorInfo: MonitorInfo?,

    @field:JsonField(name = "spaceCode") var spaceCode: String?,

    @field:JsonField(name = "launchInfo") var launchInfo: LaunchInfo?,

    @field:JsonField(name = "appInfo") var appInfo: AppInfoExt?,

    @field:JsonField(name = "time") var time: String?,

    @field:JsonField(name = "packageName")
    var packageName : String?
)
