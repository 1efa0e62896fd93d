/*
 * Holds a Moshi-serializable record and exposes each property through the FastServiceEntity
 * accessor methods, for code that works with that interface.
 */
package com.hihonor.servicecardcenter.feature.person.domain.model

import com.hihonor.servicecardcenter.feature.person.data.database.model.FastAppActionJson
import unnamed.ActionInfo
import unnamed.FastServiceEntity
import com.squareup.moshi.JsonClass

/**
 * Because clickTime is a var in the primary constructor, changing it changes equals and hashCode.
 */
@JsonClass(generateAdapter = true)
public data class RecentFastApp(
    val serviceId: String,
    val picIconSmallUrl: String?,
    val cornerMarkUrl: String?,
    val serviceName: String?,
    val brandName: String?,
    val categoryId: String,
    val clickSource: String?,
    var clickTime: String?,
    val actionlist: List<FastAppActionJson>?,
) : FastServiceEntity {
    override fun serviceId(): String = serviceId

    override fun picIconSmallUrl(): String? = picIconSmallUrl

    override fun cornerMarkUrl(): String? = cornerMarkUrl

    override fun serviceName(): String? = serviceName

    override fun brandName(): String? = brandName

    override fun categoryId(): String = categoryId

    override fun clickSource(): String? = clickSource

    override fun clickTime(): String? = clickTime

    /**
     * Compiles only because FastAppActionJson is a subtype of ActionInfo and List is covariant.
     */
    override fun actionlist(): List<ActionInfo>? = actionlist
}
