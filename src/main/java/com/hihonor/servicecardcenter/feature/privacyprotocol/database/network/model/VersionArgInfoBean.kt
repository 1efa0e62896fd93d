/*
 * Carries an agreement type and branch id pair for JSON; either value may be null.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VersionArgInfoBean(
    @Json(name = "agrType") val agrType: Int?,
    @Json(name = "branchId") val branchId: Int?,
)
