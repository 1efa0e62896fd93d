/*
 * Holds one service entry's fields and exposes them through the FastServiceEntity interface, with
 * one accessor per property. Moshi maps JSON to it with the FastAppEntityImplJsonAdapter.
 */
package com.hihonor.servicecardcenter.feature.fastapp.domain.model

import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.FastAppActionJson
import unnamed.ActionInfo
import unnamed.FastServiceEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FastAppEntityImpl(

    val serviceId: String,

    val picIconSmallUrl: String?,

    val cornerMarkUrl: String?,

    val serviceName: String?,

    val brandName: String?,

    val categoryId: String,

    val clickSource: String?,

    var clickTime: String?,

    val actionlist: List<FastAppActionJson>?
): FastServiceEntity {
    /**
     * Returns the List<FastAppActionJson> as List<ActionInfo>; this compiles only because List is
     * covariant and FastAppActionJson is an ActionInfo.
     */
    override fun actionlist(): List<ActionInfo>? = actionlist

    override fun brandName(): String? = brandName

    override fun categoryId(): String = categoryId

    override fun clickSource(): String? = clickSource

    /**
     * clickTime is the only var, so this accessor returns its current value, including any change
     * made after parsing.
     */
    override fun clickTime(): String? = clickTime

    override fun cornerMarkUrl(): String? = cornerMarkUrl

    override fun picIconSmallUrl(): String? = picIconSmallUrl

    override fun serviceId(): String = serviceId

    override fun serviceName(): String? = serviceName
}
