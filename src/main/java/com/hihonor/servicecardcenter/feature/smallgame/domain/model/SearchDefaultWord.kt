package com.hihonor.servicecardcenter.feature.smallgame.domain.model

/**
 * The search box's default word, as the games tab shows it: mapped from [SearchDefaultWordJson]
 * field by field (duration is the server's display time, kept as text).
 */
data class SearchDefaultWord(
    val id: String,
    val name: String,
    val duration: String,
)
