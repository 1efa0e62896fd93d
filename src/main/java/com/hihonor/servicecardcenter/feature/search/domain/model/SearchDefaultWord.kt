package com.hihonor.servicecardcenter.feature.search.domain.model

/** A default search hint word shown in the search box. */
data class SearchDefaultWord(
    val id: String,
    val name: String,
    val duration: String,
    val iconUrl: String?
)
