/*
 * Keeps the home recommend page's state and publishes it through LiveData: a kingKong model list,
 * paged shelf categories with their services, recent services and Hos space resources.
 * reqHomeShelfCategory slices the category list into pages in categoryMap and hands page 1 to
 * reqHomeShelfService. reqHomeShelfService groups the returned services by category, keeps only
 * supported layouts, caches them and posts a sense message to mainHandler, which calls back into
 * this class on the main thread. Loading flags drop overlapping requests, and isIdle reads all
 * four of them together. Companion helpers take the view model explicitly: they build
 * recent-service maps, filter Hos models and turn shelfList into a ShelfState for the UI.
 */
package unnamed

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.hihonor.hos.api.global.HosGlobal
import com.hihonor.hos.api.operation.GroupResourceLoader
import com.hihonor.hos.api.operation.ResourceReqParam
import com.hihonor.hos.api.operation.model.BoothInfo
import com.hihonor.servicecardcenter.bean.SpaceInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceId
import com.hihonor.servicecardcenter.contracts.fastapp.IFastServiceManager
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.AdSDKModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.AgAdModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeHosModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeRecentService
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.NetworkUtils
import com.hihonor.servicecore.utils.SPUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import unnamed.RecommendCategoryUseCase.Result as LoadResult
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.TrackManagerImpl as AnalyticsReporter

class RecommendCategoryViewModel(app: Application) : AndroidViewModel(app), DIAware {

    /**
     * Resolved on first access; the application object must implement DIAware or the cast throws
     * ClassCastException.
     */
    override val di: DI by lazy { (AppContext.application as DIAware).di }

    private val application = app

    /**
     * Injected lazily from di; buildShelfRecentMap uses it to convert and save "uic" services.
     */
    val mFastServiceManager: IFastServiceManager by instance()

    /**
     * buildShelfRecentMap awaits this for the history part of its merge; while it is null, history
     * counts as empty.
     */
    var recentServicesDeferred: Deferred<List<HomeRecentService>>? = null

    /**
     * Shares viewModelScope with this model; onCleared unregisters its observers.
     */
    val recentRepository = HomeRecentServicesManager(viewModelScope)

    /**
     * Emits at most the first 10 services, or an empty list when every entry is of the recommended
     * type "4". As a side effect, it posts on "event_card_dialog" whenever the visibility differs
     * from hasRecentCardFlag. Example: the first emission is three "4" entries, so hasHis is
     * false, which differs from the initial null; "5" is posted and an empty list is emitted.
     */
    val recentServices: LiveData<List<HomeRecentService>> =
        recentRepository.recentServices.map { list ->
            // any service that is not a recommended one ("4") makes the recent card visible
            val hasHis = list.any { it.serviceType != "4" }
            if (hasRecentCardFlag != hasHis) {
                LiveEventBus.get("event_card_dialog", String::class.java)
                    .post(if (!hasHis) "5" else "4")
            }
            hasRecentCardFlag = hasHis
            // The cap is 10: a list of 14 yields its first 10 entries, and a list of 3 yields all
            // 3.
            val newList = list.subList(0, minOf(10, list.size))
            val showRecent = hasHis
            if (showRecent) {
                newList
            } else {
                emptyList()
            }
        }

    /**
     * Null until the first emission of recentServices, so that emission always posts a dialog
     * event.
     */
    var hasRecentCardFlag: Boolean? = null

    val kingKongService: RecommendCategoryUseCase by lazy { RecommendCategoryUseCase() }

    val pageHelper = HomePageHelper()

    /**
     * Set from each Hos request id in requestHosData and sent as "reqId" in the request extras.
     */
    var hosRequestId = ""
    var appPkg = ""
    var spaceInfo: SpaceInfo? = null
    var adSdkModels = Collections.synchronizedList(ArrayList<AdSDKModel>())
    var hosList = arrayListOf<HomeHosModel>()
    var shelfTempList = arrayListOf<AgAdModel>()

    /**
     * Number of the next category page to request. reqHomeShelfCategory resets it to 1 and a shelf
     * success sets it to pageId + 1; refreshShelfUi reads it to decide hasMore.
     */
    var currentPageId = 1

    /**
     * Maps a page number, starting at 1, to that page's categories. reqHomeShelfCategory rebuilds
     * it, and reqHomeShelfService searches every page of it for originalIdx.
     */
    var categoryMap = ConcurrentHashMap<Int, List<CategoryBeanObj>>()

    /**
     * Replaced only by scenes "0" and "1". kingKongResult holds the filtered output of the latest
     * refreshHomeKingKong call.
     */
    val kingKongList = CopyOnWriteArrayList<UniformModel>()
    val kingKongResult = arrayListOf<UniformModel>()
    val refreshStateLive = MutableLiveData<RecommendState>()
    val refreshStateView: LiveData<RecommendState> = refreshStateLive

    /************* 底部分类点请求数据 **/
    val shelfList = arrayListOf<HomeShelfModel>()
    /**
     * Written by refreshShelfUi and by the error branches of the two shelf requests.
     */
    val shelfStateLive = MutableLiveData<ShelfState>()
    val shelfStateView: LiveData<ShelfState> = shelfStateLive

    var isInitialFlag = false
    /** Set by the first refresh (scene "1") of the shelf; the cached scene "0" is not applied after it. */
    var hasShelfTime = false
    /**
     * SystemClock.elapsedRealtime stamps; 0 means no request yet, which makes the matching refresh
     * check return true.
     */
    var lastHosTime = 0L
    var lastHomeTime = 0L
    var hosRequestTime = 0L
    /**
     * Each refreshCurrentHomePage call cancels the previous job, so a cancelled refresh sends no
     * "4" message.
     */
    var refreshJob: Job? = null
    /**
     * Default of 7200000 ms; init may overwrite it from the preset config.
     */
    var homeReqIntervalMs = 7200000L

    /**
     * Re-entry guards: a request started while its flag is set returns at once and is not queued.
     */
    var homeLoading = false
    var recommendLoading = false
    var categoryLoading = false
    var shelfLoading = false

    /**
     * Bound to the main looper, so every message is handled on the main thread.
     */
    val mainHandler = ShelfMessageHandler(this, Looper.getMainLooper())

    init {
        // the home request interval is configured in seconds
        CoroutineScope(Dispatchers.IO).launch {
            val rawInterval = OperationManager.getPresetConfigInfo(
                "SC_HOME_SHELF", "home_req_interval"
            )
            // A blank config keeps the default interval.
            if (!rawInterval.isBlank()) {
                try {
                    // When the key is absent, the current interval is kept. An interval of 0 makes
                    // isHomeRefreshDue always true.
                    val interval = JSONObject(rawInterval).optLong("homeReqInterval", homeReqIntervalMs / 1000L)
                    Logger.i(TAG, "init homeReqInte rval: $interval")
                    // Example: {"homeReqInterval":600} gives 600000 ms.
                    homeReqIntervalMs = interval * 1000L
                } catch (e: JSONException) {
                    // Malformed JSON is only logged, and the interval stays as it was.
                    Logger.e(TAG, "init homeReqInterval error: $e")
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        Logger.i(TAG, "onCleared")
        // Stops the repository's observers when the model is destroyed.
        recentRepository.unregisterObservers()
    }

    /**
     * Message "4" (sent by refreshCurrentHomePage): the shelves are recomputed with the local
     * recent services and the app package as data source, then shown again.
     */
    suspend fun refreshAppPkg(senseType: String?, appPkg: String?) {
        // The map holds key "1" with up to 10 recent service ids, or is empty; fetchRecommendSense
        // applies it to shelfList before the UI is rebuilt.
        val recentMap = buildLocalRecentMap(this)
        HomePageUtil.fetchRecommendSense(shelfList, recentMap, dataSource = appPkg)
        refreshShelfUi(this, senseType)
    }

    /**
     * Message "5": the shelves are shown again from shelfList.
     */
    fun refreshShelf(senseType: String?) {
        refreshShelfUi(this, senseType)
    }

    fun refreshCurrentHomePage(appPkg: String) {
        // Cancelling first means only the latest call sends its "4" message.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            // Scene "7" re-filters the stored kingKongList without replacing it.
            refreshHomeKingKong(kingKongList, "7")
            Logger.i(TAG, "------****** refreshCurrentHomePage appPkg:$appPkg---${shelfList.size}")
            mainHandler.sendMessage(HomePageUtil.buildSenseMessage("4", dataSource = appPkg))
        }
    }

    /**
     * Scenes "0" and "1" replace the stored kingKongList; any other scene filters the given list
     * without storing it. The "kingkong" sense handler does the filtering, and when it is missing
     * the result is empty.
     */
    fun refreshHomeKingKong(list: List<UniformModel>, sceneType: String?) {
        if (sceneType == "0" || sceneType == "1") {
            kingKongList.clear()
            kingKongList.addAll(list)
        }
        Logger.i("HomePageUtil->", "******handleKingKongService size:${list.size}")
        val result = HomePageUtil.senseHandlers["kingkong"]?.filterUniformModels(list) ?: emptyList()
        kingKongResult.clear()
        kingKongResult.addAll(result)
        // viewModelScope runs on the main dispatcher, so LiveData is set on the main thread even
        // when the caller is on IO, as loadLocalData is.
        viewModelScope.launch {
            refreshStateLive.value = RecommendState.RefreshSuccess(result, sceneType)
        }
        Logger.i(TAG, "******refreshHomeKingKong result size:${result.size}")
    }

    fun reqHomeShelfService(pageId: Int, categoryList: List<CategoryBeanObj>) {
        Logger.i(TAG, "......start reqShelfService pageId:$pageId-${categoryList.size}-$shelfLoading")
        // Drops the call while a shelf request is running.
        if (shelfLoading) return
        shelfLoading = true
        val requestId = HosGlobal.getRequestId()
        val param = HomePageUtil.getRecommendServiceValue()
        viewModelScope.launch(Dispatchers.IO) {
            // Tracking runs on IO, separately from the request coroutine.
            HomeTrackerTask.track(categoryList, requestId)
        }
        viewModelScope.launch {
            val beginTime = System.currentTimeMillis()
            val categoryResult = kingKongService.remoteHomeShelfServiceAsync(
                requestId, pageId, param, categoryList)
            // Both flags are cleared for every result type before the branch runs, so a failed
            // request never leaves the page blocked.
            shelfLoading = false
            homeLoading = false
            when (categoryResult) {
                is LoadResult.ServiceSuccess -> {
                    ResettableStateHolder.INSTANCE.state.categoryPageTimeCost =
                        (System.currentTimeMillis() - beginTime).toString()
                    Logger.i("StatsOfColdStartUp", "categoryPageTimeCost:${ResettableStateHolder.INSTANCE.state.categoryPageTimeCost}")
                    // Only a success advances the page; after an error the same page is requested
                    // again.
                    currentPageId = pageId + 1
                    val remoteServices = categoryResult.data.serviceList
                    val categoryTrackList = arrayListOf<String>()
                    val shelfData = arrayListOf<HomeShelfModel>()
                    // group the returned services by the category they belong to
                    categoryList.forEach { item ->
                        val categoryServices = remoteServices
                            ?.filter { it.launchInfo?.extBizInfo?.categoryCode == item.categoryCode }
                        val resourceType = item.resourceType
                        val layoutType = item.layoutInfo?.layoutType
                        val layoutTypeValue = layoutType?.toIntOrNull()
                        // only resource and layout type combinations that the home page can show are kept
                        val isSupported = when (resourceType) {
                            "1", "3" -> when (layoutTypeValue) {
                                6, 7, 8, 12, 15 -> true
                                else -> false
                            }
                            "2" -> when (layoutTypeValue) {
                                4, 5 -> true
                                else -> false
                            }
                            "5" -> when (layoutTypeValue) {
                                6, 7, 9, 10, 12, 13 -> true
                                else -> false
                            }
                            "6" -> layoutTypeValue == 11
                            "7" -> layoutTypeValue == 13
                            else -> {
                                Logger.i(
                                    "HomeShelfServiceUtil",
                                    "HomeShelfServiceUtil filterByType resourceType: $resourceType"
                                )
                                false
                            }
                        }
                        if (isSupported) {
                            val shelfDataBean = HomeShelfModel().apply {
                                categoryCode = item.categoryCode
                                this.resourceType = resourceType
                                this.layoutType = layoutType?.toIntOrNull()
                                category = item
                                serviceList = categoryServices
                            }
                            shelfData.add(shelfDataBean)
                        }
                        // Every category is logged and tracked, whether it was kept or filtered
                        // out.
                        val shelfInfo = "$layoutType-$resourceType-${item.categoryCode}-${item.categoryName} "
                        Logger.i("HomeShelfServiceUtil", "HomeShelfServiceUtil groupByCateCode layoutType:$shelfInfo")
                        try {
                            val jsonObject = JSONObject()
                            jsonObject.put("id", item.idx)
                            jsonObject.put("categoryCode", item.categoryCode)
                            jsonObject.put("resourceType", item.resourceType)
                            jsonObject.put("layoutType", item.layoutInfo?.layoutType)
                            // isFilter marks the categories left out of shelfData.
                            jsonObject.put("isFilter", !isSupported)
                            jsonObject.put("serviceCount", categoryServices?.size)
                            categoryTrackList.add(jsonObject.toString())
                        } catch (e: Exception) {
                            Logger.e(
                                "HomeShelfServiceUtil",
                                "HomeShelfServiceUtil groupByCateCode jsonObject:${e.message}"
                            )
                        }
                    }
                    CoroutineScope(Dispatchers.IO).launch {
                        HomeTrackerTask.trackHomeShelfGroup(requestId, categoryTrackList)
                    }
                    // For each kept shelf, every page of categoryMap is searched for a category
                    // with the same code, and originalIdx is set to that category's idx, its
                    // position in the full category list. If several pages match, the last match
                    // visited wins; with no match the field stays unchanged.
                    shelfData.forEach { bean ->
                        categoryMap.values.forEach { list ->
                            val category = list.firstOrNull {
                                it.categoryCode == bean.categoryCode
                            }
                            if (category != null) {
                                bean.originalIdx = category.idx
                            }
                        }
                    }
                    shelfData.forEach { it.pageCode = pageId.toString() }
                    kingKongService.saveHomeShelf2LocalAsync(pageId, shelfData)
                    // Page 1 is sent as a refresh ("1"); later pages are sent as "2", which
                    // refreshShelfUi turns into ShelfLoadMoreSuccess.
                    val senseType = if (pageId == 1) "1" else "2"
                    mainHandler.sendMessage(HomePageUtil.buildSenseMessage(senseType, shelfData))
                    Logger.i(TAG, "......end reqShelfService result:$senseType---" +
                            "${hosList.size}---${shelfData.size}---$currentPageId")
                }
                is LoadResult.Error -> {
                    // A failed first page shows as empty, while a failed later page shows as a
                    // load-more failure.
                    shelfStateLive.value = if (pageId == 1) ShelfState.ShelfEmpty else ShelfState.ShelfFailed
                    Logger.i(TAG, "......end reqShelfService result error, pageId:$pageId")
                }
                else -> {
                    // Other result types are only logged; the loading flags were already cleared.
                    Logger.i(TAG, "......end reqShelfService result else")
                }
            }
        }
    }

    /**
     * Returns at once without a network. Inside the 60-second window, it applies the cached shelf
     * and icons instead of requesting. Otherwise it fetches the space list, hands it to
     * requestAdData and the report, and then loads resources for the spaces that have no recall
     * source. HosResourceLoadedListener receives the loaded resources together with the request
     * id.
     */
    suspend fun requestHosData() {
        Logger.i(TAG, "requestHosData net:${isNetworkAvailable()}, refresh:${isRefreshDue()}")
        if (!isNetworkAvailable()) return
        if (!isRefreshDue()) {
            HosDataCache.applyCachedShelf()
            HosDataCache.applyCachedIcons()
            return
        }
        // The time is stamped before the request, so a second call within 60 s uses the cache even
        // when this request fails.
        lastHosTime = SystemClock.elapsedRealtime()

        val shelfDataList = arrayListOf<HomeHosModel>()
        val hosSpaceInfoList = arrayListOf<SpaceInfo>()
        val spaceInfoForReportList = OperationManager.getSpaceInfoList(5)
        Logger.i(TAG, "getHosSpaceInfo total shelf:${spaceInfoForReportList?.size}")
        // A null or empty space list is reported as an error event, and the Hos load is then
        // skipped.
        if (spaceInfoForReportList.isNullOrEmpty()) {
            val paramsMap = LinkedHashMap<String, String>()
            paramsMap["area_code"] = "5"
            paramsMap["error_code"] = "440001"
            paramsMap["req_channel"] = "0"
            AnalyticsReporter.instance.trackEvent(0, "880601129", paramsMap)
        } else {
            // Spaces with a recall source type stay out of the Hos request, but they still reach
            // requestAdData and reportHosSpaceInfo.
            val noRecallSourceInfoList = spaceInfoForReportList.filter {
                it.recallSourceInfo?.recallSourceType == null
            }
            hosSpaceInfoList.addAll(noRecallSourceInfoList)
            noRecallSourceInfoList.forEach {
                shelfDataList.add(HomeHosModel(it))
            }
        }
        Logger.i(TAG, "getHosSpaceInfo shelf:${shelfDataList.size}")
        // The ad platform's space of the same list goes to the ad SDK.
        requestAdData(this, spaceInfoForReportList)
        viewModelScope.launch(Dispatchers.IO) {
            reportHosSpaceInfo(spaceInfoForReportList)
        }

        // No Hos space is left to request, so no request id is made and no load starts.
        if (hosSpaceInfoList.isEmpty()) return
        val requestId = HosGlobal.getRequestId()
        hosRequestId = requestId
        val listener = HosResourceLoadedListener(requestId, hosSpaceInfoList, this, shelfDataList)
        val eventMap = LinkedHashMap<String, String>()
        eventMap["request_id"] = requestId
        eventMap["area_code"] = "5"
        eventMap["space_codes"] = hosSpaceInfoList
            .map { it.spaceCode }
            .toString()
        // 添加网络状态
        eventMap["net"] = NetworkUtils.getNetworkType(AppContext.context)

        AnalyticsReporter.instance.trackEvent(0, "880601137", eventMap)

        val recommendSwitch = HomePageUtil.getRecommendServiceValue()
        val requestExtra = Bundle()
        requestExtra.putString("reqId", hosRequestId)
        // The city code is sent only when the "location_address" preference is true, and is empty
        // otherwise. Personalized recommendation and location both follow recommendSwitch being
        // "on"; personalized ads are always requested.
        val param = ResourceReqParam.Builder()
            .setCityCode(if (SPUtils.getBoolean(AppContext.application, "location_address", "FONT_APP", false)) LocationHelper.getCityCodeFromCache() else "")
            .setPersonalizedAd(true)
            .setPersonalizedRecommend(recommendSwitch == "on")
            .setRequestLocation(recommendSwitch == "on")
            .setExtraData(requestExtra)
            .build()
        // One BoothInfo per space code, in the same order as hosSpaceInfoList.
        val bootInfoList = ArrayList<BoothInfo>()
        hosSpaceInfoList.forEach {
            bootInfoList.add(BoothInfo(it.spaceCode))
        }
        GroupResourceLoader.Builder().setResourceLoadedListener(listener).build(bootInfoList).loadResource(param)
        // Wall-clock start time of the load, unlike lastHosTime, which uses elapsed time.
        hosRequestTime = System.currentTimeMillis()
        Logger.i(TAG, "getHosData hosRequestId:$hosRequestId")
    }

    /**
     * True when no request was made yet or when at least 60 s have passed. Example: lastHosTime
     * 100000 and now 150000 give 50 s, so the result is false. elapsedRealtime is not affected by
     * changes to the wall clock.
     */
    fun isRefreshDue(): Boolean {
        val now = SystemClock.elapsedRealtime()
        return lastHosTime <= 0L || now - lastHosTime >= 60 * 1000L
    }

    /**
     * Same rule as isRefreshDue, but the window is homeReqIntervalMs, 2 hours by default.
     */
    fun isHomeRefreshDue(): Boolean {
        return lastHomeTime <= 0L || SystemClock.elapsedRealtime() - lastHomeTime >= homeReqIntervalMs
    }

    fun isNetworkAvailable(): Boolean {
        return NetworkMonitor.isNetworkAvailable2()
    }

    /**
     * True only when none of the four loading flags is set.
     */
    val isIdle: Boolean
        get() = !homeLoading && !recommendLoading && !categoryLoading && !shelfLoading

    fun loadHomeRecommendPageData(homeDataIsEmpty: Boolean) {
        Logger.i(TAG, "-*-*-*-*-loadHomeRecommendPageData homeDataIsEmpty:$homeDataIsEmpty $homeLoading-*-*-*-*-")
        // homeLoading is also cleared when reqHomeShelfService gets a result.
        if (homeLoading) return
        homeLoading = true
        viewModelScope.launch {
            loadHomeRecommendPageCoroutine(this@RecommendCategoryViewModel, homeDataIsEmpty, false)
        }
    }

    /** The page's latest "no data shown" flag, handed over by the fragment on each lazy load. */
    private var pageDataEmpty = true

    fun updateDataEmptyState(isEmpty: Boolean) {
        pageDataEmpty = isEmpty
    }

    fun isDataEmpty(): Boolean = pageDataEmpty

    /** Back online: a page that shows no data loads again at once. */
    fun onNetworkAvailable(homeDataIsEmpty: Boolean) {
        // A page that already shows data is left alone.
        if (homeDataIsEmpty) loadHomeRecommendPageData(true)
    }

    /** Page start: loads the home page; the load itself skips a request inside the refresh window. */
    fun onPageStart() {
        // Uses the flag last passed to updateDataEmptyState, which starts as true.
        loadHomeRecommendPageData(pageDataEmpty)
    }

    fun reqHomeShelfCategory() {
        Logger.i(TAG, "------start reqHomeShelfCategory is loading:$categoryLoading")

        // Drops the call while a category request is running; a new request always starts again
        // from page 1.
        if (categoryLoading) return
        categoryLoading = true
        currentPageId = 1
        viewModelScope.launch {
            val timestamp = System.currentTimeMillis()
            val dataTest = kingKongService.remoteHomeShelfCategoryAsync(
                HomePageUtil.getRecommendServiceValue())
            when (dataTest) {
                is LoadResult.CategorySuccess -> {
                    ResettableStateHolder.INSTANCE.state.categoryListTimeCost =
                        (System.currentTimeMillis() - timestamp).toString()
                    Logger.i(
                        "StatsOfColdStartUp",
                        "recordCategoryListTimeCost:${ResettableStateHolder.INSTANCE.state.categoryListTimeCost}"
                    )
                    // Each category is copied with the response's transMap attached.
                    val dataList = dataTest.data.categoryList?.map {
                        it.copy(transMap = dataTest.data.transMap)
                    }
                    // split the categories into pages of HomePageUtil.step entries
                    if (dataList != null) {
                        categoryMap.clear()
                        // idx becomes the category's position in the full list; mapIndexed is used
                        // only for this side effect.
                        dataList.mapIndexed { index, item ->
                            item.idx = index
                        }
                        Logger.d("HomePageUtil->", "sliceCategoryData categoryMap not null,${dataList.size}")
                        val step = HomePageUtil.homeLoadNum
                        var pageIdx = 1
                        // Example: with a step of 4 and 10 categories, page 1 gets 0..3, page 2
                        // gets 4..7 and page 3 gets 8..9. An empty list gives the range 0..-1, so
                        // no pages are made. The step must be positive, otherwise step throws
                        // IllegalArgumentException.
                        for (firstItem in 0..dataList.size - 1 step step) {
                            // toList copies each slice, so a page does not share storage with
                            // dataList.
                            categoryMap[pageIdx] = dataList.subList(
                                firstItem,
                                if (firstItem + step <= dataList.size) firstItem + step else dataList.size
                            ).toList()
                            pageIdx++
                        }
                        Logger.d(
                            "HomePageUtil->",
                            "sliceCategoryData category map size:${categoryMap.size},"
                        )
                    }

                    // When categoryList is null, categoryMap is not cleared, and page 1 of the
                    // earlier slicing is requested.
                    val selectedData = categoryMap[currentPageId]

                    if (!selectedData.isNullOrEmpty()) {
                        reqHomeShelfService(currentPageId, selectedData)
                    } else {
                        shelfStateLive.value = ShelfState.ShelfEmpty
                        Logger.i(TAG, "------end reqHomeShelfCategory category is null")
                    }
                }

                is LoadResult.Error -> {
                    shelfStateLive.value = ShelfState.ShelfEmpty
                    Logger.i(TAG, "------end reqHomeShelfCategory error")
                }

                else -> {
                    Logger.i(TAG, "------end reqHomeShelfCategory else")
                }
            }
            // Cleared after any result. The shelf request runs in its own coroutine, so this flag
            // can be false while shelfLoading is still true.
            categoryLoading = false
        }
    }

    /**
     * hasMore is true when categoryMap has an entry for currentPageId at the time refreshShelfUi
     * runs.
     */
    sealed class ShelfState {
        data class ShelfRefreshSuccess(
            @JvmField val data: List<HomeShelfModel>,
            @JvmField val sceneType: String?,
            @JvmField val hasMore: Boolean
        ) : ShelfState()

        object ShelfEmpty : ShelfState()

        data class ShelfLoadMoreSuccess(
            @JvmField val data: List<HomeShelfModel>,
            @JvmField val sceneType: String?,
            @JvmField val hasMore: Boolean
        ) : ShelfState()

        object ShelfFailed : ShelfState()
    }

    /**
     * RefreshIdle is posted when local kingKong data fails to load.
     */
    sealed class RecommendState {
        data class RefreshSuccess(
            val data: List<UniformModel>,
            val sceneType: String?
        ) : RecommendState()

        object RefreshIdle : RecommendState()
    }

    companion object {
        private const val TAG = "RecommendCategoryViewModel->"

        /**
         * Keeps the models whose first resource has type "icon_service" or "app". Models with no
         * resources are dropped, and a null list returns null.
         */
        fun filterIconServices(vm: RecommendCategoryViewModel, list: List<HomeHosModel>?): List<HomeHosModel>? {
            return list?.filter {
                val data = it.responseModel?.resources
                if (!data.isNullOrEmpty()) {
                    data[0].baseInfo.resourceType == "icon_service"
                            || data[0].baseInfo.resourceType == "app"
                } else {
                    false
                }
            }
        }

        /**
         * Same rule as filterIconServices, but only "card_service" is kept.
         */
        fun filterCardServices(vm: RecommendCategoryViewModel, list: List<HomeHosModel>?): List<HomeHosModel>? {
            return list?.filter {
                val data = it.responseModel?.resources
                if (!data.isNullOrEmpty()) {
                    data[0].baseInfo.resourceType == "card_service"
                } else {
                    false
                }
            }
        }

        /**
         * Builds key "1" from the ids in recentServices' current value; the map is empty when
         * there is no value or no ids.
         */
        fun buildRecentMap(vm: RecommendCategoryViewModel): HashMap<String, List<String?>> {
            val serviceIds = vm.recentServices.value?.map { it.serviceId }
            return hashMapOf<String, List<String?>>().apply {
                if (!serviceIds.isNullOrEmpty()) put("1", serviceIds.toMutableList())
            }
        }

        /**
         * Uses the first shelf with resourceType "1" and layout 15. "uic" services are converted
         * through the fast service manager, "recommend" services are kept, and all others are
         * ignored. In scene "1", available fast-app entries come first, then history without type
         * "1", then available recommended entries; other scenes merge only history and recommended
         * entries. distinctBy keeps the first entry for each id, so [a(1), b(4), a(4)] becomes
         * [a(1), b(4)].
         */
        suspend fun buildShelfRecentMap(
            vm: RecommendCategoryViewModel,
            shelfList: List<HomeShelfModel>,
            senseType: String?
        ): HashMap<String, List<String>> {
            val recentShelf = shelfList.firstOrNull { it.resourceType == "1" && it.layoutType == 15 }
            val serviceList = recentShelf?.serviceList ?: emptyList()
            val fastAppServices = arrayListOf<Any?>()
            val recommendModels = arrayListOf<UniformModel>()
            for (model in serviceList) {
                if (model.baseInfo?.sourceType == "uic") {
                    fastAppServices.add(vm.mFastServiceManager.getFastAppService(model, null))
                    continue
                }
                if (model.baseInfo?.sourceType == "recommend") {
                    recommendModels.add(model)
                }
            }
            val recommendServices = ArrayList<HomeRecentService>(recommendModels.size)
            for (model in recommendModels) {
                recommendServices.add(
                    HomeRecentService(serviceId = model.getServiceId(), serviceType = "4", uniformModel = model)
                )
            }
            // the repository is only updated on the main thread
            val updateRecommend = { vm.recentRepository.updateRecommendServices(recommendServices) }
            // Off the main thread, the update is launched on MainScope and may run after this
            // method has returned.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                LogUtils.d("MainThreadUtils launch in main looper")
                updateRecommend()
            } else {
                LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
                MainScope().launch { updateRecommend() }
            }
            if (senseType == "1") {
                // Only a refresh (scene "1") saves the fast-app services.
                vm.mFastServiceManager.saveFastAppServices(fastAppServices)
            }
            val fastAppRecent = HomeRecentServiceUtils.fromFastAppServices(fastAppServices)
            val recommendRecent = HomeRecentServiceUtils.fromRecommendModels(recommendModels)
            val historyServices = vm.recentServicesDeferred?.await()
                ?.filter { !(senseType == "1" && it.serviceType == "1") }
                ?: emptyList()
            val mergedServices = if (senseType == "1") {
                (fastAppRecent.filter { HomeRecentServiceUtils.isAvailable(it) } +
                        historyServices +
                        recommendRecent.filter { HomeRecentServiceUtils.isAvailable(it) })
                    .distinctBy { it.serviceId }
            } else {
                (historyServices + recommendRecent.filter { HomeRecentServiceUtils.isAvailable(it) })
                    .distinctBy { it.serviceId }
            }
            val displayList = mergedServices.subList(0, minOf(10, mergedServices.size))
            // If every shown entry is a recommended "4", nothing is shown and the map is returned
            // without key "1".
            val showList = if (displayList.any { it.serviceType != "4" }) displayList else emptyList()
            val serviceIds = showList.map { it.serviceId }
            val recentMap = HashMap<String, List<String>>()
            if (serviceIds.isNotEmpty()) {
                recentMap["1"] = serviceIds.toMutableList()
            }
            return recentMap
        }

        /**
         * Same merge as the non-"1" scenes of buildShelfRecentMap. It reads vm.shelfList and the
         * repository's local data, has no fast-app part and does not update the repository.
         */
        suspend fun buildLocalRecentMap(vm: RecommendCategoryViewModel): HashMap<String, List<String>> {
            val recentShelf = vm.shelfList.firstOrNull { it.resourceType == "1" && it.layoutType == 15 }
            val serviceList = recentShelf?.serviceList ?: emptyList()
            val recommendModels = serviceList.filter { it.baseInfo?.sourceType == "recommend" }
            val recommendServices = recommendModels
                .map { HomeRecentService(serviceId = it.getServiceId(), serviceType = "4", uniformModel = it) }
                .filter { HomeRecentServiceUtils.isAvailable(it) }
            val historyServices = vm.recentRepository.getRecentLocalData()
            val mergedServices = (historyServices + recommendServices).distinctBy { it.serviceId }
            val displayList = mergedServices.subList(0, minOf(10, mergedServices.size))
            val showList = if (displayList.any { it.serviceType != "4" }) displayList else emptyList()
            val serviceIds = showList.map { it.serviceId }
            val recentMap = HashMap<String, List<String>>()
            if (serviceIds.isNotEmpty()) {
                recentMap["1"] = serviceIds.toMutableList()
            }
            return recentMap
        }

        suspend fun loadLocalData(vm: RecommendCategoryViewModel) {
            val kingKongBeginTime = System.currentTimeMillis()
            val kingKongResult = vm.kingKongService.localHomeKingKongListAsync()
            // A kingKong error posts RefreshIdle and returns, so the local shelf is not loaded
            // either.
            if (kingKongResult is LoadResult.Error) {
                Logger.i(TAG, "localKingKong error:${kingKongResult.error.message}")
                // LiveData.setValue must run on the main thread, and the caller may be on another
                // dispatcher.
                withContext(Dispatchers.Main) {
                    vm.refreshStateLive.value = RecommendState.RefreshIdle
                }
                return
            }
            if (kingKongResult is LoadResult.KingKongSuccess) {
                val kingKongCost = (System.currentTimeMillis() - kingKongBeginTime).toString()
                ResettableStateHolder.INSTANCE.state.localKingkongDataTimeCost = kingKongCost
                Logger.i("StatsOfColdStartUp", "localKingkongDataTimeCost:$kingKongCost")
                val groupList = kingKongResult.data.spaceResourceGroupList ?: ArrayList()
                vm.refreshHomeKingKong(groupList, "0")
                Logger.i(TAG, "localKingKong size:${groupList.size}")
            }
            // The shelf is still loaded when the kingKong result is neither an error nor a
            // success.
            val categoryBeginTime = System.currentTimeMillis()
            val shelfResult = vm.kingKongService.localHomeShelfListAsync()
            val categoryCost = (System.currentTimeMillis() - categoryBeginTime).toString()
            ResettableStateHolder.INSTANCE.state.localCategoryDataTimeCost = categoryCost
            Logger.i("StatsOfColdStartUp", "localCategoryDataTimeCost:$categoryCost")
            if (shelfResult is LoadResult.LocalServiceSuccess) {
                // Scene "0" shows the cached shelf through the handler.
                vm.mainHandler.sendMessage(HomePageUtil.buildSenseMessage("0", shelfResult.data))
                Logger.i(TAG, "localShelf size:${shelfResult.data.size},hos:${vm.hosList.size}")
            }
        }

        fun refreshShelfUi(vm: RecommendCategoryViewModel, senseType: String?) {
            // The list is copied, but the items are the same objects as in shelfList, so
            // displayedIdx is written on the shared models.
            val displayShelf = vm.shelfList.toMutableList()
            Logger.i(TAG, "refreshShelfUi before removeIf:${displayShelf.size},senseType:$senseType")
            // Shelves with no services are hidden, and the remaining ones are renumbered 0..n-1 by
            // display order.
            displayShelf.removeIf { it.serviceList.isNullOrEmpty() }
            Logger.i(TAG, "refreshShelfUi  after removeIf:${displayShelf.size},senseType:$senseType")
            displayShelf.forEachIndexed { index, item -> item.displayedIdx = index }
            // Example: after page 3 of 3 loads, currentPageId is 4; that page has no entry, so the
            // count is 0 and hasMore is false.
            val pageShelfDefCount = vm.categoryMap[vm.currentPageId]?.size ?: 0
            // Scene "2" loads more; every other scene, null included, replaces the list.
            val event = if (senseType == "2") ShelfState.ShelfLoadMoreSuccess(
                        displayShelf, senseType, pageShelfDefCount > 0
                    ) else ShelfState.ShelfRefreshSuccess(
                        displayShelf, senseType, pageShelfDefCount > 0
                    )
            vm.shelfStateLive.value = event
        }
    }
}
