package unnamed

import com.hihonor.servicecardcenter.feature.search.data.SearchRepositoryImpl
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The search feature's manager that SearchFloorClient, SearchFloorAdapter, SearchManagerTypeToken and
 * SearchManagerImp (ISearchManager) resolve. The floor's refresh hook loads nothing: nothing in the tree
 * feeds the floor's hint words, so the floor keeps its default hint.
 */
class SearchManager {
    /** Set through ISearchManager.setIsHiboardProtocalAgree; nothing in the tree reads it. */
    var isHiboardProtocalAgree: Boolean = false

    /** Called by SearchFloorClient.refresh on the main dispatcher; returns once loading is done. */
    suspend fun loadTargetSearchData() {
        LogUtils4.info("SearchManager loadTargetSearchData: no hint source")
    }

    /** The search box hint words (ISearchManager.getHints): the server's default word list; an error or timeout is a failed Result. */
    suspend fun getSearchHintData(): kotlin.Result<List<SearchWord>> =
        runCatching { SearchRepositoryImpl.instance.remoteSearchHintData() }

    /** The floor manager's throttled refresh: fetches the hint words again and hands them to the tabs, as the launcher's start-up fetch does. */
    fun updateSearchData() {
        GlobalScope.launch(Dispatchers.IO) {
            getSearchHintData().onSuccess {
                LiveEventBus.get("search_hint_result_event", List::class.java).post(it)
            }
        }
    }

    /** ISearchManager.getSearchFullText: nothing calls it and nothing in the tree takes its results, so it only logs. */
    fun searchFullText(keyWord: String?, sort: List<String?>, searchType: Int) {
        LogUtils4.info("SearchManager searchFullText type=$searchType: no result consumer")
    }
}
