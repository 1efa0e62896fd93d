/*
 * Holds one service record for JSON exchange: identifiers, texts, menus, cards, icon, app details,
 * related services, privacy policies and classifications, all nullable.
 */
package com.hihonor.servicecardcenter.feature.servicecard.domain.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ClassifyInfo
import com.squareup.moshi.JsonClass

/**
 * Moshi uses ServiceInfoDataJsonAdapter for this class; every property defaults to null, and only
 * cards and serviceIcon are var, so they can be replaced after decoding.
 */
@JsonClass(generateAdapter = true)
data class ServiceInfoData(
    val serviceId: String? = null,
    val serviceName: String? = null,
    val serviceBrief: String? = null,
    val dynamicMenu: List<MenuData>? = null,
    var cards: List<CardData>? = null,
    val serviceKey: String? = null,
    val needLogin: String? = null,
    val iconUrl: String? = null,
    var serviceIcon: ByteArray? = null,
    val isOnSelf: String? = null,
    val recallType: Int? = null,
    val serviceStatus: String? = null,
    val appInfoData: AppInfoData? = null,
    val relativeServiceList: List<ServiceInfoData>? = null,
    val privacyPolicyList: List<PrivacyPolicyData>? = null,
    val classifyInfo: List<ClassifyInfo>? = null
)
