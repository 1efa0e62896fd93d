/*
 * Coordinates home page data through one shared singleton. It keeps a map of section handlers,
 * pushes the refresh flag and source to each of them, and runs shelf handling on a single-thread
 * dispatcher. It builds the Messages that carry section updates. It attaches fast-app SDK ads and
 * app-market ads to matching shelf models. bindAgAdData turns raw operation resources into a
 * deduplicated, per-space capped list and reports a code for each dropped item, then copies that
 * list into every matching shelf. homeLoadNum starts at 4 and may be replaced in the background
 * from preset config when the object is first initialized.
 */
package unnamed

import android.os.Bundle
import android.os.Message
import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd
import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.servicecardcenter.bean.SpaceInfo
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.DownloadAppInfo
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.AdSDKModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.AgAdModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeHosModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.Executors

object HomePageUtil {
    /**
     * 单线程队列串行执行
     */
    val executor = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    //首页数据处理器总集合
    val senseHandlers: HashMap<String, HomeDataHandler?> = hashMapOf(
        "1" to IconServiceModelHandler(),
        "2" to HomeCardShelfDataHandler(),
        "3" to IconServiceModelHandler(),
        "5" to WxYYBModelHandler(),
        "6" to HomeShortPlayDataHandler(),
        "7" to WxYYBModelHandler(),
        //金刚位
        "kingkong" to KingKongDataHandler()
    )

    /**
     * 首页状态分发队里
     */
    fun dispatchHomeState(isRefresh: Boolean, source: String? = null) {
        // HashMap iteration order is not defined, so handlers are updated in no fixed order. Null
        // handlers are skipped. A null source leaves each handler's source as it was; it is not
        // cleared.
        senseHandlers.forEach {
            it.value?.updateRefreshState(isRefresh)
            if (source != null) {
                it.value?.updateSource(source)
            }
        }
    }

    /**
     * 数据和智能通道分发队列
     */
    suspend fun fetchRecommendSense(
        homeShelfModels: List<HomeShelfModel>,
        categoryCodeMap: HashMap<String, List<String>>,
        hosModelList: List<HomeHosModel>? = null,
        source: String? = null,
        dataSource: String? = null
    ) {
        // Callers suspend until the work on the single executor thread finishes. A null source or
        // dataSource becomes an empty string before it reaches handleShelfService.
        withContext(executor) {
            handleShelfService(
                source.orEmpty(),
                homeShelfModels,
                categoryCodeMap,
                dataSource.orEmpty(),
                hosModelList,
                ""
            )
        }
    }

    /**
     * 构建数据发送实体
     */
    fun buildSenseMessage(
        senseState: String,
        list: List<Any>? = null,
        source: String? = null,
        dataSource: String? = null
    ): Message {
        // Message.obtain takes a message from the global pool. The caller owns the returned
        // message and must send or recycle it.
        val msg = Message.obtain()

        val data = Bundle()
        data.putString("senseType", senseState)
        source?.let {
            data.putString("requestId", it)
        }
        dataSource?.let {
            data.putString("appPkg", it)
        }
        msg.data = data
        // Receivers must compare what against the hashCode of the same state string. Two different
        // state strings with equal hash codes would be indistinguishable by what alone, but
        // senseType in the bundle still tells them apart.
        msg.what = senseState.hashCode()
        // When list is null, obj stays unset, so receivers must check it for null.
        list?.let {
            msg.obj = list
        }
        return msg
    }

    /**
     * 快应用模块数据赋值
     */
    fun bindFastAppAdData(
        homeShelfModels: List<HomeShelfModel>,
        spaceInfo: SpaceInfo?,
        adModels: List<AdSDKModel>
    ) {
        // On empty shelves the method returns before tracking, so the ads are not reported as not
        // shown. That report only happens when no shelf matches.
        if (homeShelfModels.isEmpty()) {
            Logger.d(TAG, "homeShelf data is empty.")
            return
        }
        //快应用卡片配置
        val temp = homeShelfModels.firstOrNull {
            Logger.d(
                TAG,
                "category:%s,type:%s,page:%s,layout:%s ,adSize:%s",
                it.categoryCode,
                it.resourceType,
                it.pageCode,
                it.layoutType, adModels.size
            )
            // The key is read again for each shelf. The first shelf whose categoryCode equals the
            // key and has resourceType "1", pageCode "1" and layout 7 or 12 is chosen. A null
            // spaceInfo gives a null key, which only a null categoryCode could match.
            val locKey = spaceInfo?.locInfo?.locKey
            it.categoryCode == locKey &&
                it.resourceType == "1" && it.pageCode == "1" &&
                (it.layoutType == 7 || it.layoutType == 12)
        }

        Logger.d(TAG, "key1 ${spaceInfo?.locInfo?.locKey}")
        // With no matching shelf, each loaded ad is tracked as not shown with code "440005" and
        // the caller tag, and no shelf receives the ads.
        if (temp == null) {
            adModels.forEach {
                AdSdkTracker.INSTANCE.trackServiceAdNotShow(
                    it,
                    it.spaceCode,
                    it.adUnitId,
                    "440005",
                    "bindFastAppAdData"
                )
            }
            Logger.d(TAG, "adModel can not show after loaded.check key.")
        } else {
            // The shelf gets a new list holding the same ad objects, so later changes to the
            // caller's list do not change what the shelf holds.
            val adModelsFastApp = java.util.ArrayList<AdSDKModel>()
            adModelsFastApp.addAll(adModels)
            temp.adModelsFastApp = adModelsFastApp
        }
        Logger.i(TAG, "handleShelfService after remote success page one")
    }

    /**
     * 广告数据对象转换
     */
    fun buildAdSdkModel(ad: PictureTextExpressAd, spaceCode: String?): AdSDKModel {
        // The first constructor argument is always null here. A null requestId on the ad becomes
        // an empty string.
        return AdSDKModel(
            null, ad, requestId = ad.requestId?.toString().orEmpty(), spaceCode = spaceCode
        )
    }

    /**
     * This is written from the IO coroutine in init and read from other threads; volatile makes
     * the new value visible to them.
     */
    @Volatile
    var homeLoadNum: Int = 4

    init {

        // The coroutine is launched and not awaited, so code that reads homeLoadNum right after
        // first touching this object may still see 4.
        CoroutineScope(Dispatchers.IO).launch {
            val startIndexStr =
                OperationManager.getPresetConfigInfo("SC_HOME_SHELF", "home_load_num") as String
            // A blank config string skips parsing and keeps 4. For example, {"homeLoadNum":6} sets
            // 6, and a string that is not JSON only logs the exception and keeps the current
            // value.
            if (startIndexStr.isNotBlank()) {
                try {
                    val jsonObject = JSONObject(startIndexStr)
                    // optInt falls back to the current value when the key is missing or cannot be
                    // read as a number, so such JSON keeps 4.
                    homeLoadNum = jsonObject.optInt("homeLoadNum", homeLoadNum)
                    Logger.i(TAG, "init homeLoadNum: $homeLoadNum")
                } catch (e: JSONException) {
                    Logger.e(TAG, "init homeLoadNum error: $e")
                }
            }
        }
    }

    private const val TAG = "HomePageUtil->"

    private const val TAG_AG_AD = "AgAdUtils"

    /**
     * 推荐服务
     */
    fun getRecommendServiceValue(): String? {
        // When no switch state has been published yet, value is null and the method returns null.
        val configRecommend: SwitchStates? = RecommendSwitchManager.instance.switchState.value
        return configRecommend?.get("service_center_recommend")
    }

    /**
     * 聚合Agad卡片业务逻辑处理
     */
    fun bindAgAdData(
        homeShelfModels: List<HomeShelfModel>,
        hosDataList: List<HomeHosModel>?,
        agAdList: MutableList<AgAdModel>,
        sourceType: String?,
        downloadAppInfoList: List<DownloadAppInfo>?,
        isConnected: Boolean
    ) {
        // The list is only rebuilt when agAdList arrives empty and there is hos data. Otherwise
        // the method goes straight to the shelf binding below.
        if (agAdList.isEmpty()) {
            if (!hosDataList.isNullOrEmpty()) {
                Logger.d(
                    TAG_AG_AD,
                    "getAgAdList, hosDataList.size=" + hosDataList.size + ", isConnected=" + isConnected + ", hasAgAd=" + AgAdUtils.failedExposureReported.get()
                )
                // The flag is set before the list is built, so this rebuild runs at most once
                // while the flag stays true. Later calls with an empty list skip to binding, which
                // then returns early.
                if (!AgAdUtils.failedExposureReported.get()) {
                    AgAdUtils.failedExposureReported.set(true)
                    // This list collects the ads accepted across all spaces. It is used for the
                    // cross-space package check and becomes the final result.
                    val filterList: MutableList<AgAdModel> = ArrayList<AgAdModel>()
                    for (data in hosDataList) {
                        val spaceInfo = data.spaceInfo

                        val responseModels = data.responseModel
                        val adPackNewResource: List<OperationResource>? = responseModels?.resources
                        var allAgAdList: MutableList<AgAdModel>? = null
                        // When a space has no resources, allAgAdList stays null: the space adds
                        // nothing, yet reportLinkTrack is still called with null.
                        if (adPackNewResource != null) {
                            val allAgAdData: MutableList<OperationResource> = ArrayList<OperationResource>()
                            for (operationResource in adPackNewResource) {
                                val appChannel = operationResource.appInfo?.appBaseInfo?.appChannel
                                val resourceType = operationResource.baseInfo.resourceType
                                val sourceType1 = operationResource.baseInfo.resourceSource
                                Logger.d(
                                    TAG_AG_AD,
                                    "isAgAd, appChannel=$appChannel, resourceType=$resourceType, sourceType=$sourceType1"
                                )
                                // A resource is kept only when all three match: channel "hwAg",
                                // type "app" and source "third_party".
                                if (appChannel == "hwAg" &&
                                    resourceType == "app" &&
                                    sourceType1 == "third_party"
                                ) {
                                    allAgAdData.add(operationResource)
                                }
                            }
                            // Each kept resource becomes a model tied to this space's spaceInfo.
                            // The package and app names may be null when the nested ad material is
                            // missing.
                            allAgAdList = ArrayList<AgAdModel>(allAgAdData.size)
                            for (allOperationResource in allAgAdData) {
                                val packageName = allOperationResource.appInfo?.hwAdInfo?.material?.appInfo?.packageName
                                val appName = allOperationResource.appInfo?.hwAdInfo?.material?.appInfo?.appName
                                allAgAdList.add(
                                    AgAdModel(
                                        allOperationResource,
                                        spaceInfo,
                                        packageName = packageName,
                                        appName = appName
                                    )
                                )
                            }
                        }
                        // This link report runs for every space, whether or not the device is
                        // connected, and receives the unfiltered resource list.
                        AgAdUtils.INSTANCE.reportLinkTrack(adPackNewResource, spaceInfo?.spaceCode, null)

                        // When offline, every candidate in this space is tracked with "20032" and
                        // the space is skipped, so filterList gets nothing from it.
                        if (!isConnected) {
                            allAgAdList?.forEach { agAdModel ->
                                AgAdUtils.INSTANCE.trackFailedExposure("20032", agAdModel, null)
                            }
                            continue
                        }
                        // The app names collected here are only used in the log line below.
                        val appNameList: MutableList<String?> = ArrayList<String?>()
                        val spaceCode = spaceInfo?.spaceCode
                        for (agAdModel in allAgAdList ?: mutableListOf()) {
                            val appName = AgAdUtils.INSTANCE.getAppName(agAdModel)
                            if (appName != null) {
                                appNameList.add(appName)
                            }
                        }
                        val locKey = spaceInfo?.locInfo?.locKey
                        val showMaxCount = spaceInfo?.specInfo?.showMaxCount
                        val locIndex = spaceInfo?.locInfo?.locIndex
                        Logger.d(
                            TAG_AG_AD,
                            ("getAgAdList, printAllAppName, spaceCode=" + spaceCode
                                    + ", appNameList=" + appNameList + ", locKey=" + locKey
                                    + ", showMaxCount="
                                    + showMaxCount + ", locIndex=" + locIndex)
                        )
                        // Packages already accepted in this space are recorded here so that a
                        // repeated package within the space is dropped and only its first
                        // occurrence is kept.
                        val appPackageNameList: MutableList<String> =
                            java.util.ArrayList<String>()
                        // Checks run in this order: app market missing gives 20032, blank package
                        // gives 20034, already installed gives 20033, repeated in this space gives
                        // 20035, otherwise the ad is kept. For example, packages a, b, a with none
                        // installed keep a and b, and the second a is tracked 20035.
                        val validAgAdList = allAgAdList?.filter { agAdModel ->
                            val rv: Boolean = if (!AgAdUtils.INSTANCE.isHwAppMarketInstalled()) {
                                Logger.d(TAG_AG_AD, "isValidAgAd, app market is disabled or uninstalled")
                                AgAdUtils.INSTANCE.trackFailedExposure("20032", agAdModel, null)
                                false
                            } else {
                                val pkgName = AgAdUtils.INSTANCE.getPackageName(agAdModel)
                                if (pkgName.isNullOrBlank()) {
                                    Logger.d(TAG_AG_AD, "isValidAgAd, pkgName is null, need filter")
                                    AgAdUtils.INSTANCE.trackFailedExposure(
                                        "20034",
                                        agAdModel,
                                        null
                                    )
                                    false
                                } else if (HiboardUtils.isPackageInstalled(pkgName)) {
                                    Logger.d(
                                        TAG_AG_AD,
                                        "isValidAgAd, $pkgName is installed, need filter"
                                    )
                                    AgAdUtils.INSTANCE.trackFailedExposure(
                                        "20033",
                                        agAdModel,
                                        null
                                    )
                                    false
                                } else if (!appPackageNameList.contains(pkgName)) {
                                    appPackageNameList.add(pkgName)
                                    true
                                } else {
                                    AgAdUtils.INSTANCE.trackFailedExposure(
                                        "20035",
                                        agAdModel,
                                        null
                                    )
                                    false
                                }
                            }
                            rv
                        }
                        // Drops ads whose packageName field equals that of an ad already accepted
                        // from an earlier space and tracks them 20035, so a package shows in at
                        // most one space.
                        val filterChainList: MutableList<AgAdModel>? =
                            validAgAdList?.mapNotNull { o ->
                                val isExist: AgAdModel? = filterList.firstOrNull { it.packageName == o.packageName }
                                if (isExist == null) {
                                    return@mapNotNull o
                                }
                                AgAdUtils.INSTANCE.trackFailedExposure("20035", o, null)
                                null
                            }?.toMutableList()
                        // If nothing survives both filters, the method moves on to the next space.
                        if (filterChainList.isNullOrEmpty()) continue
                        val count = spaceInfo?.specInfo?.showMaxCount
                        val spaceCode1 = spaceInfo?.spaceCode
                        val allListCount = allAgAdList?.size
                        val validCount = filterChainList.size
                        Logger.d(
                            TAG_AG_AD,
                            "getAgAdList, spaceCode=" + spaceCode1 + ", showMaxCount=" + count
                                    + ", allAgAdList.size=" + allListCount + ", validAgAdList.size=" + validCount
                        )
                        //根据该广告位配置的展示个数，优先展示接口返回的前几个包名
                        if (count != null && count > 0) {
                            // Suppose showMaxCount is 2 and 5 ads are valid: the first 2 are added
                            // and the other 3 are tracked 20036 with positions 2, 3 and 4 (index
                            // plus count). If count is 5 or more, all 5 are added.
                            if (count >= filterChainList.size) {
                                filterList.addAll(filterChainList)
                            } else {
                                filterList.addAll(
                                    filterChainList.subList(
                                        0,
                                        count
                                    )
                                )
                                // This is a view over filterChainList from count to its end, since
                                // validCount equals the list size.
                                val subList: MutableList<AgAdModel> =
                                    filterChainList.subList(count, validCount)
                                for ((index, agAdModel) in subList.withIndex()) {
                                    AgAdUtils.INSTANCE.trackFailedExposure(
                                        "20036",
                                        agAdModel,
                                        index + count
                                    )
                                }
                            }
                        } else {
                            // When showMaxCount is null or not positive, this space adds no ads,
                            // and its valid ads are not tracked as dropped.
                            Logger.d(
                                TAG_AG_AD,
                                "getAgAdList, showMaxCount=$count, invalid showMaxCount"
                            )
                        }
                    }
                    Logger.d(
                        TAG_AG_AD,
                        ("getAgAdList, downloadAppInfoList.size=" + downloadAppInfoList?.size)
                    )
                    // This loop only logs the download entries.
                    downloadAppInfoList?.forEach {
                        Logger.d(
                            TAG_AG_AD, "getAgAdList, isDownloading, packageName=%s, appType=%s, status=%s, progress=%s",
                            it.packageName,
                            it.appType,
                            it.status,
                            it.progress
                        )
                    }
                    //查询是否处于下载状态的app
                    filterList.forEach {
                        // Matching is by exact, case-sensitive package name, and the first
                        // matching download entry wins. Its type, status and progress are copied
                        // onto the ad; ads with no match keep their current values.
                        val downloadInfo =
                            downloadAppInfoList?.firstOrNull {
                                v -> it.packageName.equals(v.packageName, ignoreCase = false)
                            }
                        if (downloadInfo != null) {
                            it.appStatusType = downloadInfo.appType
                            it.status = downloadInfo.status
                            it.progress = downloadInfo.progress
                        }
                    }
                    Logger.d(TAG_AG_AD, "getAgAdList, agAdList.size=" + filterList.size)
                    filterList.forEach {
                        val spaceCode = it.spaceInfo?.spaceCode
                        val appName = AgAdUtils.INSTANCE.getAppName(it)
                        val locKey = it.spaceInfo?.locInfo?.locKey
                        val progress = it.progress
                        Logger.d(
                            TAG_AG_AD,
                            "getAgAdList, printFinalAllAg, spaceCode=$spaceCode, appName=$appName, locKey=$locKey, progress=$progress"
                        )
                    }
                    // agAdList is only replaced when at least one ad was accepted; otherwise it
                    // stays empty and the method returns at the check below.
                    if (filterList.isNotEmpty()) {
                        agAdList.clear()
                        agAdList.addAll(filterList)
                    }
                }
            }
        }
        Logger.d(
            TAG,
            ("bindFastAppAgAdData, agAdShelfModels.size=" + agAdList.size
                    + ", homeShelfModels.size=" + homeShelfModels.size + ", hosShelfModels.size=" + hosDataList?.size)
        )
        // The binding below runs on every call with a non-empty list, including calls where
        // agAdList was already filled and the rebuild was skipped.
        if (agAdList.isEmpty()) return
        // Unlike bindFastAppAdData, this does not check pageCode or the location key, so every
        // shelf with resourceType "1" and layout 7 receives the ads.
        val filter = homeShelfModels.filter { it.resourceType == "1" && it.layoutType == 7 }
        filter.forEach {
            Logger.d(
                TAG,
                "bindFastAppAgAdData, category=" + it.categoryCode + ",type=" + it.resourceType
                    + ",page=" + it.pageCode + ", layout=" + it.layoutType
            )
            // The early return above means the list is never empty at this point.
            if (agAdList.isNotEmpty()) {
                // Each shelf gets its own copies of the ad list and the hos list; a null
                // hosDataList gives the shelf an empty list.
                val agAdData = java.util.ArrayList<AgAdModel>()
                agAdData.addAll(agAdList)
                it.agAdModelsFastApp = agAdData
                val hosData = java.util.ArrayList<HomeHosModel>()
                if (hosDataList != null) {
                    hosData.addAll(hosDataList)
                }
                it.hosShelfModels = hosData
            }
        }
    }
}
