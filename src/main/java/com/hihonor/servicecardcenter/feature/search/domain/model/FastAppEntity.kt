/*
 * Search-result model that implements FastServiceEntity by returning its own constructor
 * properties. serviceId and categoryId are required, and every other property defaults to null.
 */
package com.hihonor.servicecardcenter.feature.search.domain.model

import com.squareup.moshi.JsonClass
import unnamed.ActionInfo
import unnamed.FastServiceEntity

@JsonClass(generateAdapter = true)
data class FastAppEntity(
    val serviceId: String,
    val picIconSmallUrl: String? = null,
    val cornerMarkUrl: String? = null,
    val serviceName: String? = null,
    val categoryId: String,
    val brandName: String? = null,
    val clickSource: String? = null,
    val actionList: List<FastAppActionEntity>? = null
) : FastServiceEntity {
    override fun serviceId(): String = serviceId

    override fun picIconSmallUrl(): String? = picIconSmallUrl

    override fun cornerMarkUrl(): String? = cornerMarkUrl

    override fun serviceName(): String? = serviceName

    override fun categoryId(): String = categoryId

    override fun brandName(): String? = brandName

    override fun clickSource(): String? = clickSource

    /**
     * Not stored in this model, so it is always null.
     */
    override fun clickTime(): String? = null

    /**
     * Returning List<FastAppActionEntity> as List<ActionInfo> relies on List being covariant and
     * on FastAppActionEntity being an ActionInfo.
     */
    override fun actionlist(): List<ActionInfo>? = actionList
}
