/*
 * Request body carrying a list of SwitchJson under "switches"; the list is null when absent.
 */
package com.hihonor.servicecardcenter.feature.person.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadSwitchesRequest(
    @Json(name = "switches") val switches: List<SwitchJson>? = null
)
