package com.hihonor.servicecardcenter.feature.search.domain.model

/** App recalled by a search result, copied from the wire model. */
data class SearchRecallAppInfoBean(
    val appId: String?,
    val appName: String?,
    val appIconUrl: String?,
    val appDisplayName: String?,
    val packageName: String?
)
