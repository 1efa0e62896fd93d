/*
 * Keeps the state of a shelf of service categories and merges operation resources for placement
 * spaces into it, then publishes the result to LiveData. loadRemoteServiceCategories fetches the
 * categories and then calls loadRemoteServiceData. The page-1 call of loadRemoteServiceData also
 * starts tryToLoadResource, which fetches space infos and asks for resources. When a page-1 result
 * arrives, RemoteDataResultHandler feeds the new categoryList, together with the spaceInfoList and
 * resourceList fields, into handleSpaceInfos, which places at most one displayable resource per
 * space into a copy of the categories. lastRequestTime limits resource requests to one per
 * refreshIntervalMillis and is set back to zero when a request gives nothing usable.
 */
package unnamed

import android.os.SystemClock
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.google.gson.reflect.TypeToken
import com.hihonor.hos.api.global.HosGlobal
import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.hos.api.operation.model.FrequencyCtrlInfoModel
import com.hihonor.servicecardcenter.bean.SpaceInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ReportInfo
import com.hihonor.servicecardcenter.feature.cardshelf.CardShelfUtil
import com.hihonor.servicecardcenter.feature.cardshelf.data.CardShelfRepositoryImpl
import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.Card
import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.ServiceNewCategory
import com.hihonor.servicecardcenter.utils.HosUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.NetworkUtils
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.servicecore.utils.toJson
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.CardShelfServiceCategory as CategoryItem

class CardShelfManager {
    /**
     * Minimum gap between resource requests, read from preferences with a default of 60 000 ms;
     * isNeedRefresh compares elapsed time against it.
     */
    val refreshIntervalMillis = SPUtils.getLong(
        AppContext.getContext(),
        "hosFile",
        "HOS_REQUEST_TIME_INTERVAL",
        60000L
    )
    val cardShelfRepository = CardShelfUseCase(CardShelfRepositoryImpl())
    /**
     * Elapsed-realtime stamp of the last resource request. Zero means no request counts, so
     * isNeedRefresh passes at once.
     */
    var lastRequestTime: Long = 0
    /**
     * Source categories that handleSpaceInfos copies and inserts into. tryToLoadResource sets it
     * only when given a non-empty list, and RemoteDataResultHandler sets it on a page-1 success.
     */
    var categoryList: List<CategoryItem>? = null
    var jumpSource: String = ""
    /**
     * Receives each merged or refreshed category list through CardShelfUtil.refreshFloorData.
     */
    var liveCategories = MutableLiveData<List<CategoryItem>>()

    var remoteCategories = CopyOnWriteArrayList<CategoryItem>()
    var currentPage = 1
    /**
     * Lets observers see only lists that differ by equality from the one before.
     */
    val resourceLiveData by lazy { liveCategories.distinctUntilChanged() }
    var onStateCallback: ((Boolean) -> Unit)? = null
    val exposureReporter by lazy(ExposureReporterFactory)
    val eventReporter by lazy(EventReporterFactory)
    val freqCtrlCallback: (OperationResource, String?, String?) -> Unit = FreqCtrlFilterCallback

    /**
     * Space infos and resources that a page-1 remote result hands to handleSpaceInfos.
     */
    var spaceInfoList: java.util.ArrayList<SpaceInfo>? = null
    var resourceList: List<OperationResource>? = null
    /**
     * Set by every tryToLoadResource call, and cleared when a page other than 1 is shown.
     */
    var isLoadForced = false

    /**
     * Forwards the frequency-control models to the lazily built reporter with the fixed arguments
     * shown.
     */
    fun reportCategoryList(forAiDownload: List<FrequencyCtrlInfoModel>?) {
        eventReporter.reportFrequencyControl("1", forAiDownload, "")
    }

    /**
     * Works in two phases. First it checks each map_list_loc space against categoryList and
     * removes the spaces that cannot be placed. Then, if any space is left, it builds a stripped
     * copy of the categories, chooses a resource per space, inserts it and publishes the copy. The
     * stored categoryList is never modified.
     */
    fun handleSpaceInfos(
        spaceInfos: java.util.ArrayList<SpaceInfo>?,
        resource: List<OperationResource>?,
        isForAiDownload: Boolean,
        packageName: String?
    ) {
        // Aliases the caller's list when it is non-null, so iterator.remove below also removes
        // dropped spaces from spaceInfos, which the second phase reads again.
        val spaceInfoList = spaceInfos ?: arrayListOf()
        val currentCategoryList = categoryList
        val iterator = spaceInfoList.iterator()
        while (iterator.hasNext()) {
            val modelInfo = iterator.next()
            // Only spaces placed inside a category list are checked; spaces of any other loc type
            // are kept as they are.
            if (modelInfo.locInfo?.locType == "map_list_loc") {
                // Stays null when categoryList is null, and the check below treats null as
                // failure, so every map_list_loc space is dropped while no categories exist.
                var isInsertServiceSuccess: Boolean? = null
                currentCategoryList?.let { categoryList ->
                    var isInsertToLocation = false
                    val spaceIndex = modelInfo.locInfo?.locIndex
                    val spaCode = modelInfo.locInfo?.locKey
                    var isSpaceCodeIllegal = false
                    // A matching category accepts the space when locIndex is in 1..size of its
                    // service list. For example, with 3 services, locIndex 3 passes and means
                    // inserting before the third service, but 4 fails.
                    categoryList.forEach { category ->
                        if (spaCode == category.categoryCode) {
                            LogUtils.i("current categoryCode = ${category.categoryCode}")
                            if (spaceIndex != null
                                && spaceIndex > 0
                                && (category.serviceList?.size ?: 0) >= spaceIndex
                            ) {
                                LogUtils.i("insert to this category,the categoryName is: ${category.categoryName}, the index is: $spaceIndex")
                                isInsertToLocation = true
                            } else {
                                ShelfDownloadTracker.INSTANCE.reportSpaceError(modelInfo, "440006")
                                val s = category.serviceList?.size
                                LogUtils.i("spaceIndex is illegal! index = $spaceIndex,and size = $s")
                            }
                            // Set whenever a category code matches, whatever the index check gave,
                            // so the report below fires only when no category has this code.
                            isSpaceCodeIllegal = true
                        }
                    }
                    if (!isSpaceCodeIllegal) {
                        LogUtils.i("categoryCode is illegal! can not find the category: $spaCode")
                        ShelfDownloadTracker.INSTANCE.reportSpaceError(modelInfo, "440005")
                    }
                    isInsertServiceSuccess = isInsertToLocation
                }
                // A dropped space reports each resource booked for its space code as a failed
                // exposure, records the space as a failed request, and is then removed.
                if (isInsertServiceSuccess != true) {
                    val spaceCode = modelInfo.spaceCode
                    val forAiDownload = resource?.filter { resource ->
                        spaceCode == resource.baseInfo.boothId
                    }.orEmpty()
                    forAiDownload.forEach {
                        HosUtils.reportSpecialEvent(
                            it,
                            HosUtils.HosReportBean().also { bean ->
                                bean.code = "20030"
                            },
                            "FAILED_EXPOSURE"
                        )
                    }
                    // Wraps the single space in a list because the tracker takes a list.
                    val spaceInfoList = ArrayList<SpaceInfo>()
                    spaceInfoList.add(modelInfo)
                    ShelfDownloadTracker.INSTANCE.reportRequestFailed(spaceInfoList, "20024", null)
                    iterator.remove()
                }
            }
        }
        LogUtils.i("spaceInfoList.size = ${spaceInfoList.size}")
        // Any remaining space starts the merge, including spaces of other loc types. An empty list
        // only republishes the current categories.
        if (spaceInfoList.size > 0) {
            // Copies each category with a fresh ArrayList of its services, so the insertions and
            // removals below never touch the lists held by categoryList.
            val copyCategoryList = categoryList?.run {
                ArrayList<CategoryItem>().apply {
                    this@run.forEach {
                        val newItem = CategoryItem(
                            it.categoryName, it.type, null, it.allServiceCount,
                            it.categoryCode, it.isReportLocation, it.categoryType,
                            it.algoId, it.algoTraceId
                        )
                        newItem.serviceList = ArrayList<ServiceModel>().apply {
                            it.serviceList?.let { model -> this.addAll(model) }
                        }
                        this.add(newItem)
                    }
                }
            }
            // Removes every service flagged isFromHosSdk from the copies before the new resources
            // are inserted.
            copyCategoryList?.forEach { category ->
                (category.serviceList as? MutableList<ServiceModel>)?.let { serviceModels ->
                    if (serviceModels.isNotEmpty()) {
                        val iterator = serviceModels.iterator()
                        while (iterator.hasNext()) {
                            val serviceModel = iterator.next()
                            if (serviceModel.isFromHosSdk == true) {
                                LogUtils.i("remove the duplicate hos data,the serviceId is: $serviceModel.serviceId")
                                iterator.remove()
                            }
                        }
                    }
                }
            }
            // Without resources, the stripped copies are still published at the end.
            if (null != resource) {
                val tracker = ShelfDownloadTracker.INSTANCE
                val isFromAiDownload = isForAiDownload
                val isFromHome = isJumpFromHome
                val source = jumpSource
                LogUtils.d("resourceList = $resource")
                spaceInfos?.forEach { spaceInfo: SpaceInfo ->
                    LogUtils.d("originalSpaceCode = ${spaceInfo.spaceCode}")
                }
                // Shared across calls: it is emptied here and refilled with each resource chosen
                // for display in this pass.
                ShelfDownloadTracker.showResourceList.clear()
                // Service ids already inserted in this pass; a later resource with the same
                // service id is refused and reported.
                val serviceIds = java.util.ArrayList<String>()
                val sortedSpaceInfoList = java.util.ArrayList<SpaceInfo>()
                // Orders spaces by category order, and by LocIndexComparator within one category.
                // Spaces whose locKey matches no category are left out, and a space matching two
                // categories with the same code appears twice.
                copyCategoryList?.forEach { category ->
                    val categorySpaceList = java.util.ArrayList<SpaceInfo>()
                    spaceInfos?.forEach { spaceInfo: SpaceInfo ->
                        if (category.categoryCode == spaceInfo.locInfo?.locKey) {
                            categorySpaceList.add(spaceInfo)
                        }
                    }
                    if (categorySpaceList.size > 1) {
                        categorySpaceList.sortWith(LocIndexComparator<SpaceInfo>())
                    }
                    sortedSpaceInfoList.addAll(categorySpaceList)
                }
                // For each space, its resources are tried in order. The first one that passes is
                // inserted, and every later one is reported as a failed exposure.
                sortedSpaceInfoList.forEach { spaceInfo ->
                    LogUtils.i("spaceCode = ${spaceInfo.spaceCode}")
                    val filterResourceList = ArrayList<OperationResource>()
                    resource.forEach { resource ->
                        if (spaceInfo.spaceCode == resource.baseInfo.boothId) {
                            filterResourceList.add(resource)
                        }
                    }
                    LogUtils.d("filterList.size = ${filterResourceList.size}")
                    if (filterResourceList.isNotEmpty()) {
                        // Records all candidate resources of the space before any check; the
                        // chosen one is recorded again below with "4".
                        tracker.buildHosReportBean(spaceInfo, filterResourceList, null, isFromAiDownload)
                    } else {
                        LogUtils.i("can not find the resources by spaceInfo,and the spaceInfo is: ${spaceInfo}")
                    }
                    var isAlreadyInsertService = false
                    var firstVaildServiceId: String? = null
                    val iterator = filterResourceList.toList().iterator()
                    while (iterator.hasNext()) {
                        val resource = iterator.next()
                        if (isAlreadyInsertService) {
                            HosUtils.reportSpecialEvent(
                                resource,
                                HosUtils.HosReportBean().also {
                                    it.code = "1002"
                                },
                                "FAILED_EXPOSURE",
                                isForce = isFromAiDownload
                            )
                        } else if (serviceIds.contains(resource.cardInfo!!.serviceId)) {
                            // Keeps a service from showing in two spaces. cardInfo must be
                            // non-null here, or the NullPointerException ends the whole pass.
                            HosUtils.reportSpecialEvent(
                                resource,
                                HosUtils.HosReportBean().also {
                                    it.code = "1007"
                                },
                                "FAILED_EXPOSURE",
                                isForce = isFromAiDownload
                            )
                        } else {
                            val cardType = resource.cardInfo!!.cardType
                            LogUtils.i("cardType = $cardType")
                            val canDisplay: Boolean
                            // Download-recommend resources skip the card filter. They fail when
                            // the app is already installed, when their recall entries name
                            // different packages, or when the ability check returns anything other
                            // than 200. The failure code is then reported.
                            if (resource.isDownloadRecommend()) {
                                LogUtils.d(" resource isDownloadRecommend")
                                val failCode: String? = if (resource.isDownloadAppInstalled()) {
                                    "20026"
                                } else {
                                    // every recall entry has to point to the same app package
                                    var recallPackageName = ""
                                    var isSamePackage = true
                                    // Compares only recall types "0" and "1", and the first
                                    // package becomes the reference. Packages a, a, b stop at b
                                    // with isSamePackage false. A null package resets the
                                    // reference to empty, so the next entry becomes the new
                                    // reference. recallList must be non-null.
                                    for (recallInfo in resource.recallList!!.recallList!!) {
                                        if (recallInfo.recallType == "0") {
                                            val appPackName = recallInfo.appInfoForPreload?.appPackName
                                            if (!TextUtils.isEmpty(recallPackageName) && recallPackageName != appPackName) {
                                                isSamePackage = false
                                                break
                                            }
                                            recallPackageName = appPackName ?: ""
                                        }
                                        if (recallInfo.recallType == "1") {
                                            val appPackName = recallInfo.appInfoForUpdater?.appPackName
                                            if (!TextUtils.isEmpty(recallPackageName) && recallPackageName != appPackName) {
                                                isSamePackage = false
                                                break
                                            }
                                            recallPackageName = appPackName ?: ""
                                        }
                                    }
                                    if (!isSamePackage) {
                                        "1001"
                                    } else {
                                        val checkCode = resource.checkAppDownOrRecallAbility()
                                        LogUtils.i("checkCode =$checkCode")
                                        // 200 means the resource may be displayed; any other
                                        // result becomes the failure code as text.
                                        if (checkCode != 200) checkCode.toString() else null
                                    }
                                }
                                if (failCode == null) {
                                    canDisplay = true
                                } else {
                                    HosUtils.reportSpecialEvent(
                                        resource,
                                        HosUtils.HosReportBean().also {
                                            it.code = failCode
                                        },
                                        "FAILED_EXPOSURE",
                                        isForce = isFromAiDownload
                                    )
                                    canDisplay = false
                                }
                            } else {
                                // Regular cards are decided by CardFilterRegistry from the widget
                                // package, class, minimum app version, card type, native card type
                                // and size; widgetInfo and nativeInfo must be non-null.
                                val input = CardFilterInput(
                                    resource.cardInfo!!.widgetInfo!!.packageName,
                                    resource.cardInfo!!.widgetInfo!!.className,
                                    resource.cardInfo!!.widgetInfo!!.minAppVersion,
                                    null,
                                    false,
                                    resource,
                                    isFromAiDownload,
                                    cardType,
                                    resource.cardInfo!!.nativeInfo!!.nativeCardType,
                                    false,
                                    resource.cardInfo!!.cardSize,
                                    null
                                )
                                canDisplay = CardFilterRegistry.matches(input)
                            }
                            LogUtils.i("canDisplay = " + canDisplay + ", the resourceName is " + resource.cardInfo!!.serviceName + " the resourceType is " + resource.baseInfo.resourceSource)
                            if (canDisplay) {
                                // The uniqueId kept in firstVaildServiceId is later left out of
                                // the exposure list of the other candidates.
                                ShelfDownloadTracker.showResourceList.add(resource)
                                firstVaildServiceId = resource.baseInfo.uniqueId
                                var serviceId = resource.cardInfo!!.serviceId
                                // When BuildConfigFlags reports anonymous logging enabled, the
                                // service name gets an AD prefix.
                                var serviceName =
                                    if (BuildConfigFlags.INSTANCE.isAnonLogEnabled()) "AD${resource.cardInfo!!.serviceName}" else resource.cardInfo!!.serviceName
                                //构建负载数据
                                val newCard = Card(
                                    resource.cardInfo!!.cardId,
                                    resource.cardInfo!!.cardType,
                                    resource.cardInfo!!.cardSize,
                                    null,
                                    resource.cardInfo!!.jsInfo!!.jsUrl,
                                    resource.cardInfo!!.cardPicUrl,
                                    null,
                                    if (resource.cardInfo!!.cardType == 2) {
                                        // Card type 2 takes its package from widgetInfo and other
                                        // types from jsInfo. Both jsInfo and widgetInfo are
                                        // dereferenced elsewhere in this call anyway.
                                        resource.cardInfo!!.widgetInfo!!.packageName
                                    } else {
                                        resource.cardInfo!!.jsInfo!!.packageName
                                    },
                                    resource.cardInfo!!.widgetInfo!!.className,
                                    null,
                                    null,
                                    resource.cardInfo!!.jsInfo!!.versionCode,
                                    resource.cardInfo!!.widgetInfo!!.minAppVersion,
                                    null,
                                    resource.cardInfo!!.jsInfo!!.minPlatformVersion,
                                        resource.cardInfo!!.previewType,
                                    null, 0, tracker.getHosPackageName(resource)
                                )
                                val reportInfo = resource.launchInfo!!.reportInfo
                                // Turns the launch report info into a ReportInfo by writing it to
                                // JSON and parsing it back with Moshi; a null info or a null JSON
                                // string leaves it null.
                                val reportInfoObj: ReportInfo? = reportInfo?.let { info ->
                                    val reportInfoStr = info.toJson()
                                    reportInfoStr?.let {
                                        MoshiUtils.moshiBuild.adapter<ReportInfo>(object :
                                            TypeToken<ReportInfo>() {}.type).fromJson(
                                            it
                                        )
                                    }
                                }
                                // The service entry that carries the card and the resource itself,
                                // and that is inserted into the copied lists.
                                val newData = ServiceModel(
                                    serviceId,
                                    serviceName,
                                    null,
                                    resource.cardInfo!!.brief,
                                    null,
                                    null,
                                    resource.cardInfo!!.nativeInfo!!.nativeCardType,
                                    null,
                                    null,
                                    newCard,
                                    null,
                                    resource.cardInfo!!.state, null, null, resource, null,
                                    true, reportInfoObj
                                )

                                LogUtils.i("serviceName = ${newData.serviceName}, serviceType = ${newData.card?.type}, serviceSize = ${newData.card?.size}, cardId = ${newData.card?.cardId}")

                                // Inserts into every category whose code equals the space's
                                // locKey; locIndex 1 goes in front of the first service. A
                                // position equal to or beyond the stripped list's size is skipped,
                                // yet the space still counts as filled below.
                                copyCategoryList?.forEach { category ->
                                    LogUtils.i("categoryCode = ${category.categoryCode}")
                                    if (category.categoryCode == spaceInfo.locInfo?.locKey && spaceInfo.locInfo?.locIndex != null && spaceInfo.locInfo?.locIndex!! > 0) {
                                        val realIndex = spaceInfo.locInfo?.locIndex!! - 1 // location反馈从1开始，列表计算从0开始，需要映射一下
                                        LogUtils.i("insertService and the index is: $realIndex, the categoryCode is: ${spaceInfo.locInfo?.locKey}")
                                        val serviceList =
                                            (category.serviceList as? MutableList<ServiceModel>) ?: ArrayList<ServiceModel>()
                                        if (realIndex < serviceList.size) {
                                            serviceList.add(realIndex, newData)
                                        } else {
                                            LogUtils.i("realIndex is outOfBounds, so not insert")
                                        }
                                    } else {
                                        LogUtils.e("insertService failed and the index is: ${spaceInfo.locInfo?.locIndex}, the categoryCode is: ${category.categoryCode}")
                                    }
                                }
                                tracker.buildHosReportBean(
                                    spaceInfo,
                                    arrayListOf(resource),
                                    "4", isFromAiDownload
                                )
                                // Marks the space as filled, so later candidates are refused, and
                                // records the service id for the duplicate check.
                                isAlreadyInsertService = true
                                serviceIds.add(resource.cardInfo!!.serviceId)
                            }
                        }
                    }
                    val spaceCode = spaceInfo.spaceCode
                    // Only isForAiDownload calls report per-space exposure: "0" when no resource
                    // matched the space, "2" when one was inserted, and "1" when candidates
                    // existed but all were refused.
                    if (isForAiDownload) {
                        val displayStatus = when {
                            filterResourceList.isEmpty() -> {
                                "0"
                            }

                            isAlreadyInsertService -> {
                                "2"
                            }

                            else -> {
                                "1"
                            }
                        }
                        // Lists the uniqueIds of the candidates other than the displayed one.
                        // Under status "1", firstVaildServiceId is null, so every candidate is
                        // listed.
                        val exposureResourceList =
                            if (displayStatus != "0") {
                                filterResourceList.filter {
                                    it.baseInfo.uniqueId != firstVaildServiceId
                                }.map { resource -> resource.baseInfo.uniqueId }
                            } else {
                                ArrayList()
                            }
                        // Copies the var into a val so the background report reads a fixed value.
                        val firstServiceId = firstVaildServiceId
                        // Each report runs in a new IO scope that nothing cancels, so reports for
                        // several spaces may finish in any order.
                        CoroutineScope(Dispatchers.IO).launch {
                            tracker.reportExposureResult(
                                filterResourceList,
                                spaceCode,
                                isFromHome,
                                source,
                                displayStatus,
                                exposureResourceList,
                                packageName,
                                firstServiceId
                            )
                        }
                    }
                }
            }
            // Publishes the copy with the inserted services.
            copyCategoryList?.let {
                CardShelfUtil.refreshFloorData(liveCategories, it, true)
            }
        } else {
            LogUtils.i("no spaceInfo is legal,not insert to business data and record.")
            // Zeroing the stamp lets the next tryToLoadResource request again at once; a null
            // spaceInfos leaves it unchanged.
            spaceInfos?.let {
                lastRequestTime = 0
            }
            // Republishes the current categories unchanged.
            categoryList?.let {
                CardShelfUtil.refreshFloorData(liveCategories, it, true)
            }
        }
    }

    var remoteCategoryList: List<ServiceNewCategory>? = null
    var isRemoteLoading = false
    /**
     * Receives success and the page number after an offline check or a remote result.
     */
    var onLoadResult: ((Boolean, Int) -> Unit)? = null
    /**
     * Passed to the exposure reports of handleSpaceInfos.
     */
    var isJumpFromHome: Boolean = false

    /**
     * 获取远端数据分类列表
     */
    fun loadRemoteServiceCategories(onResult: (Boolean) -> Unit) {
        this.isRemoteLoading = true
        // When offline, onLoadResult gets a failure for the current page and onResult is never
        // called.
        if (!NetworkMonitor.isAvailable()) {
            onLoadResult?.invoke(false, currentPage)
            isRemoteLoading = false
            LogUtils.d("remoteServiceCategoryList network connect fail, return!")
            return
        }
        // Runs on IO, so onResult is called on that background thread.
        CoroutineScope(Dispatchers.IO).launch {
            val categoryList = cardShelfRepository.getCategoryInfoList("on")
            remoteCategoryList = categoryList
            isRemoteLoading = false
            // onResult gets true only for a non-empty list, but a non-null empty list still goes
            // on to loadRemoteServiceData.
            onResult(!categoryList.isNullOrEmpty())
            categoryList?.let {
                loadRemoteServiceData(currentPage, "", categoryList)
            }
        }
    }

    var categoryCache: ConcurrentHashMap<Int, List<ServiceNewCategory>>? = null

    /**
     * 获取远端数据
     */
    fun loadRemoteServiceData(
        currentPage: Int,
        packageName: String?,
        categoryList: List<ServiceNewCategory>?
    ) {
        LogUtils.d("load info remoteServiceData==currentPage=" + currentPage + ", categorySize: " + categoryList?.size)
        // When offline, the call returns before any request, so the page-1 resource load below is
        // skipped too.
        if (!NetworkMonitor.isAvailable()) {
            onLoadResult?.invoke(false, currentPage)
            LogUtils.d("remoteServiceData network connect fail, return!")
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            val requestId = HosGlobal.getRequestId()
            val remoteList = remoteCategoryList
            // Maps each requested category code to its position in remoteCategoryList, found by
            // equality, or to -1 when the category is absent. Categories with a null code are left
            // out. Requesting the second and fifth remote categories gives positions 1 and 4.
            val categoryFinalList = mutableMapOf<String, Int>()
            if (!remoteList.isNullOrEmpty() && !categoryList.isNullOrEmpty()) {
                for (category in categoryList) {
                    val list = remoteList.indexOf(category)
                    category.categoryCode?.let { categoryFinalList[it] = list }
                }
            }
            val indexList = categoryFinalList.values.toList()
            // Tracking runs in its own coroutine, so it does not hold up the data request.
            CoroutineScope(Dispatchers.IO).launch {
                TrackerEventSender(requestId, indexList).send()
            }
            val result = cardShelfRepository.remoteCardShelfData(
                currentPage,
                packageName,
                categoryList,
                requestId,
                categoryFinalList
            )
            // The result is applied on the main thread.
            MainScope().launch {
                RemoteDataResultHandler(result, this@CardShelfManager, currentPage).handle()
            }
        }
        // Page 1 also starts a forced resource load, keeping the stored categories, while the data
        // request runs.
        if (currentPage == 1) {
            tryToLoadResource(true, null)
        }
    }

    /**
     * 查询hos端数据
     */
    fun tryToLoadResource(forcedUpdate: Boolean, categoryList: List<CategoryItem>?) {
        LogUtils.i("tryToLoadResource runs")
        // Recorded even when the throttle refuses the request.
        isLoadForced = forcedUpdate
        // A null or empty list keeps the stored categoryList.
        if (null != categoryList && categoryList.isNotEmpty()) {
            categoryList.apply { this@CardShelfManager.categoryList = this }
        }
        // forcedUpdate does not bypass the throttle; only elapsed time or a zero stamp allows a
        // request.
        if (isNeedRefresh()) {
            // Stamped before the async fetch, so calls made while it runs are refused within the
            // interval.
            lastRequestTime = SystemClock.elapsedRealtime()
            CoroutineScope(Dispatchers.IO).launch {
            val spaceInfos =
                cardShelfRepository.dataSource.getSpaceInfoList(
                    1
                )
            LogUtils.i("spaceInfoList = $spaceInfos")
            // No spaces means nothing to request: it reports the error code and resets the stamp
            // so the next call can retry.
            if (spaceInfos.isNullOrEmpty()) {
                ShelfDownloadTracker.INSTANCE.reportSpaceError(null, "440001")
                LogUtils.e("spaceInfoList isNullOrEmpty!")
                lastRequestTime = 0
                return@launch
            }
            // A result that is not an ArrayList becomes an empty list, and the resource request
            // still goes ahead with it.
            val spaceInfoList = (spaceInfos as? ArrayList<SpaceInfo>) ?: ArrayList<SpaceInfo>()
            LogUtils.i("start loadResource")
            val requestId = HosGlobal.getRequestId()
            // The listener gets the same space list and request id that are used for tracking and
            // for the request.
            val callback = OperationResourceLoadedListener(spaceInfoList, requestId, this@CardShelfManager)
            val map = linkedMapOf<String, String>()
            map["area_code"] = "1"
            // The list's toString, for example "[A, B]".
            map["space_codes"] = spaceInfoList.map { it.spaceCode }.toString()
            map["net"] =
                NetworkUtils.getNetworkType(AppContext.getApplicationContext())
            map["request_id"] = requestId
            TrackManagerImpl.instance.trackEvent(0, "880601137", map)
                cardShelfRepository.dataSource.getHosData(requestId, spaceInfoList, callback)
        }
    } else {
        // A refused call only logs and reports; lastRequestTime keeps its value.
        LogUtils.i("not load hos resource, the isNeedRefreshHosData = ${isNeedRefresh()}")
        ShelfDownloadTracker.INSTANCE.reportSpaceError(null, "440002")
    }
}

/**
 * True when the stamp is zero or below, or when the interval has passed. With the 60 000 ms
 * default, a request at 10 000 ms refuses calls until 70 000 ms.
 */
fun isNeedRefresh() =
    (lastRequestTime <= 0 || SystemClock.elapsedRealtime() - lastRequestTime >= refreshIntervalMillis)

var isRefreshing = false
/**
 * Updates isRefreshing before invoking onStateCallback, so the callback already sees the new
 * state.
 */
fun notifyLoadState(isLoading: Boolean) {
    isRefreshing = isLoading
    onStateCallback?.invoke(isLoading)
}
companion object {
    /**
     * lazy uses synchronized initialization by default, so concurrent getInstance calls share one
     * manager.
     */
    val lazyInstance: Lazy<CardShelfManager> = lazy(ManagerCreator)

    fun getInstance(): CardShelfManager {
        return lazyInstance.value
    }
}
}
