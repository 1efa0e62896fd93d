/*
 * Maps the JSON model onto the SearchDefaultWord domain type, passing id, name and duration in
 * that order.
 */
@file:JvmName("SearchDefaultWordJsonKt")

package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import com.hihonor.servicecardcenter.feature.smallgame.domain.model.SearchDefaultWord

fun SearchDefaultWordJson.toDomainModel(): SearchDefaultWord = SearchDefaultWord(
    id, name, duration
)
