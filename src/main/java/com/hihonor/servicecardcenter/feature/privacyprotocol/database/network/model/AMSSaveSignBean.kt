package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * 提交协议请求模型
 */
@JsonAdapterMarker(generateAdapter = true)
data class AMSSaveSignBean(
    @JsonField(name = "agrInfos")
    val agrInfos: List<AMSSignInfoBean>?
) {
    /**
     * When agrInfos is null, it prints as "null".
     */
    override fun toString(): String {
        return "AMSSaveSignBean(signInfo=$agrInfos)"
    }
}
