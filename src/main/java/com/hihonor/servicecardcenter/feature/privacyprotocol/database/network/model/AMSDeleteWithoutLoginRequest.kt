/*
 * Request body with an optional list of AMSRevokeInfoBean entries, sent under the JSON key
 * agrInfos even though the property is named revokeInfos.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AMSDeleteWithoutLoginRequest(
    @Json(name = "agrInfos") val revokeInfos: List<AMSRevokeInfoBean>?
) {
    /**
     * Equality and hash depend only on the list contents, and a null list hashes as 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AMSDeleteWithoutLoginRequest) return false
        if (revokeInfos != other.revokeInfos) return false
        return true
    }

    override fun hashCode(): Int {
        return revokeInfos.hashCode()
    }

    override fun toString(): String {
        return "AMSDeleteWithoutLoginRequest(revokeInfo=$revokeInfos)"
    }
}
