/*
 * Supplies the search page's default state: hot search words, category rank lists of services,
 * search history and the page notice. loadHotSearchAndRank is the entry point: it checks the
 * network, then on an IO coroutine decides from the stored refresh time whether to fetch hot
 * words, and after that always fetches the rank categories. Results reach the UI through LiveData,
 * posted from background threads or set on the main thread. Rank services are filtered by link
 * availability and card display checks, then grouped by category. The raw services and category
 * config are cached so refreshRankList can rebuild the groups later, and hiBoardProtocolAgreed,
 * set on the first successful rank fetch, changes what the link filter accepts.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isQuickService
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isSmallGame
import com.hihonor.servicecardcenter.feature.search.data.SearchRepositoryImpl
import com.hihonor.servicecardcenter.feature.search.data.database.model.SearchHistoryEntity
import com.hihonor.servicecardcenter.feature.search.domain.model.SearchCategoryEntity
import com.hihonor.servicecardcenter.feature.search.domain.model.SearchCategoryListEntity
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryServicesReqParams
import com.hihonor.servicecardcenter.widget.exposure.model.InExposureData
import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.NumberUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppContext as ContextHolder
import unnamed.CardFilterInput as CardDisplayParams
import unnamed.CardFilterRegistry as CardDisplayChecker
import unnamed.ShelfCategoryServicesUseCase as CategoryServicesUseCaseImpl

/**
 * 搜索默认态数据的ViewModel层
 */
class SearchDefaultViewModel : SearchErrorViewModel() {

    companion object {

        /**
         * 默认值为0
         */
        const val defaultVersion = 0

        private const val TAG = "SearchDefaultViewModel->"
    }

    /**
     * 缓存的榜单分类数据
     */
    var rankCategories: List<SearchCategoryEntity>? = listOf()

    /**
     * 缓存的榜单数据
     */
    var rankListData = listOf<UniformModel>()

    /**
     * 端侧热搜用户协议是否同意
     */
    var hiBoardProtocolAgreed: Boolean = false

    /**
     * Created on first use; fetchHotSearchList reaches both the network call and the local hot
     * word store (clear, insert, offset) through it.
     */
    val repository by lazy {
        HotSearchUseCase(SearchRepositoryImpl.instance)
    }

    /**
     * Makes sure the protocol state is queried only once per ViewModel, on the first successful
     * rank fetch; later fetches reuse hiBoardProtocolAgreed.
     */
    var firstLoad: Boolean = true

    /**
     * 榜单分类数据
     */
    var rankCategoryLiveData: MutableLiveData<List<SearchRankCategory>> = MutableLiveData()

    /**
     * 热门搜索词汇数据
     */
    var hotSearchLiveData: MutableLiveData<List<HotSearchEntity>> = MutableLiveData()

    /**
     * Emits only when the posted list differs by equals from the previous one, so posting an equal
     * list twice does not notify observers again.
     */
    val distinctHotSearchLiveData by lazy {
        hotSearchLiveData.distinctUntilChanged()
    }

    /**
     * 搜索记录曝光数据
     */
    var searchHistoryExposureLiveData: MutableLiveData<List<InExposureData<SearchHistoryEntity>>> = MutableLiveData()

    /**
     * 搜索记录数据
     */
    var searchHistoryLiveData: MutableLiveData<List<SearchHistoryEntity>> = MutableLiveData()

    /**
     * 热搜词总条数(超过6条时更新)
     */
    var hotSearchOffsetLiveData: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * 关键词
     */
    var recommendLiveData: MutableLiveData<List<HotSearchEntity>> = MutableLiveData()

    val distinctRecommendLiveData by lazy {
        recommendLiveData.distinctUntilChanged()
    }

    /**
     * 加载数据状态
     */
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    val statusLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Returns false only when history, keywords, hot words and rank categories are all null or
     * empty; a single non-empty one counts as having data.
     */
    fun hasData(): Boolean {
        return !(searchHistoryLiveData.value.isNullOrEmpty() &&
                recommendLiveData.value.isNullOrEmpty() &&
                hotSearchLiveData.value.isNullOrEmpty() &&
                rankCategoryLiveData.value.isNullOrEmpty())
    }

    /**
     * A service passes if any one of its links passes; a missing linkInfo or linkList gives false,
     * and so does any link type other than the four listed.
     */
    fun hasAvailableLink(service: UniformModel): Boolean = service.linkInfo?.linkList?.any {
        when (it.linkType.toString()) {
            "1" -> true

            "2" -> {
                // For this type the app must be installed at or above the minimum version code,
                // and the deep link must resolve against that package; a null deep link is checked
                // as an empty string.
                val nativeParam = it.nativeParam
                when {
                    !AppUtils.isExistOfPackage(
                        nativeParam?.pkgName,
                        nativeParam?.minVersionCode
                    ) -> false

                    // This one deep link is rejected while the protocol is not agreed, even if the
                    // app is installed, so the protocol state must be known before filtering.
                    !hiBoardProtocolAgreed && it.nativeParam?.deepLink == "hnnotepad://notepad-app.com/todo_new" -> false

                    else -> AppUtils.isUriHasResolve(
                        it.nativeParam?.deepLink ?: "",
                        it.nativeParam?.pkgName
                    )
                }
            }

            "3" -> true

            "4" -> {
                // This type only needs the SDK's package installed at its minimum version code; no
                // deep link is checked.
                val sdkParam = it.sdkParam
                AppUtils.isExistOfPackage(sdkParam?.pkgName, sdkParam?.minVersionCode)
            }

            else -> false
        }
    } ?: false

    /**
     * Keeps the services that can be shown. The input is copied, so the caller's list is not
     * changed. Small games and quick services are kept only if hasAvailableLink passes. Other
     * cards must be size S or M and pass CardDisplayChecker.matches; every other size is removed.
     */
    fun filterRankListData(rankListData: List<UniformModel>): ArrayList<UniformModel> {
        Logger.d(TAG, "isHiBoardProtocolAgree:" + hiBoardProtocolAgreed)
        if (rankListData.isEmpty()) {
            Logger.d(TAG, "filterRankListData rankListData.isEmpty")
            return arrayListOf()
        }
        // An empty input returns a new empty list before this copy is made.
        val filteredList = ArrayList(rankListData)
        filteredList.removeAll {
            !(when {
                it.isSmallGame() || it.isQuickService() -> hasAvailableLink(it)
                else -> {
                    when (it.cardInfo?.cardParam?.cardType.toString()) {
                        "2" -> {
                            // For card type "2" the package name comes from the widget params; in
                            // the other branch it comes from the JS params. All other fields are
                            // built the same way in both branches.
                            CardDisplayParams(
                                packageName = it.cardInfo?.cardParam?.widgetParam?.showPackageName,
                                widgetName = it.cardInfo?.cardParam?.widgetParam?.showClassName,
                                versionCode = it.cardInfo?.cardParam?.widgetParam?.minVersion,
                                serviceKey = it.cardInfo?.cardParam?.nativeParam?.serviceKey,
                                cardType = it.cardInfo?.cardParam?.cardType,
                                size = it.cardInfo?.cardBaseInfo?.cardSize,
                                platformVersion = it.cardInfo?.cardParam?.jsParam?.minPlatformVersion
                            )
                        }

                        else -> {
                            CardDisplayParams(
                                packageName = it.cardInfo?.cardParam?.jsParam?.showPackageName,
                                widgetName = it.cardInfo?.cardParam?.widgetParam?.showClassName,
                                versionCode = it.cardInfo?.cardParam?.widgetParam?.minVersion,
                                serviceKey = it.cardInfo?.cardParam?.nativeParam?.serviceKey,
                                cardType = it.cardInfo?.cardParam?.cardType,
                                size = it.cardInfo?.cardBaseInfo?.cardSize,
                                platformVersion = it.cardInfo?.cardParam?.jsParam?.minPlatformVersion
                            )
                        }
                    }.let { params ->
                        when (it.cardInfo?.cardBaseInfo?.cardSize) {
                            "S", "M" -> CardDisplayChecker.matches(params)
                            else -> {
                                // Cards of any size other than S or M are dropped here, even if
                                // their params would match.
                                Logger.d(TAG, "filterCardData, cardSize is not S or M return!")
                                false
                            }
                        }
                    }
                }
            })
        }
        return filteredList
    }

    /**
     * 将榜单按分类分组
     *
     * @param services 榜单服务数据
     * @param categories 榜单分类
     *
     * @return 按分类顺序排列的榜单分类,每个分类保留前10条服务,最多5个分类
     */
    fun classifyRankByCategory(
        services: List<UniformModel>,
        categories: List<SearchCategoryEntity>?
    ): List<SearchRankCategory> {

        // Either input being empty gives an empty result, so no categories are shown.
        if (services.isEmpty() || categories.isNullOrEmpty()) {
            Logger.d(
                TAG,
                "classifyRank2Category services.isNullOrEmpty() || categories.isNullOrEmpty()"
            )
            return emptyList()
        }

        // Services are keyed by their category code. A service whose code matches no configured
        // category appears in no output group.
        val serviceMap = services.groupByTo(mutableMapOf()) {
            it.launchInfo?.extBizInfo?.categoryCode
        }

        // Output follows the order of the configured categories, not the order of the services.
        // Each item carries its category's display name.
        val filteredCategories = categories.mapNotNull { category ->
            val list = serviceMap[category.categoryCode]
            if (list.isNullOrEmpty()) {
                null
            }else{
                SearchRankCategory(
                    category,
                    list.map{ SearchRankItem(category.categoryDisplayName, it) }
                )
            }
        }

        // Returns early when no configured category received any service.
        if (filteredCategories.isEmpty()) {
            Logger.d(TAG, "classifyRank2Category rankCategories.isEmpty")
            return filteredCategories
        }

        // 过滤掉数据项小于10的分类
        val categoryResult = filteredCategories.filter { category ->
            if (category.rankList.size < 10) {
                // 如果数据项小于10，直接过滤掉
                false
            } else if (category.rankList.size > 10) {
                // 如果数据项超过10，只保留前10项
                category.rankList = category.rankList.subList(0, 10)
                true
            } else {
                true
            }
        }

        // Example: category A has 12 services, B has 7, C has 10. A is cut to its first 10, B is
        // dropped, C is kept, giving [A, C]. When more than five categories are left, only the
        // first five are returned. Note that the filter step changes rankList on the category
        // objects it keeps.
        return if (categoryResult.size > 5) {
            categoryResult.subList(0, 5)
        } else {
            categoryResult
        }
    }

    /**
     * Reads the preset ranking config, asks the shelf use case for services in those category
     * codes, then posts the filtered and grouped result. Returns quietly when the config is empty
     * or yields no category codes.
     */
    suspend fun fetchHotRankCategories() {
        val config = OperationManager.getPresetConfigInfo(
            "SC_SEARCH_ACTIVATION_PAGE",
            "search_ranking_cfg"
        )
        if (config.isEmpty()) {
            Logger.d(TAG, "getHotRankCategoryData configs isEmpty")
            return
        }
        // A parse that gives null, or a config with no entries, ends up as an empty code list and
        // returns at the next check.
        val categoryListEntity = MoshiUtils.fromJson<SearchCategoryListEntity>(config)
        val categoryList = ArrayList<String>()
        categoryListEntity?.searchRankingCfg?.forEach {
            categoryList.add(it.categoryCode)
        }
        if (categoryList.isEmpty()) {
            Logger.d(TAG, "getHotRankCategoryData categoryList isEmpty")
            return
        }
        // The recommendation privacy flag is true unless the remote switch map holds "off" for
        // this key; a missing map or key counts as on.
        val remoteConfig = RecommendSwitchManager.instance.switchState.value
        val categoryServicesReqParams = CategoryServicesReqParams(
            bizDomain = "MIXED_BIZ_DOMAIN",
            privacySwitchState = remoteConfig?.get("service_center_recommend") != "off",
            categoryCodes = categoryList,
            emptyMap(),
            ""
        )
        CategoryServicesUseCaseImpl(
            ShelfDataRepository.getInstance(
                ContextHolder.getContext().applicationContext
            )
        ).fetchCategoryServices(categoryServicesReqParams).onSuccess { services ->
            Logger.d(TAG, "getHotRankCategoryData Success size = ${services.size}")

            // 首次加载时查询端侧热搜用户协议是否同意
            if (firstLoad) {
                firstLoad = false
                // Queries the provider for the protocol state. This must happen before
                // filterRankListData below, because hasAvailableLink reads hiBoardProtocolAgreed.
                val bundle = ContentProviderHelper.call(
                    ContextHolder.getContext(),
                    "content://com.hihonor.hiboard.provider.getFastAppInfo",
                    "hiboard_state",
                    null,
                    null
                )
                val resultCode = bundle?.getString("resultCode")
                Logger.i("HiBoardUtil", "isHiBoardProtocolAgree: resultCode$resultCode")
                // Only the result code "10001" counts as not agreed; a null bundle or missing code
                // also leaves the flag true.
                hiBoardProtocolAgreed = !resultCode.equals("10001", false)
                Logger.d(TAG, "getHotRankCategoryData isHiBoardProtocolAgree:$hiBoardProtocolAgreed")
            }
            // postValue is used because this runs on the IO coroutine started by
            // loadHotSearchAndRank.
            rankCategoryLiveData.postValue(
                classifyRankByCategory(filterRankListData(services), categoryListEntity?.searchRankingCfg)
            )
            // The raw, unfiltered services and the category config are cached so refreshRankList
            // can filter and group them again later.
            rankListData = services
            rankCategories = categoryListEntity?.searchRankingCfg
        }.onFailure { exception ->
            Logger.e(TAG, "getHotRankCategoryData Failure msg = ${exception.message}")
        }
    }

    /**
     * Shows loading, fetches hot words, replaces the stored hot words, and shows at most six.
     * finishLoad then runs on the main thread whether the fetch succeeded or failed.
     */
    suspend fun fetchHotSearchList() {
        loadingLiveData.postValue(true)
        repository.getHotSearchList().onSuccess { response ->
            //删除数据库中所有热搜相关数据
            repository.searchRepository.clearHotSearchData()
            //无热搜数据
            if (response.isEmpty()) {
                // With an empty response the stored data is already cleared, and launchRefresh is
                // not called, so no refresh time is saved and the next load requests again.
                Logger.d(TAG, "get hotSearchList isEmpty")
                dispatch(SearchErrorIntent.ContentEmpty)
                hotSearchLiveData.postValue(emptyList())
                return@onSuccess
            }
            Logger.d(TAG, "getHotSearchList listSize=${response.size}")
            // 入库
            repository.searchRepository.insertHotSearchWord(response)

            // Example: 9 words. The total 9 is posted, the first 6 are shown, and an offset of 6
            // is recorded. With 6 or fewer, all are shown and no offset is recorded.
            val displayList = if (response.size > 6) {
                // 记录热搜词总条数
                hotSearchOffsetLiveData.postValue(response.size)
                // 截取前6条
                response.take(6).also {
                    // 记录偏移量
                    repository.searchRepository.recordOffset(it.size)
                }
            } else {
                response
            }

            // 切换到主线程更新UI
            withContext(Dispatchers.Main) {
                // Runs on the main thread because launchRefresh uses setValue and dispatch. The
                // refresh time is saved only here, after a non-empty success.
                launchRefresh(displayList)
            }
        }.onFailure {
            // On failure no refresh time is saved, so the next load requests again.
            hotSearchLiveData.postValue(emptyList())
            Logger.e(TAG, "get hotSearchList failed")
        }

        // Runs after both outcomes so the loading flag is always cleared and the notice updated.
        withContext(Dispatchers.Main) {
            finishLoad()
        }
    }

    /**
     * 获取热搜数据
     */
    fun loadHotSearchAndRank() {

        // Offline: with no hot words and no history in memory, a loading notice is shown and the
        // notice is then settled from local data. Otherwise the existing content stays and the
        // notice is cleared.
        if (!NetworkMonitor.isNetworkAvailable2()) {
            Logger.d(TAG, "network connect fail")
            if (hotSearchLiveData.value.isNullOrEmpty() && searchHistoryLiveData.value.isNullOrEmpty()) {
                Logger.d(TAG, "sendSearchDefaultAction")
                dispatch(SearchErrorIntent.Loading)
                // Runs in a scope of its own, not viewModelScope.
                CoroutineScope(Dispatchers.IO).launch {
                    initLocalData()
                }
            } else {
                dispatch(SearchErrorIntent.ContentEmpty)
            }
            return
        }

        Logger.d(TAG, "dataIsNotEmpty:${hasData()}")

        //无数据时需要发送加载中事件
        if (!hasData()) {
            // The loading notice is shown only when nothing is on screen, so a refresh over
            // existing content does not cover it.
            dispatch(SearchErrorIntent.Loading)
        }

        // The hot search step finishes before the rank fetch starts, because both calls are
        // suspending and run in sequence in this coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            //判断是否需要重新请求热搜
            //给定一个默认值,以防key被清理
            val hotSearchInterval = MMKV.mmkvWithID("APP_CONFIG_FILE")
                .decodeString("hot_search_query_interval", "240")
                ?.let { NumberUtils.toIntSafely(it) } ?: 240

            Logger.d(
                TAG,
                "hotSearchInterval:$hotSearchInterval"
            )
            val curTime = System.currentTimeMillis()
            // A never-stored key reads as 0, which makes the elapsed time large enough to trigger
            // a request.
            val lastTime = MMKV.mmkvWithID("HOT_SEARCH_FILE").decodeLong("hot_search_last_refresh_key")
            Logger.d(TAG, "lastTime:$lastTime,currentTime:$curTime")
            // A stored time later than now, such as after a clock change, also forces a request.
            val isRequest = if (curTime < lastTime) {
                true
            } else {
                // Whole minutes since the last refresh. Example: 14,460,000 ms is 241 minutes,
                // which is more than the default of 240, so a request is made. Exactly 240 minutes
                // is not enough.
                val intervalTime = ((curTime - lastTime) / (1000 * 60)).toInt()
                Logger.d(TAG, "intervalTime:$intervalTime")
                intervalTime > hotSearchInterval
            }
            if (isRequest) {
                //当距上次拉单时间间隔大于配置时 才触发联网拉单
                fetchHotSearchList()
            } else {
                Logger.d(TAG, "getHotSearchList no need request hot search data")
                // When no request is needed, loading is cleared and an empty hot word list is
                // posted instead.
                loadingLiveData.postValue(false)
                hotSearchLiveData.postValue(emptyList())
            }

            // Rank categories are fetched on every online load, whether or not hot words were
            // requested.
            fetchHotRankCategories()
        }
    }

    /**
     * Main thread: records the refresh time, leaves the loading notice, then shows the hot words.
     */
    private fun launchRefresh(items: List<HotSearchEntity>) {
        // Saving this time is what stops loadHotSearchAndRank from requesting again until the
        // interval has passed.
        MMKV.mmkvWithID("HOT_SEARCH_FILE").encode("hot_search_last_refresh_key", System.currentTimeMillis())
        if (noticeState.status.value == 1) {
            dispatch(SearchErrorIntent.ContentEmpty)
        }
        // Uses setValue, so this must run on the main thread, as fetchHotSearchList makes sure it
        // does.
        hotSearchLiveData.value = items
    }

    /**
     * Main thread: the load has ended; a loading or network notice gives way to the content.
     */
    private fun finishLoad() {
        // Both notice states checked below give way to the content once the load has ended.
        loadingLiveData.value = false
        val status = noticeState.status.value
        if (status == 1 || status == 2) {
            dispatch(SearchErrorIntent.ContentEmpty)
        }
    }

    /**
     * Offline start: the notice follows whether any local history or hot words exist.
     */
    private suspend fun initLocalData() = coroutineScope {
        // Runs in the caller's coroutine scope, so the work there finishes before initLocalData
        // returns.
        SetLocalDataStatusCoroutine(this@SearchDefaultViewModel).setLocalDataStatus(this)
    }

    fun refreshRankList(): List<SearchRankCategory>{
        Logger.d(TAG, "dealWithAppEvent hotRankListScreen")
        return if (rankListData.isNotEmpty()) {
            // Rebuilds from the cached raw services with the current protocol flag. The result is
            // set with setValue, so the caller must be on the main thread. With no cached services
            // it returns an empty list and leaves the LiveData unchanged.
            classifyRankByCategory(filterRankListData(rankListData), rankCategories)
                .also{
                    rankCategoryLiveData.value = it
                }
        }else{
            listOf()
        }
    }
}
