package com.hihonor.servicecardcenter.feature.search.data.network.model

import unnamed.SearchCard
import unnamed.SearchLink

/** One full-text search result. */
data class FullTextSearchItem(
    val picIconSmallUrl: String?,
    val serviceId: String?,
    val serviceName: String?,
    val serviceKey: String?,
    val recallType: Int?,
    val recallAppInfo: SearchRecallAppInfo?,
    val id: Int?,
    val sort: List<String>?,
    val cardType: Int?,
    val pkgName: String?,
    val keyWord: String?,
    val cornerMarkUrl: String?,
    val linkList: List<SearchLink>?,
    val cardList: List<SearchCard>?,
    val brandName: String
)
