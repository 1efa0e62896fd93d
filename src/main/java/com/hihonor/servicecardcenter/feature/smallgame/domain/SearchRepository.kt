package com.hihonor.servicecardcenter.feature.smallgame.domain

import com.hihonor.servicecardcenter.feature.smallgame.domain.model.SearchDefaultWord

/** The games tab's search source: the default words shown in the search box. */
interface SearchRepository {
    /** The default search words from the server; empty on a failed call, null when none are sent. */
    suspend fun remoteSearchDefaultWord(): List<SearchDefaultWord>?
}
