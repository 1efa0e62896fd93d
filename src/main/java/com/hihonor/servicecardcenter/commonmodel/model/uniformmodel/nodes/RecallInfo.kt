/*
 * Moshi-mapped wrapper holding a nullable, mutable list of RecallBean entries under the key
 * recallList.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class RecallInfo(
    @Json(name = "recallList")
    val recallList: MutableList<RecallBean>?
)
