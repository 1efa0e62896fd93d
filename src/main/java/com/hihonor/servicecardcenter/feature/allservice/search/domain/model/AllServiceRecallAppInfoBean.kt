package com.hihonor.servicecardcenter.feature.allservice.search.domain.model

/**
 * The recalled app of a full-text search result; the result filter reads its package name.
 */
data class AllServiceRecallAppInfoBean(
    val packageName: String? = null
)
