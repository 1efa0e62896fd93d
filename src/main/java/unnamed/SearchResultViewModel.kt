/*
 * Runs a keyword search on a background coroutine, filters the returned quick services, mini games
 * and cards down to what this device can show, and publishes the result along with a status
 * intent. search() keeps the raw response in searchResultLiveData and the filtered copy in
 * searchResultState, and refreshView() later filters that raw copy again without a new request.
 * Both paths share filterInstalledApps and filterCardList, and the former reads hiBoardAgreed,
 * which search() sets once before its first filtering pass. Status goes out through dispatch():
 * Loading first, then ContentEmpty when something survives filtering, otherwise Error or
 * ServerError.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceId
import com.hihonor.servicecardcenter.feature.search.data.SearchRepositoryImpl
import com.hihonor.servicecardcenter.feature.search.data.network.model.SearchFullTextRequest
import com.hihonor.servicecardcenter.feature.search.domain.model.SearchFullInfo
import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.SensInfoLogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.CardFilterInput as CardDisplayParams

class SearchResultViewModel : SearchErrorViewModel() {
    /**
     * Created on first access, wrapping the shared SearchRepositoryImpl.instance in a
     * SearchResultUseCase; it is named repository but holds the use case.
     */
    val repository by lazy {
        SearchResultUseCase(
            SearchRepositoryImpl.instance
        )
    }

    /**
     * Filtered result for the UI, exposed read-only as searchResultState; null only before the
     * first search or refresh sets it.
     */
    private val _searchResult = MutableStateFlow<SearchFullInfo?>(null)
    val searchResultState: StateFlow<SearchFullInfo?> = _searchResult
    /**
     * Read by filterInstalledApps, so it must be set before the first filtering; search() sets it
     * once, on the first successful response.
     */
    var hiBoardAgreed: Boolean = false
    /**
     * Latest in-flight request; search() cancels it so an older response cannot overwrite a newer
     * one.
     */
    var searchJob : Job? = null

    /**
     * Unfiltered server response, kept so refreshView() can filter it again later.
     */
    val searchResultLiveData: MutableLiveData<SearchFullInfo> = MutableLiveData()

    var keyWord:String? = null

    private var isFirstLoad = true
    companion object{
        const val DEFAULT_COUNT = 0
        private const val TAG = "SearchResultViewModel->"
    }

    /**
     * Filters the last raw response again, so current package checks and hiBoardAgreed apply, and
     * publishes it the same way search() does.
     */
    fun refreshView() {
        Logger.d(TAG, "refreshView")

        // A missing raw value yields three empty lists, which takes the error branch below.
        val quickList = filterInstalledApps(searchResultLiveData.value?.quickService)
        val gameList = filterInstalledApps(searchResultLiveData.value?.miniGame)
        val cardList = filterCardList(searchResultLiveData.value?.permanentService)

        val searchInfo = SearchFullInfo(
            quickService = quickList,
            miniGame = gameList,
            permanentService = cardList
        )

        if ((quickList.isEmpty() && cardList.isEmpty() && gameList.isEmpty())) {
            // With all lists empty, ServerError is chosen when the network is down and Error
            // otherwise.
            val intent = if (!NetworkMonitor.isNetworkAvailable2()) {
                SearchErrorIntent.ServerError
            } else {
                SearchErrorIntent.Error
            }
            dispatch(intent)
        } else {
            dispatch(SearchErrorIntent.ContentEmpty)
            // Assigned directly, so this must run on the main thread.
            _searchResult.value = searchInfo
        }
    }

    /**
     * Records the query, saves it to history, then either reports ServerError at once or starts a
     * new request after clearing the shown result.
     */
    fun search(keyWord: String) {
        this.keyWord = keyWord
        Logger.d(TAG, "saveSearchHistory keyWord=$keyWord")
        // An empty keyword is still searched but not stored in history.
        if (keyWord.isNotEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                saveSearchHistory(keyWord)
            }
        }

        searchJob?.cancel()
        if (!NetworkMonitor.isNetworkAvailable2()) {
            _searchResult.value = (SearchFullInfo())
            Logger.d(TAG, "network connect fail")
            dispatch(SearchErrorIntent.ServerError)
        } else {
            // Clears old results so the Loading state does not show the previous query's items.
            _searchResult.value = SearchFullInfo()
            dispatch(SearchErrorIntent.Loading)
            Logger.d(TAG, "get searchFullText data")
            searchJob = viewModelScope.launch(Dispatchers.IO) {
                // Runs on Dispatchers.IO; the result is a Result, so failures arrive as isSuccess
                // == false rather than as an exception.
                val result = repository.getSearchResultData(SearchFullTextRequest(keyWord))

                if (result.isSuccess) {
                    val searchInfo = result.getOrThrow()
                    SensInfoLogUtils.printSensLog(
                        218110220,
                        "servicecenter",
                        "快服务",
                        "servicecenter",
                        "com.hihonor.servicecenter",
                        "getSearchFullText",
                        "读取应用软件列表"
                    )
                    // postValue because this coroutine is off the main thread; the raw, unfiltered
                    // data is stored.
                    searchResultLiveData.postValue(searchInfo)

                    if(isFirstLoad){
                        isFirstLoad = false
                        hiBoardAgreed = isHiBoardProtocolAgree(AppContext.get())
                        Logger.d(TAG, "getSearchResultData isHiBoardProtocolAgree:$hiBoardAgreed")
                    }

                    // Filtering runs on IO, since it checks installed packages and deep-link
                    // resolution for each entry.
                    val quickList = filterInstalledApps(searchInfo?.quickService)
                    val gameList = filterInstalledApps(searchInfo?.miniGame)
                    val cardList = filterCardList(searchInfo?.permanentService)

                    val resultList = SearchFullInfo(
                        quickService = quickList,
                        miniGame = gameList,
                        permanentService = cardList
                    )

                    // The status and the state flow are updated on Main; if this job was cancelled
                    // by a newer search, withContext throws and neither update happens.
                    withContext(Dispatchers.Main) {
                        val intent = if(resultList.isEmpty()){
                            SearchErrorIntent.Error
                        }else{
                            SearchErrorIntent.ContentEmpty
                        }
                        dispatch(intent)
                        _searchResult.value = resultList
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        Logger.d(TAG, "SearchDefaultContentEmpty")
                        dispatch(SearchErrorIntent.Error)
                        // Both holders get empty lists, so a later refreshView() also ends in the
                        // error branch.
                        _searchResult.value = SearchFullInfo(
                            quickService = listOf(),
                            miniGame = listOf()
                        )
                        searchResultLiveData.value = SearchFullInfo(
                            quickService = listOf(),
                            miniGame = listOf()
                        )
                    }
                    Logger.e(TAG, "get searchFullText failed")
                }
            }
        }
    }

    // 过滤支持S/M的卡片，每个服务只保留一张，优先M
    fun filterCardList(list: List<UniformModel>?): List<UniformModel> {
        // Keeps only S or M cards that CardFilterRegistry.matches accepts, then one card per
        // service id, preferring M over S.
        if (list.isNullOrEmpty()) return emptyList()

        val filtered = list.filter {
            // Builds the matcher input from the card's nested params; any missing level yields
            // null for that field.
            val cardParams = CardDisplayParams(
                // 卡片类型为2时取widget的包名，否则取js卡片的包名
                packageName = if (it.cardInfo?.cardParam?.cardType.toString() == "2") {
                    it.cardInfo?.cardParam?.widgetParam?.showPackageName
                } else {
                    it.cardInfo?.cardParam?.jsParam?.showPackageName
                },
                widgetName = it.cardInfo?.cardParam?.widgetParam?.showClassName,
                versionCode = it.cardInfo?.cardParam?.widgetParam?.minVersion,
                serviceKey = it.cardInfo?.cardParam?.nativeParam?.serviceKey,
                cardType = it.cardInfo?.cardParam?.cardType,
                size = it.cardInfo?.cardBaseInfo?.cardSize,
                platformVersion = it.cardInfo?.cardParam?.jsParam?.minPlatformVersion,
            )

            // Any size other than exactly "S" or "M", including null, drops the card.
            when (cardParams.size) {
                "S", "M" -> {
                    CardFilterRegistry.matches(cardParams)
                }

                else -> {
                    Logger.d(TAG, "filterCardData, cardSize is not S or M return!")
                    false
                }
            }
        }

        // groupBy keeps the first-seen order of service ids, so the output follows the input order
        // of each service's first surviving card.
        val grouped = filtered.groupBy { it.getServiceId() }
        val preferredCards = mutableListOf<UniformModel>()

        for ((_, cards) in grouped) {
            // Example: a service with cards [S1, M1, M2] keeps M1; one with only [S1, S2] keeps
            // S1.
            val card = cards.firstOrNull { it.cardInfo?.cardBaseInfo?.cardSize == "M" }
                ?: cards.firstOrNull { it.cardInfo?.cardBaseInfo?.cardSize == "S" }

            card?.let { preferredCards.add(it) }
        }

        return preferredCards
    }

    /**
     * Keeps a model when at least one of its links passes the check for its type; a null link list
     * or an unknown type drops it.
     */
    fun filterInstalledApps(list: List<UniformModel>?): List<UniformModel> {
        return if (list.isNullOrEmpty()) {
            emptyList()
        } else {
            // Logged only when the list is non-empty, before the filtering.
            SensInfoLogUtils.printSensLog(
                218110220,
                "servicecenter",
                "快服务",
                "servicecenter",
                "com.hihonor.servicecenter",
                "fastAppListScreen_second",
                "读取应用软件列表",
                ""
            )
            list.filter { model ->
                val hasValidLink = model.linkInfo?.linkList?.any { link ->
                    when (link.linkType.toString()) {
                        "1" -> true
                        "2" ->  {
                            // Type 2 link: the package must exist at the given minimum version,
                            // then the deep link must resolve for that package.
                            val packageName = link.nativeParam?.pkgName
                            val minVersionCode = link.nativeParam?.minVersionCode
                            if (!AppUtils.isExistOfPackage(packageName, minVersionCode)) {
                                return@any false
                            }

                            // While hiBoardAgreed is false, one specific deep link is rejected
                            // even if installed.
                            if (!hiBoardAgreed) {
                                val deepLink = link.nativeParam?.deepLink ?: ""
                                if("hnnotepad://notepad-app.com/todo_new" == deepLink){
                                    return@any false
                                }
                            }

                            // A null deep link is passed as an empty string.
                            val nativeValid = AppUtils.isUriHasResolve(
                                link.nativeParam?.deepLink ?: "",
                                link.nativeParam?.pkgName
                            )
                            nativeValid
                        }
                        "3" -> {
                            true
                        }
                        "4" -> AppUtils.isExistOfPackage(
                            link.sdkParam?.pkgName,
                            link.sdkParam?.minVersionCode
                        )
                        else -> false
                    }
                } ?: false
                hasValidLink
            }
        }
    }

    /**
     * Delegates to SaveSearchHistoryCoroutine, which receives this view model and the keyword.
     */
    private suspend fun saveSearchHistory(keyWord: String) {
        SaveSearchHistoryCoroutine(this, keyWord).run()
    }

    /**
     * Queries a content provider for the state value; a null context returns true without any
     * query.
     */
    private fun isHiBoardProtocolAgree(context: Context?): Boolean {
        val extra = ContentProviderHelper.call(
            context ?: return true,
            "content://com.hihonor.hiboard.provider.getFastAppInfo",
            "hiboard_state",
            null,
            null
        )
        val resultCode = extra?.getString("resultCode")
        Logger.i("HiBoardUtil", "isHiBoardProtocolAgree: resultCode$resultCode")
        // Only a resultCode of "10001" means false; a null bundle or missing code counts as
        // agreed, since equals on a null String? returns false.
        return !resultCode.equals("10001")
    }
}
