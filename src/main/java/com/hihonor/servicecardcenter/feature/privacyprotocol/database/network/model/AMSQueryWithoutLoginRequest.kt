package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Both fields are non-null and have no default, so its adapter rejects JSON that lacks either key.
 */
@JsonAdapterMarker(generateAdapter = true)
data class AMSQueryWithoutLoginRequest(
    @JsonField(name = "agrInfos")
    val agrInfos: List<VersionArgInfoBean>,
    @JsonField(name = "obtainVersion")
    val obtainVersion: Boolean
) {
    override fun toString(): String {
        return "AMSQueryWithoutLoginRequest(agrType=$agrInfos, obtainVersion=$obtainVersion)"
    }
}
