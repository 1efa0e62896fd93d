/*
 * Wraps the list of FreqCtrFilterParam entries sent in a request, and defaults to an empty list.
 */
package com.hihonor.hosmananger.frecontrol.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestFreControlInfo(
    @Json(name = "freqCtrFilterParam")
    var freqCtrFilterParam: List<FreqCtrFilterParam> = emptyList(),
)
