package unnamed

/**
 * The search feature's manager that SearchFloorClient, SearchFloorAdapter and SearchManagerTypeToken
 * resolve. Only the floor's refresh hook is written: nothing in the tree loads the floor's hint
 * words yet (SearchHintService has no implementation), so the floor keeps its default hint.
 */
class SearchManager {
    /** Called by SearchFloorClient.refresh on the main dispatcher; returns once loading is done. */
    suspend fun loadTargetSearchData() {
        LogUtils4.info("SearchManager loadTargetSearchData: no hint source")
    }
}
