/*
 * Holds one optional phone number, null by default, mapped to JSON phoneNumber.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpressQuickBindPhone(
    @Json(name = "phoneNumber")
    val phoneNumber: String? = null
)
