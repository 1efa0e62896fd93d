package com.hihonor.servicecardcenter.uniteshelf.domain.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * algoGroupId has no default, so unlike the other three fields it must always be passed.
 */
@JsonAdapterMarker(generateAdapter = true)
internal data class ResourceItem(
    /** 资源ID */
    @field:JsonField(name = "resourceId")
    val resourceId: String? = null,
    /** 算法Trace ID */
    @field:JsonField(name = "algoTraceId")
    val algoTraceId: String? = null,
    /** 算法ID */
    @field:JsonField(name = "algoId")
    val algoId: String? = null,
    /** 算法组ID */
    @field:JsonField(name = "algoGroupId")
    val algoGroupId: String?,
)
