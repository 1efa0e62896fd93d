/*
 * Describes one resource with its algorithm trace and group identifiers; the first three
 * properties default to null, while algoGroupId has no default and must be passed on every
 * construction.
 */
package com.hihonor.servicecardcenter.uniteshelf.domain.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ResourceItem(
    /** 资源ID */
    @field:Json(name = "resourceId")
    val resourceId: String? = null,
    /** 算法Trace ID */
    @field:Json(name = "algoTraceId")
    val algoTraceId: String? = null,
    /** 算法ID */
    @field:Json(name = "algoId")
    val algoId: String? = null,
    /** 算法组ID */
    @field:Json(name = "algoGroupId")
    val algoGroupId: String?,
)
