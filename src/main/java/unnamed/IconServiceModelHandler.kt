/*
 * Runs the filtering and layout pass for the home shelf's icon categories. Each category is
 * filtered by link checks, material checks and duplicate checks, and the result is stored in the
 * model's serviceListAfterFilter. Ad SDK models and ag ad models are then inserted at configured
 * positions, and each layout type applies its own minimum count. Every step that changes what is
 * shown increments currentVersionCode. Before that, preVersionCode is set to the old value, so
 * comparing the two tells whether this pass changed anything. The tag and resume flag set through
 * updateSource and updateRefreshState are only read later, by the ad exposure tracking inside
 * handleFastService.
 */
package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getRecallOrDownloadPkg
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isRecallOrDownload
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isValidMaterialResource
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.shouldShowNonStandardDownOrRecall
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.LinkInfo
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.AdSDKModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.AgAdModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.CategoryService
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.FastServiceModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeHosModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.MiniGameModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.isSameCategoryServiceList
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.isSameModel
import com.hihonor.servicecore.click.BoothClickManager
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Mutates the HomeShelfModel instances it is given in place and returns nothing from the handle
 * step. Callers read the results from serviceListAfterFilter and the version codes.
 */
internal class IconServiceModelHandler : HomeDataHandler {

    /**
     * Passed to AgAdReadyExposureTask when ag ads were updated for a layout 7 category.
     */
    private var sourceTag: String = ""
    /**
     * Sent as the "resume" flag ("1" or "0") in the ready-exposure event, and passed to
     * AgAdReadyExposureTask.
     */
    private var resumeState: Boolean = false
    /**
     * Built on first use, which happens the first time a fast-service category is handled.
     */
    private val frequencyCtrlReporter by lazy { CardFilterRepository() }

    override fun updateSource(sourceTag: String) {
        this.sourceTag = sourceTag
    }

    override fun updateRefreshState(resume: Boolean) {
        resumeState = resume
    }

    /**
     * Dispatches each shelf on its category's resourceType: "1" goes to the fast-service path, "3"
     * to the mini-game path, and anything else is only logged. A null list does nothing.
     */
    override suspend fun handleHomeShelfService(
        homeShelfModel: List<HomeShelfModel>?,
        visibleAppRecords: HashMap<String, List<String>>?,
        hosModels: List<HomeHosModel>?,
        tag: String?,
        sense: String?,
        recallOrDownloadPkg: String?,
    ) {
        if (homeShelfModel == null) return
        for (model in homeShelfModel) {
            if (model.category?.resourceType == "1") {
                handleFastService(model, SyncFlags.started.get(), sense, recallOrDownloadPkg, visibleAppRecords)
            } else if (model.category?.resourceType == "3") {
                Logger.d(TAG, "handleMiniGame ${model.category?.categoryName} $sense")
                // On a pad or a landscape device, a layout 10 mini-game shelf is cleared outright
                // and no filtering runs.
                if (model.layoutType == 10 && (DeviceUtils.isPad() || DeviceUtils.isLandScapeDevice())) {
                    model.serviceListAfterFilter = null
                } else {
                    // Takes the snapshot before any bump, so the comparison logged at the end of
                    // the loop reflects only this pass.
                    model.preVersionCode = model.currentVersionCode
                    // Entries that are not MiniGameModel are dropped here.
                    val miniGameList = model.serviceListAfterTransfer?.mapNotNull { it as? MiniGameModel }
                    val showList2 = filterList(miniGameList = miniGameList ?: emptyList(), model, visibleAppRecords)
                    Logger.d(TAG, "mini game ${model.category?.categoryName} after filter: ${showList2.size},layout: ${model.layoutType}")
                    // Must run before the assignment below, because it compares the new list
                    // against the serviceListAfterFilter from the previous pass.
                    hanleSenseRefresh(sense, model, showList2)
                    // The minimum count depends on the layout. For example, layout 6 with 3 games
                    // gives null (the shelf is hidden), and with 5 games all 5 are kept. Layout 8
                    // needs at least 2. Layout 7 uses the device-dependent minimum. Any layout not
                    // listed here gets null.
                    model.serviceListAfterFilter = when (model.layoutType) {
                        6 -> {
                            if (showList2.size < 4) {
                                null
                            } else {
                                showList2
                            }
                        }

                        8 -> {
                            if (showList2.size < 2) {
                                null
                            } else {
                                showList2
                            }
                        }

                        7 -> limitShowList(showList2)
                        12 -> {
                            CategoryListLimiter().limitShowList(showList2)
                        }

                        else -> {
                            null
                        }
                    }
                    // Receives the list that passed filtering, not the thresholded one, so games
                    // remain included even when the shelf was hidden for being too short.
                    IconServiceUtils.removeFilteredServiceIds(model, visibleAppRecords, showList2)
                    Logger.d(
                        TAG,
                        "mini game after map: " + model.serviceListAfterFilter?.size.toString(),
                    )
                }
            } else {
                Logger.d(TAG, "unsupported type in handle")
            }
            // Logs true when nothing in this pass incremented currentVersionCode.
            Logger.d(TAG, "refresh ui :" + (model.currentVersionCode == model.preVersionCode))
        }
    }

    /**
     * Wraps raw UniformModels by type. Type "1" becomes a FastServiceModel through
     * IconServiceUtils. Type "3" becomes a MiniGameModel built with the fixed extra arguments
     * shown. Any other type adds nothing, so the result can be shorter than the input, and a null
     * input yields an empty list.
     */
    override fun transformHomeShelfService(
        item: List<UniformModel>?,
        type: String?,
    ): List<CategoryService> {
        Logger.d(TAG, "transformHomeShelfService ${item?.size}")
        val showList = mutableListOf<CategoryService>()
        item?.forEach { model ->
            when (type) {
                "1" -> {
                    showList.add(IconServiceUtils.toFastServiceModel(model))
                }
                "3" -> {
                    showList.add(MiniGameModel(model, null, -1, -1, -1, null))
                }
                else -> {
                    Logger.i(TAG, "unsupported type in transform")
                }
            }
        }
        return showList
    }

    /**
     * Returns null for every input.
     */
    override fun filterUniformModels(models: List<UniformModel>?): List<UniformModel>? {
        return null
    }

    /**
     * A game is kept when its link info passes BoothClickManager's check, and, for category layout
     * types "8" or "9", when it also has a valid material resource. It must then also pass the
     * duplicate check against visibleAppRecords. In layout 12, once 20 games have passed the
     * duplicate check, later valid games are kept without that check and are not counted. The
     * sequence is consumed once by toList, so count grows in list order.
     */
    private fun filterList(
        miniGameList: List<MiniGameModel>,
        model: HomeShelfModel,
        visibleAppRecords: HashMap<String, List<String>>?,
    ): List<CategoryService> {
        var count = 0
        return miniGameList.asSequence().filter { miniGame ->
            val item = miniGame.apply { category = model.category }
            val isValid = BoothClickManager.checkLinkInfoData(
                AppContext.appContext(),
                item.uniformModel.linkInfo?.toJson(LinkInfo::class.java) ?: "{}",
            ).isSuccess
            Logger.d(TAG, "mini game filter: $isValid ${item.uniformModel.iconInfo?.presentInfo?.serviceName}")
            // This is the string layout type from the category's layoutInfo. It is separate from
            // the integer model.layoutType used just below.
            val layoutType = model.category?.layoutInfo?.layoutType
            if (isValid &&
                (
                    (layoutType != "8" && layoutType != "9") ||
                        (item.uniformModel.isValidMaterialResource())
                )
            ) {
                if (model.layoutType == 12 && count >= 20) {
                    true
                } else {
                    IconServiceUtils.isNotDuplicate(item.uniformModel, visibleAppRecords, model.pageCode).also { sel ->
                        if (sel) count++
                    }
                }
            } else {
                false
            }
        }.toList()
    }

    /**
     * Only runs for sense "4". It increments the version when the newly filtered games differ from
     * the list stored on the previous pass.
     */
    private fun hanleSenseRefresh(sense: String?, model: HomeShelfModel, showList2: List<CategoryService>) {
        if (sense == "4" && !isSameCategoryServiceList(model.serviceListAfterFilter, showList2)) {
            Logger.d(TAG, "list not same ${model.category?.categoryName}")
            model.currentVersionCode += 1
        }
    }

    /**
     * In order, this method filters the services, applies frequency control, inserts ad SDK models
     * (and ag ads for layout 7), applies the layout threshold, and stores the result. It then
     * reports ad exposure or non-exposure and, if ag ads changed, launches the ag ready-exposure
     * task. The version may be incremented at several of these steps in one pass.
     */
    private suspend fun handleFastService(
        model: HomeShelfModel,
        start: Boolean,
        sense: String?,
        recallOrDownloadPkg: String?,
        visibleAppRecords: HashMap<String, List<String>>?,
    ) {
        val categoryName = model.category?.categoryName
        val categoryCode = model.category?.categoryCode
        val pageCode = model.pageCode
        val agAdSize = model.agAdModelsFastApp?.size
        Logger.d(TAG, "handleFastService, categoryName=$categoryName, categoryCode=$categoryCode, senseType=$sense, pageCode=$pageCode, ag size=$agAdSize")
        val isSence = sense == "4"
        model.preVersionCode = model.currentVersionCode
        // For sense "4" the previously filtered list is re-filtered, otherwise the transferred
        // list is used. Only FastServiceModel entries survive mapNotNull, so ads inserted on an
        // earlier pass are dropped here.
        val fastServiceModel = (
            if (isSence) {
                model.serviceListAfterFilter
            } else {
                model.serviceListAfterTransfer
            }
            )?.mapNotNull {
            (it as? FastServiceModel)?.copy()
        }
        val copyShowList = filterFastServiceList(fastServiceModel ?: emptyList(), model, start, isSence, recallOrDownloadPkg, visibleAppRecords)
        // Kept as it is before frequency control and ad insertion, for removeFilteredServiceIds
        // below.
        val endShowList = copyShowList.toList()
        val showListAfterFilter = copyShowList.toMutableList<CategoryService>()
        var hasDownloadingService = false
        // For sense "4", the version is incremented when any kept service recommends a download
        // and its recall or download package equals recallOrDownloadPkg.
        if (isSence) {
            hasDownloadingService = showListAfterFilter.any {
                it is FastServiceModel && it.resource?.isDownloadRecommend() == true &&
                    it.uniformModel.getRecallOrDownloadPkg() == recallOrDownloadPkg
            }
            if (hasDownloadingService) {
                model.currentVersionCode += 1
                Logger.d(TAG, "update download icon")
            }
        }
        Logger.d(TAG, "fast service after filter: ${showListAfterFilter.size},layout: ${model.layoutType}")
        val res = showListAfterFilter.mapNotNull { (it as? FastServiceModel)?.resource }
        // ServiceIdReportFunction is handed in as the reporting callback for frequency control.
        val passedResources = frequencyCtrlReporter.freqCtrlFilter(res, ServiceIdReportFunction, model.category)
        // Keep only the services whose resource passed the frequency control
        val showList = showListAfterFilter.filter { service ->
            passedResources.firstOrNull { resource ->
                resource?.iconInfo?.serviceId == (service as? FastServiceModel)?.uniformModel?.iconInfo?.iconBaseInfo?.serviceId
            } != null
        }.toMutableList()
        // Layout 12 inserts ads into the list that skipped frequency control, and it is that list
        // the layout 12 branch below displays. Other layouts insert into the frequency-controlled
        // list. Either way the list is changed in place.
        var ageUpdate = if (model.layoutType == 12) {
            checkUpdateLayoutForAds(sense, showListAfterFilter, model)
        } else {
            checkUpdateLayoutForAds(sense, showList, model)
        }
        // This comparison runs after ad insertion, so newly placed ads alone can trigger the bump.
        if (isSence && !isSameCategoryServiceList(model.serviceListAfterFilter, showList)) {
            model.currentVersionCode += 1
        }
        var hasUpdateAg = false
        // Ag ads are only placed in layout 7 shelves.
        if (model.layoutType == 7) {
            hasUpdateAg = checkUpdateLayoutForAgAds(model, model.categoryCode, showList, isSence, recallOrDownloadPkg)
        }
        // The thresholds are the same as for mini games. Layout 12 limits showListAfterFilter,
        // which holds the ads but was not frequency-controlled.
        model.serviceListAfterFilter = when (model.layoutType) {
            6 -> {
                if (showList.size < 4) {
                    null
                } else {
                    showList
                }
            }

            8 -> {
                if (showList.size < 2) {
                    null
                } else {
                    showList
                }
            }

            7 -> limitShowList(showList)
            12 -> {
                CategoryListLimiter().limitShowList(showListAfterFilter)
            }

            else -> {
                null
            }
        }
        IconServiceUtils.removeFilteredServiceIds(model, visibleAppRecords, endShowList)

        var hasAd = false
        // Ad bookkeeping only runs when the ad insertion above changed the list size.
        if (ageUpdate) {
            val singlePassedAdsList = mutableListOf<AdSDKModel>().apply {
                addAll(model.adModelsFastApp ?: emptyList())
            }
            val passedRequestIds = mutableListOf<String>()
            val mappedAds = mutableListOf<AdSDKModel>()

            // Each ad that made it into the stored list gets a listener, and its adId is
            // collected. If the shelf was hidden (null), no ad matches, and every ad is reported
            // as not shown.
            model.serviceListAfterFilter?.forEach { filteredItem ->
                val matchedAd = singlePassedAdsList.firstOrNull { it.isSameModel(filteredItem) }
                matchedAd?.let {
                    mappedAds += it
                    it.expressAd.setAdListener(AdListenerCallback(it))
                    it.expressAd.adId?.let(passedRequestIds::add)
                }
            }

            // An ad whose adId is null is never collected, so it always lands in this not-shown
            // list.
            val notShowAds = singlePassedAdsList.filter { it.expressAd.adId !in passedRequestIds }
            val allAdSize = singlePassedAdsList.size
            Logger.d(TAG, "hide ads size: $notShowAds,allAdSize: $allAdSize")
            notShowAds.forEach { adModel ->
                AdSdkTracker.INSTANCE.trackServiceAdNotShow(
                    adModel,
                    adModel.spaceCode,
                    adModel.adUnitId,
                    "20013",
                    "checkShouldShowAds",
                )
                Logger.d(TAG, "adModel :%s can not show. check rule", adModel.expressAd.brand)
            }

            // A second version bump when at least one ad is actually displayed.
            hasAd = passedRequestIds.isNotEmpty()
            if (hasAd) {
                model.currentVersionCode += 1
                val isResume = resumeState
                // Only ads whose needDoReadyExposure flag is still false are reported. The flag is
                // set to true below, so each ad is sent at most once across passes.
                val readyAds = mappedAds.filter { !it.needDoReadyExposure.get() }
                Logger.d("AdSdkUtils", "trackReadyExposure ${readyAds.size}")
                if (readyAds.isNotEmpty()) {
                    val firstAd = readyAds.firstOrNull()
                    if (firstAd != null) {
                        // All ready ads go into a single event. The space code and request id in
                        // that event are taken from the first ad.
                        val adList = JSONArray()
                        readyAds.forEach { adModel ->
                            adModel.needDoReadyExposure.set(true)
                            val requestId = adModel.expressAd?.requestId ?: ""
                            adList.put(JSONObject(mapOf("adRequestId" to requestId)))
                        }
                        val trackParam = LinkedHashMap<String, String>()
                        trackParam["area_code"] = "5"
                        trackParam["space_code"] = firstAd.spaceCode ?: ""
                        trackParam["request_id"] = firstAd.requestId
                        trackParam["visible"] = if (MainPageStatus.isVisible) "1" else "0"
                        trackParam["resume"] = if (isResume) "1" else "0"
                        trackParam["ad_list"] = adList.toString()
                        TrackManagerImpl.instance.trackEvent(0, "880601168", trackParam)
                    }
                }
            }
        }
        // The ag exposure steps run only when ag insertion changed the list.
        if (hasUpdateAg) {
            if (model.layoutType == 7) {
                Logger.d(TAG, "reportAgFailedExposure")
                // If the shelf is hidden, every ag ad in showList is reported as failed. If the
                // stored list has more than 9 items, ag ads from index 9 on are reported; for
                // example, with 12 items, indices 9 to 11 are checked. Otherwise nothing is
                // reported.
                val failedAgExposureList = if (model.serviceListAfterFilter == null) {
                    showList.filterIsInstance<AgAdModel>()
                } else if ((model.serviceListAfterFilter?.size ?: 0) > 9) {
                    model.serviceListAfterFilter?.let {
                        it.subList(9, it.size).filterIsInstance<AgAdModel>()
                    } ?: emptyList()
                } else {
                    emptyList()
                }
                for (agModel in failedAgExposureList) {
                    AgAdUtils.INSTANCE.trackFailedExposure(
                        "20036",
                        agModel,
                        null,
                    )
                }
            }
            // The ready exposure runs as its own coroutine (AgAdReadyExposureTask is its body).
            @Suppress("UNCHECKED_CAST")
            CoroutineScope(Dispatchers.IO).launch(
                block = AgAdReadyExposureTask(model.agAdModelsFastApp, model.hosShelfModels, resumeState, sourceTag, null)
                    as suspend CoroutineScope.() -> Unit
            )
        }
        Logger.d(TAG, "fast service after map: " + showList.size + ",layout: " + model.layoutType)
    }

    /**
     * Works the same way as filterList, with isFastServiceVisible as the validity test. In layout
     * 12, services beyond the first 20 non-duplicates skip the duplicate check.
     */
    private fun filterFastServiceList(
        fastServiceModel: List<FastServiceModel>,
        model: HomeShelfModel,
        start: Boolean,
        isSence: Boolean,
        recallOrDownloadPkg: String?,
        records: HashMap<String, List<String>>?,
    ): List<FastServiceModel> {
        var count = 0
        return fastServiceModel.asSequence().filter { fastService ->
            val item = fastService
            val sel =
                if (!item.isFastServiceVisible(model, start, isSence, recallOrDownloadPkg)) {
                    Logger.d(TAG, "service filtered: ${item.uniformModel.iconInfo?.presentInfo?.serviceName}")
                    false
                } else {
                    if (model.layoutType == 12 && count >= 20) {
                        true
                    } else {
                        IconServiceUtils.isNotDuplicate(item.uniformModel, records, model.pageCode).also {
                            if (it) count++
                        }
                    }
                }
            sel
        }.toList()
    }

    /**
     * Also sets this service's category as a side effect, which the layout check at the end reads.
     * For recall or download items, a pass without sense "4" defers to
     * shouldShowNonStandardDownOrRecall. Under sense "4" the item is always accepted, and its
     * version is incremented when its package equals recallOrDownloadPkg. For other items, at
     * least one link must pass the checker for its linkType.
     */
    private fun FastServiceModel.isFastServiceVisible(
        model: HomeShelfModel,
        start: Boolean,
        isSence: Boolean,
        recallOrDownloadPkg: String?,
    ): Boolean {
        this.category = model.category
        val isCorrectService = if (uniformModel.isRecallOrDownload()) {
            if (!isSence) {
                uniformModel.shouldShowNonStandardDownOrRecall()
            } else {
                val recallOrDownloadPkgName = uniformModel.getRecallOrDownloadPkg() ?: ""
                if (recallOrDownloadPkgName.isNotEmpty() && recallOrDownloadPkgName == recallOrDownloadPkg) {
                    version++
                }
                true
            }
        } else {
            val linkJson = uniformModel.linkInfo?.toJson(LinkInfo::class.java) ?: "{}"
            // The uniform LinkInfo is converted to the click module's LinkInfo by a round trip
            // through JSON. A parse that returns null makes the service invalid.
            val link = MoshiUtils.fromJson<com.hihonor.servicecore.click.bean.LinkInfo>(
                linkJson,
                com.hihonor.servicecore.click.bean.LinkInfo::class.java,
            )?.linkList?.firstOrNull {
                when (it.linkType) {
                    2 -> {
                        if ((start || "hnnotepad://notepad-app.com/todo_new" != it.nativeParam?.deepLink) &&
                            RedDotEventHelper.checkNativeLinkInfo(AppContext.appContext(), it).isSuccess
                        ) {
                            true
                        } else {
                            false
                        }
                    }

                    1 -> DeepLinkChecker().checkH5Link(AppContext.appContext(), it).isSuccess
                    3 -> RpkLinkChecker.checkRpkLinkInfo(AppContext.appContext(), it).isSuccess
                    4 -> SdkLinkHandler.checkSdkLinkInfo(AppContext.appContext(), it).isSuccess
                    else -> false
                }
            }
            link != null
        }
        val layoutType = category?.layoutInfo?.layoutType
        // Category layout types "8" and "9" additionally require a valid material resource.
        return if (isCorrectService && ((layoutType != "8" && layoutType != "9") || uniformModel.isValidMaterialResource())
        ) {
            true
        } else {
            false
        }
    }

    /**
     * Ads are grouped by adUnitId, and only the first ad of each unit is inserted. A locIndex of 1
     * to 3 maps to index 0 to 2, and any other value maps to 2. An index past the end appends; for
     * example, a 2-item list with locIndex 5 gets the ad appended at index 2. Insertions are
     * sequential, so later ones see earlier shifts. The return value is true, and the version is
     * incremented, only if the list size changed.
     */
    private fun checkUpdateLayoutForAds(
        sense: String?, showList: MutableList<CategoryService>,
        model: HomeShelfModel,
    ): Boolean {
        val showListSize = showList.size
        Logger.d(
            TAG,
            "checkUpdateLayoutForAds $sense $showListSize ${model.adModelsFastApp?.size}",
        )
        val showToUser = model.adModelsFastApp?.groupBy {
            it.adUnitId
        }?.map { adModelsFastApp ->
            val adModels = adModelsFastApp.value
            adModels.firstOrNull()
        }?.filterNotNull()
        showToUser?.forEach { adModel ->
            val locIndex = adModel.locIndex
            val index = if (locIndex in 1..3) {
                locIndex - 1
            } else 2
            if (index >= showList.size) {
                showList.add(adModel)
            } else if (index >= 0) {
                showList.add(index, adModel)
            } else {
                Logger.i(TAG, "invalid index : " + adModel.locIndex)
            }
        }
        val changed = showListSize != showList.size
        if (changed) {
            model.currentVersionCode += 1
            Logger.d(TAG, "update ad layout")
        }
        return changed
    }

    @Suppress("MagicNumber")
    private fun limitShowList(showList: List<CategoryService>): List<CategoryService>? {
        val showCount = when {
            DeviceUtils.isLandScapeDevice() -> {
                4
            }

            DeviceUtils.isPad() -> {
                7
            }

            else -> {
                3
            }
        }
        val mListService = if (showList.size < showCount) {
            null
        } else {
            showList
        }
        Logger.d(TAG, "showList.size is: ${mListService?.size}, miniShowCount = $showCount")
        return mListService
    }

    /**
     * Returns false without changes when sense is "4" and the app market is not installed. Under
     * sense "4", the ag ad for recallOrDownloadPkg is first marked: agState "1" with state and
     * progress reset when the package is not installed, or "5" when it is. The category's ag ads,
     * matched on locKey, are then inserted group by group at their locIndex, followed by any
     * downloading ag ads.
     */
    private fun checkUpdateLayoutForAgAds(
        model: HomeShelfModel,
        categoryCode: String?,
        showList: MutableList<CategoryService>,
        isSence: Boolean,
        recallOrDownloadPkg: String?,
    ): Boolean {
        Logger.d(
            TAG,
            "checkUpdateLayoutForAgAds, category=$categoryCode, layoutType=" + model.layoutType + ", fromInstall=$isSence",
        )
        if (isSence && !AgAdUtils.INSTANCE.isHwAppMarketInstalled()) {
            Logger.d(TAG, "checkUpdateLayoutForAgAds, app market not installed or disabled")
            return false
        }
        model.takeIf { isSence }?.agAdModelsFastApp?.forEach { agAdModelsFastApp ->
            if (agAdModelsFastApp.packageName == recallOrDownloadPkg) {
                agAdModelsFastApp.agState = if (!HiboardUtils.isPackageInstalled(recallOrDownloadPkg.orEmpty())) {
                    agAdModelsFastApp.appStatusType = 0
                    agAdModelsFastApp.status = 0
                    agAdModelsFastApp.progress = 0
                    "1"
                } else {
                    agAdModelsFastApp.appStatusType = 1
                    agAdModelsFastApp.status = 2
                    "5"
                }
            }
        }
        Logger.d(TAG, "checkUpdateLayoutForAgAds, agAdModelsFastApp.size=" + model.agAdModelsFastApp?.size)
        val currentSize = showList.size
        val agAdList = model.agAdModelsFastApp
            ?.filter { it.spaceInfo?.locInfo?.locKey == categoryCode }
            ?.groupBy { it.spaceInfo?.spaceCode }
        if (agAdList.isNullOrEmpty()) {
            Logger.d(TAG, "checkUpdateLayoutForAgAds, agAdList is null")
            return false
        }
        model.agAdModelsFastApp?.forEach { agAdModels ->
            Logger.d(TAG, "checkUpdateLayoutForAgAds, agAdModelsFastApp, appName=${agAdModels.appName}")
        }
        agAdList.forEach { (spaceCode, agAdModels) ->
            Logger.d(TAG, "insertAgAd, agAdList, spaceCode=$spaceCode, value=${agAdModels.size}")
            agAdModels.forEach {
                val locIndex = it.spaceInfo?.locInfo?.locIndex
                if (locIndex == null) {
                    Logger.d(TAG, "insertAgAd, invalid locIndex, locIndex=$locIndex")
                    // Skips only this ag ad; the rest of the group is still processed.
                    return@forEach
                }
                val index = locIndex - 1
                val isValid = index in showList.indices
                // An AdSDKModel at the target slot is replaced, which leaves the size unchanged.
                // Otherwise the ag ad goes after any run of ag ads already there. For example, in
                // [F, Ag, F] with locIndex 2, index 1 holds an ag ad, so the new one is inserted
                // at 2.
                if (isValid) {
                    val finalElement = showList[index]
                    if (finalElement is AdSDKModel) {
                        showList.remove(finalElement)
                        showList.add(index, it)
                    } else {
                        // Skip past the ag ads already placed at this position
                        val finalIndex = run lit@{
                            var i = index
                            while (i < showList.size) {
                                if (showList[i] !is AgAdModel) return@lit i
                                i++
                            }
                            showList.size
                        }
                        if (finalIndex < showList.size) {
                            showList.add(finalIndex, it)
                        } else {
                            showList.add(it)
                        }
                    }
                } else if (index < 0) {
                    Logger.i(TAG, "insertAgAd, invalid index: $index")
                } else {
                    // A non-negative index past the end appends.
                    showList.add(it)
                }
            }
        }

        insertDownloadingAgAd(showList, model, categoryCode)

        // Replacing an AdSDKModel does not change the size, so a run that only replaces reports no
        // update.
        val hasUpdate = showList.size != currentSize
        if (hasUpdate) {
            model.currentVersionCode += 1
            showList.forEach {
                if (it is FastServiceModel) {
                    Logger.d(TAG, "checkUpdateLayoutForAgAds, [FAST]--- ${it.brandNameAndDesc}")
                }
                if (it is AgAdModel) {
                    Logger.d(TAG, "checkUpdateLayoutForAgAds, [AG]--- ${it.resource.appInfo?.hwAdInfo?.material?.appInfo?.appName}, progress=${it.progress}")
                }
            }
        }
        return hasUpdate
    }

    /**
     * Reads the shared AgAdUtils.agAdModels map, taking entries for this category whose package is
     * not installed. A same-package ag ad already in showList is removed, and it is also swapped
     * into model.agAdModelsFastApp at the original's position. The entry is then inserted at its
     * realIndex. Net size grows only when no same-package entry was present.
     */
    private fun insertDownloadingAgAd(showList: MutableList<CategoryService>, model: HomeShelfModel, categoryCode: String?) {
        if (AgAdUtils.agAdModels.isEmpty()) {
            Logger.d(TAG, "insertDownloadingAgAd, downloadingAgAd is empty")
            return
        }
        AgAdUtils.agAdModels.filter { it.value.spaceInfo?.locInfo?.locKey == categoryCode }
            .filter {
                if (HiboardUtils.isPackageInstalled(it.value.packageName.orEmpty())) {
                    Logger.d(TAG, "insertDownloadingAgAd, ${it.value.packageName} is installed")
                    false
                } else {
                    true
                }
            }
            .forEach {
                val realIndex = it.value.realIndex
                Logger.d(TAG, "insertDownloadingAgAd, packageName=${it.key}, appName=${it.value.appName}, index: $realIndex, progress=${it.value.progress}")
                val existAgAdModels = showList.firstOrNull { existAgAdModels ->
                    existAgAdModels is AgAdModel && AgAdUtils.INSTANCE.getPackageName(existAgAdModels) == AgAdUtils.INSTANCE.getPackageName(it.value)
                }
                existAgAdModels?.let { existModel ->
                    showList.remove(existModel)
                    Logger.d(TAG, "replaceDownloadingAgAd")
                    val existOriginAgAdModel = model.agAdModelsFastApp?.firstOrNull { originAgAdModel ->
                        originAgAdModel.spaceInfo?.locInfo?.locKey == categoryCode &&
                            AgAdUtils.INSTANCE.getPackageName(originAgAdModel) == AgAdUtils.INSTANCE.getPackageName(it.value)
                    }
                    existOriginAgAdModel?.let { originModel ->
                        val index = model.agAdModelsFastApp?.indexOf(originModel) ?: 0
                        // Together with the next line, this puts the downloading model at the
                        // position the original held, using a fresh list each time.
                        model.agAdModelsFastApp = model.agAdModelsFastApp?.toMutableList()?.apply { remove(originModel) }
                        model.agAdModelsFastApp = model.agAdModelsFastApp?.toMutableList()?.apply { add(index, it.value) }
                    }
                }
                // A realIndex past the end appends, and a negative one is only logged.
                if (realIndex >= showList.size) {
                    showList.add(it.value)
                } else if (realIndex >= 0) {
                    showList.add(realIndex, it.value)
                } else {
                    Logger.i(TAG, "insertDownloadingAgAd, invalid index: $realIndex")
                }
            }
    }

    private companion object {
        const val TAG = "IconServiceModelHandler"
    }
}
