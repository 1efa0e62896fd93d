/*
 * Holds one service entry of the all-service list as nullable fields, each defaulting to null, and
 * returns every field unchanged through the matching IServiceList accessor.
 */
package com.hihonor.servicecardcenter.feature.allservice.domain.model

import com.hihonor.servicecardcenter.contract.allservice.IServiceList

/**
 * As a data class, equals, hashCode and copy cover all eight constructor fields, and an absent
 * value stays null rather than taking a fallback.
 */
data class ServiceList(
    val adaptUserType: Int? = null,
    val brief: String? = null,
    val cardList: List<CardList>? = null,
    val needLogin: Int? = null,
    val picIconSmallUrl: String? = null,
    val serviceId: String? = null,
    val serviceKey: String? = null,
    val serviceName: String? = null
) : IServiceList {

    override fun adaptUserType(): Int? = adaptUserType
    override fun brief(): String? = brief
    override fun cardList(): List<CardList>? = cardList
    override fun needLogin(): Int? = needLogin
    override fun picIconSmallUrl(): String? = picIconSmallUrl
    override fun serviceId(): String? = serviceId
    override fun serviceKey(): String? = serviceKey
    override fun serviceName(): String? = serviceName
}
