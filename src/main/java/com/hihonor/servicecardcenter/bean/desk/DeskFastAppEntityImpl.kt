/*
 * Holds one desk fast-app service record and exposes each property through the FastServiceEntity
 * accessor methods. The Moshi-generated adapter reads and writes it, with serviceId and categoryId
 * required.
 */
package com.hihonor.servicecardcenter.bean.desk

import com.squareup.moshi.JsonClass
import unnamed.ActionInfo
import unnamed.FastServiceEntity

@JsonClass(generateAdapter = true)
data class DeskFastAppEntityImpl(
        val serviceId: String,
        val picIconSmallUrl: String?,
        val cornerMarkUrl: String?,
        val serviceName: String?,
        val brandName: String?,
        val categoryId: String,
        val clickSource: String?,
        var clickTime: String?,
        val actionlist: List<DeskFastAppActionJson>?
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
     * Returns the stored list unchanged. It type-checks as List<ActionInfo> because Kotlin's List
     * is covariant, so each DeskFastAppActionJson is an ActionInfo.
     */
    override fun actionlist(): List<ActionInfo>? = actionlist
}
