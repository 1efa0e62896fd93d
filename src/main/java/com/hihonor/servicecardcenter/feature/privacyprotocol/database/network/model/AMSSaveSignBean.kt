/*
 * Request body carrying a nullable list of AMSSignInfoBean entries to submit.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * 提交协议请求模型
 */
@JsonClass(generateAdapter = true)
data class AMSSaveSignBean(
    @Json(name = "agrInfos")
    val agrInfos: List<AMSSignInfoBean>?
) {
    /**
     * Prints the list under the label signInfo, not agrInfos.
     */
    override fun toString(): String {
        return "AMSSaveSignBean(signInfo=$agrInfos)"
    }
}
