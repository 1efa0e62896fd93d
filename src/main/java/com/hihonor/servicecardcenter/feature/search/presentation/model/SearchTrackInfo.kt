package com.hihonor.servicecardcenter.feature.search.presentation.model

/**
 * Tracking data of one search launched from the search floor: the event id, the page path it came
 * from, the keyword and what the user typed, and whether the keyword is typed text (1) or a hint (0).
 */
class SearchTrackInfo {
    var eventId: String? = null
    var keyword: String? = null
    var inputText: String? = null
    var textType: Int = 0
    var hasText: Boolean = false
    val pages: MutableList<String> = ArrayList()

    /** Adds one page to the page path, in call order. */
    fun appendPage(page: String?) {
        if (!page.isNullOrEmpty()) {
            pages.add(page)
        }
    }
}
