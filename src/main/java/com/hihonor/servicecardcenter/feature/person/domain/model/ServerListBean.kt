/*
 * Pairs a list of ServerBean entries with a code; both may be null.
 */
package com.hihonor.servicecardcenter.feature.person.domain.model

data class ServerListBean(
    var serverBeans: List<ServerBean>? = null,
    var code: String? = null
)
