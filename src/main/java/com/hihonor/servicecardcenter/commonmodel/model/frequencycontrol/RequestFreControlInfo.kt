/*
 * Request body wrapping frequency-control filter parameters; the list defaults to empty when the
 * JSON omits it.
 */
package com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class RequestFreControlInfo(
    @Json(name = "freqCtrFilterParam")
    var freqCtrFilterParam: List<FreqCtrFilterParam> = emptyList()
)
