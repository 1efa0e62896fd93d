package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import unnamed.ji3
import unnamed.li3

/**
 * The JSON key is agrInfos while the property is revokeInfos. The list is nullable, so a body
 * without agrInfos still decodes.
 */
@li3(generateAdapter = true)
internal class AMSDeleteWithoutLoginRequest(
    @ji3(name = "agrInfos") val revokeInfos: List<AMSRevokeInfoBean>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AMSDeleteWithoutLoginRequest) return false
        if (revokeInfos != other.revokeInfos) return false
        return true
    }

    /**
     * A null list hashes to 0.
     */
    override fun hashCode(): Int {
        return revokeInfos.hashCode()
    }

    override fun toString(): String {
        return "AMSDeleteWithoutLoginRequest(revokeInfo=$revokeInfos)"
    }
}
