/*
 * Fetches full-text search results through the view model's page adapter, filters them by card
 * compatibility, and publishes them on the main thread. A success result sets the notice state,
 * then the search type, then the searchFullText value, in that order. Any other result, including
 * a missing page adapter, hands off to NoDataCheckCoroutine on a separate main-thread scope.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.allservice.search.data.network.model.SearchFullTextRequest
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.NumberUtils
import com.hihonor.servicecore.utils.SensInfoLogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.SearchUseCase.SearchResult

internal suspend fun searchFullTextCoroutine(
    searchViewModel: SearchViewModel,
    key: String,
    channelId: List<String>,
    initType: Int
) {
    val searchFullTextInfo =
        searchViewModel.pageAdapter?.getSearchFullText(
            SearchFullTextRequest(
                key,
                channelId
            )
        )
    if (searchFullTextInfo is SearchResult.FullTextSuccess) {
        SensInfoLogUtils.printSensLog(
            218110220,
            "servicecenter",
            "\u5feb\u670d\u52a1",
            "servicecenter",
            "com.hihonor.servicecenter",
            "getSearchFullText",
            "\u8bfb\u53d6\u5e94\u7528\u8f6f\u4ef6\u5217\u8868"
        )
        withContext(Dispatchers.Main) {
            // Keep items without a card list, or with at least one card that passes the filter
            val data =
                searchFullTextInfo.response?.filter {
                    val recallType = it.recallType
                    // cardCode is declared per result item, not per card: card type "2" takes the
                    // card's package, "3" takes the recall app's package, and any other type keeps
                    // the value from the item's previous card or stays null.
                    var cardCode: String? = null
                    it.cardList?.any { it1 ->
                        when (it1.cardType) {
                            "2" -> cardCode = it1.pkgName
                            "3" -> cardCode = it.recallAppInfo?.packageName
                        }
                        // any stops at the first card that matches, so an item is kept as soon as
                        // one of its cards passes.
                        CardFilterRegistry.matches(
                            CardFilterInput(
                                packageName = cardCode,
                                widgetName = it1.className,
                                versionCode = it1.minVersion,
                                filterType = recallType,
                                forceRefresh = false,
                                operationResource = null,
                                reportExposure = false,
                                cardType = it1.cardType?.let {
                                    NumberUtils.parseIntSafely(it)
                                },
                                serviceKey = it.serviceKey,
                                checkExists = false,
                                size = it1.cardSize,
                                platformVersion = it1.minPlatformVersion
                            )
                        )
                    } ?: true
                }
            // The network-error notice appears only when both the list already on screen and the
            // filtered data are empty; for example, 0 shown items with 3 filtered results
            // dispatches Retry instead.
            if ((searchViewModel.searchFragment?.searchResultAdapter?.items.isNullOrEmpty())
                && (data.isNullOrEmpty())) {
                searchViewModel.viewData?.dispatch(SearchNoticeViewModel.Action.NetworkError)
            } else {
                searchViewModel.viewData?.dispatch(SearchNoticeViewModel.Action.Retry)
            }
            SearchViewModel.setSearchType(searchViewModel, initType)
            // A null response publishes null rather than an empty list.
            searchViewModel.viewData?.searchFullText?.value = data?.toMutableList()
        }
    } else {
        val value = searchViewModel.viewData?.searchFullText?.value
        Logger.d("searchMatchingViewModel.getSearchFullText.value : " + value)
        // The no-data check is launched and not awaited, so this function can return before it
        // finishes.
        SystemUtils2.createScope(Dispatchers.Main).launch {
            (NoDataCheckCoroutine(searchViewModel, initType, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
        Logger.e("get searchFullText failed")
    }
}
