/*
 * Holds one card payload as ten optional sections, each bound to a JSON key of the same name.
 * Because of @JsonClass(generateAdapter = true), Moshi converts it through UniformModelJsonAdapter
 * rather than by reflection.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BannerInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BaseInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BusinessInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.LaunchInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.LinkInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.MonitorInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.RecallInfo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * None of the nine sections has a default, so a missing key becomes null. Only spaceCode has a
 * default (null), and it is a var, so it can be set after decoding.
 */
@JsonClass(generateAdapter = true)
data class UniformModel(
    @Json(name = "baseInfo")
    val baseInfo: BaseInfo?,
    @Json(name = "linkInfo")
    val linkInfo: LinkInfo?,
    @Json(name = "bannerInfo")
    val bannerInfo: BannerInfo?,
    @Json(name = "iconInfo")
    val iconInfo: IconInfo?,
    @Json(name = "cardInfo")
    val cardInfo: CardInfo?,
    @Json(name = "recallInfo")
    val recallInfo: RecallInfo?,
    @Json(name = "businessInfo")
    val businessInfo: BusinessInfo?,
    @Json(name = "monitorInfo")
    val monitorInfo: MonitorInfo?,
    @Json(name = "launchInfo")
    val launchInfo: LaunchInfo?,
    @Json(name = "spaceCode")
    var spaceCode: String? = null
)
