/*
 * Request body asking for agreement data. It holds a list of VersionArgInfoBean entries and a
 * flag; both are non-null.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AMSQueryWithoutLoginRequest(
    @Json(name = "agrInfos")
    val agrInfos: List<VersionArgInfoBean>,
    @Json(name = "obtainVersion")
    val obtainVersion: Boolean
) {
    /**
     * Prints the list under the label agrType, not agrInfos.
     */
    override fun toString(): String {
        return "AMSQueryWithoutLoginRequest(agrType=$agrInfos, obtainVersion=$obtainVersion)"
    }
}
