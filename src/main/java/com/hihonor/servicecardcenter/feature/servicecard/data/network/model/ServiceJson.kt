package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ClassifyInfo
import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Every property is nullable and defaults to null, so any subset of keys, or none, still yields an
 * instance. needLogin, isOnSelf, pstate and serviceStatus stay raw strings. relativeServiceList
 * nests this same type. Parameter order must match the constructor signature looked up in
 * ServiceJsonJsonAdapter.
 */
@JsonAdapterMarker(generateAdapter=true)
data class ServiceJson(
    @JsonField(name = "serviceId")
    val serviceId: String? = null,
    @JsonField(name= "serviceName")
    val serviceName: String? = null,
    @JsonField(name= "brief")
    val brief: String? = null,
    @JsonField(name= "needLogin")
    val needLogin: String? = null,
    @JsonField(name= "serviceKey")
    val serviceKey: String? = null,
    @JsonField(name= "adaptUserType")
    val adaptUserType: String? = null,
    @JsonField(name= "picIconSmallUrl")
    val picIconSmallUrl: String? = null,
    @JsonField(name= "appInfo")
    val appInfo: AppInfoJson? = null,
    @JsonField(name= "menuList")
    val menuList: List<MenuJson>? = null,
    @JsonField(name= "cardList")
    val cardList: List<CardJson>? = null,
    @JsonField(name= "pstate")
    val pstate: String? = null,
    @JsonField(name= "serviceStatus")
    val serviceStatus: String? = null,
    @JsonField(name= "isOnSelf")
    val isOnSelf: String? = null,
    @JsonField(name= "recallType")
    val recallType: Int? = null,
    @JsonField(name= "relativeServiceList")
    val relativeServiceList: List<ServiceJson>? = null,
    @JsonField(name= "privacyPolicyList")
    val privacyPolicyList: List<PrivacyPolicyJson>? = null,
    @JsonField(name= "classifyInfo")
    val classifyInfo: List<ClassifyInfo>? = null,
)
