package com.hihonor.servicecardcenter.feature.search.presentation.model

import com.hihonor.servicecardcenter.feature.search.presentation.adapter.SearchFloorAdapter
import unnamed.LogUtils4 as AppLog
import unnamed.SearchParams

/**
 * Run on the main thread once the search floor knows whether the hiboard protocol is agreed: opens
 * the search page from the floor's search view, passing the track info as SearchParams the way the
 * tabs fill them (name = keyword, content = typed text, enabled = hasText, count = textType).
 */
class SearchAgreeBlock(
    private val adapter: SearchFloorAdapter,
    private val isAgree: Boolean,
    private val trackInfo: SearchTrackInfo
) : () -> Unit {
    override fun invoke() {
        AppLog.log("SearchAgreeBlock isAgree = $isAgree")
        val searchParams = SearchParams()
        searchParams.label = "searchFromEdit"
        searchParams.summary = trackInfo.pages.lastOrNull() ?: ""
        searchParams.name = trackInfo.keyword
        searchParams.content = trackInfo.inputText ?: ""
        searchParams.enabled = trackInfo.hasText
        searchParams.count = trackInfo.textType
        adapter.jumpToSearchManager.jumpToSearchActivity(
            adapter.context, adapter.activity, searchParams, adapter.searchView
        )
    }
}
