package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ClassifyInfo
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so any subset of keys, or none, still yields an
 * instance. needLogin, isOnSelf, pstate and serviceStatus stay raw strings. relativeServiceList
 * nests this same type. Parameter order must match the constructor signature looked up in
 * ServiceJsonJsonAdapter.
 */
@JsonClass(generateAdapter=true)
data class ServiceJson(
    @Json(name = "serviceId")
    val serviceId: String? = null,
    @Json(name= "serviceName")
    val serviceName: String? = null,
    @Json(name= "brief")
    val brief: String? = null,
    @Json(name= "needLogin")
    val needLogin: String? = null,
    @Json(name= "serviceKey")
    val serviceKey: String? = null,
    @Json(name= "adaptUserType")
    val adaptUserType: String? = null,
    @Json(name= "picIconSmallUrl")
    val picIconSmallUrl: String? = null,
    @Json(name= "appInfo")
    val appInfo: AppInfoJson? = null,
    @Json(name= "menuList")
    val menuList: List<MenuJson>? = null,
    @Json(name= "cardList")
    val cardList: List<CardJson>? = null,
    @Json(name= "pstate")
    val pstate: String? = null,
    @Json(name= "serviceStatus")
    val serviceStatus: String? = null,
    @Json(name= "isOnSelf")
    val isOnSelf: String? = null,
    @Json(name= "recallType")
    val recallType: Int? = null,
    @Json(name= "relativeServiceList")
    val relativeServiceList: List<ServiceJson>? = null,
    @Json(name= "privacyPolicyList")
    val privacyPolicyList: List<PrivacyPolicyJson>? = null,
    @Json(name= "classifyInfo")
    val classifyInfo: List<ClassifyInfo>? = null,
)
