/*
 * Models one JSON object made of twelve optional nested node groups plus a spaceCode string, each
 * matched by key to the name in its @Json annotation. Every node property defaults to null, so a
 * missing key leaves that group empty. spaceCode has no default, so Kotlin callers must pass it,
 * though null is allowed. It is also the only var, so it can be changed after parsing.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel

import com.hihonor.servicecardcenter.base.data.uniformmodel.nodes.BannerInfo
import com.hihonor.servicecardcenter.base.data.uniformmodel.nodes.BaseInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BusinessInfo
import com.hihonor.servicecardcenter.base.data.uniformmodel.nodes.CardInfo
import com.hihonor.servicecardcenter.base.data.uniformmodel.nodes.IconInfo
import com.hihonor.servicecardcenter.base.data.uniformmodel.nodes.LaunchInfo
import com.hihonor.servicecardcenter.base.data.uniformmodel.nodes.LinkInfo
import com.hihonor.servicecardcenter.base.data.uniformmodel.nodes.MonitorInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.RecallInfo
import com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes.AppInfo
import com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes.TempInfo
import com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes.TransInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true pairs this class with UniformModelJsonJsonAdapter, which Moshi locates by
 * name. Renaming, adding or reordering properties changes that adapter's key list and default
 * mask, so the two must stay in agreement.
 */
@JsonClass(generateAdapter = true)
data class UniformModelJson(
    @Json(name = "baseInfo") val baseInfo: BaseInfo? = null,
    @Json(name = "linkInfo") val linkInfo: LinkInfo? = null,
    @Json(name = "bannerInfo") val bannerInfo: BannerInfo? = null,
    @Json(name = "iconInfo") val iconInfo: IconInfo? = null,
    @Json(name = "cardInfo") val cardInfo: CardInfo? = null,
    @Json(name = "recallInfo") val recallInfo: RecallInfo? = null,
    @Json(name = "businessInfo") val businessInfo: BusinessInfo? = null,
    @Json(name = "monitorInfo") val monitorInfo: MonitorInfo? = null,
    @Json(name = "launchInfo") val launchInfo: LaunchInfo? = null,
    @Json(name = "tempInfo") val tempInfo: TempInfo? = null,
    @Json(name = "appInfo") val appInfo: AppInfo? = null,
    @Json(name = "transInfo") val transInfo: TransInfo? = null,
    @Json(name = "spaceCode") var spaceCode: String?,
)
