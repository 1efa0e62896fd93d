/*
 * Copies each of the four fields unchanged into the domain-layer SearchDefaultWord, including a
 * null iconUrl.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.hihonor.servicecardcenter.feature.search.domain.model.SearchDefaultWord

/**
 * SearchDefaultWordJson转为SearchDefaultWord领域层model
 */
fun SearchDefaultWordJson.toDomainModel(): SearchDefaultWord {
    return SearchDefaultWord(
            id = id,
            name = name,
            duration = duration,
            iconUrl = iconUrl,
    )
}
