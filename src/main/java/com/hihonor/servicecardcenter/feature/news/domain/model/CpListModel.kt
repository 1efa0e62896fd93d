/*
 * Carries one content-provider entry read from JSON: five nullable strings, each defaulting to
 * null and keyed by its own property name.
 */
package com.hihonor.servicecardcenter.feature.news.domain.model

import unnamed.CpItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CpListModel(
    @Json(name = "sourceId")
    override val sourceId: String? = null,
    @Json(name = "serviceId")
    val serviceId: String? = null,
    @Json(name = "cpName")
    override val cpName: String? = null,
    @Json(name = "cpDefault")
    override var cpDefault: String? = null,
    @Json(name = "brief")
    var brief: String? = null,
) : CpItem {
    /**
     * Satisfies CpItem by handing back the mutable brief field.
     */
    override fun brief(): String? {
        return brief
    }
}
