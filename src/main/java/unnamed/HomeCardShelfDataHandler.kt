/*
 * Turns home page shelf data into the card list each shelf shows, and reports which cards were
 * kept or dropped. transformHomeShelfService maps uniform models into HomeCardModel entries.
 * handleHomeShelfService then goes through each shelf in turn: it drops download-recommend cards
 * that cannot be served, runs the shelf filter, inserts HOS resource cards at their positions,
 * caps the list at a configured count without repeating a serviceId, and bumps the shelf version
 * when the result changed. The values set by updateRefreshState and updateSource reach
 * handleHosData only if they are set before handleHomeShelfService runs. The HOS list size is kept
 * from one call to the next.
 */
package unnamed

import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.toOperationResource
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.CategoryService
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeCardInfo
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeCardModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeHosModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.usecase.CardShelfFilterUseCase
import com.hihonor.servicecardcenter.utils.HosUtils
import com.hihonor.servicecore.utils.Logger
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class HomeCardShelfDataHandler : HomeDataHandler {

    /**
     * Holds the HOS resource state (showResourceList, cardModelsByCategory) that the rest of the
     * handling reads and changes.
     */
    private val resourceRepo: CardHosUseCase
    private val filterUseCase: CardShelfFilterUseCase
    private val sortUseCase: CardSortUseCase
    /**
     * Size of the last HOS list handled under senseType "3"; the early return in that branch
     * compares against it.
     */
    private var hosListSize: Int = 0
    private var needRefresh: Boolean = false
    /**
     * Set by updateSource and passed to handleHosData, which is separate from the senseType
     * parameter used to pick the branch.
     */
    private var senseType: String = ""

    /**
     * One HosCardRepository is given both to resourceRepo and to the filter use case, and the sort
     * use case is built from those two, so all of them share it.
     */
    init {
        val repository = HosCardRepository()
        resourceRepo = CardHosUseCase(repository)
        val filterRepo = CardFilterRepository()
        filterUseCase = CardShelfFilterUseCase(filterRepo, resourceRepo, repository)
        sortUseCase = CardSortUseCase(resourceRepo, filterUseCase)
    }

    override fun updateRefreshState(refresh: Boolean) {
        needRefresh = refresh
    }

    override fun updateSource(type: String) {
        senseType = type
    }

    /**
     * Maps each uniform model into a HomeCardModel without filtering anything; a null schedule
     * gives an empty list, and base is not read.
     */
    override fun transformHomeShelfService(
        schedule: List<UniformModel>?,
        base: String?
    ): List<CategoryService> {
        Logger.d("HomeCardShelfDataHandler", "transformHomeShelfService()")
        val models = mutableListOf<HomeCardModel>()
        schedule?.forEach { item ->
            val resource = item.toOperationResource("ServiceCenterHomePageCardShelf")
            // The package name comes from jsParam when cardType is 3 and from widgetParam for
            // every other type, including a null type.
            val cardInfo = HomeCardInfo(
                cardId = item.cardInfo?.cardBaseInfo?.cardId,
                type = item.cardInfo?.cardParam?.cardType,
                size = item.cardInfo?.cardBaseInfo?.cardSize,
                default = null,
                showUrls = item.cardInfo?.cardParam?.jsParam?.showUrl,
                showImgUrls = item.cardInfo?.presentInfo?.previewImg,
                adaptDevices = null,
                showPackageName = if (item.cardInfo?.cardParam?.cardType == 3) item.cardInfo?.cardParam?.jsParam?.showPackageName else item.cardInfo?.cardParam?.widgetParam?.showPackageName,
                showClassName = item.cardInfo?.cardParam?.widgetParam?.showClassName,
                appName = item.cardInfo?.belongAppInfo?.appName,
                cardName = item.cardInfo?.presentInfo?.cardName,
                appIconUrl = item.cardInfo?.belongAppInfo?.appIconUrl,
                versionCode = item.cardInfo?.cardParam?.jsParam?.versionCode,
                minVersion = item.cardInfo?.cardParam?.widgetParam?.minVersion,
                minAndroidApiLevel = item.cardInfo?.cardParam?.widgetParam?.minAndroidApiLevel,
                minPlatformVersion = item.cardInfo?.cardParam?.jsParam?.minPlatformVersion,
                previewType = item.cardInfo?.cardBaseInfo?.previewType?.toInt(),
                oneTouchAddType = item.cardInfo?.cardBaseInfo?.oneTouchAddType?.toInt(),
                recallOrDownloadPackageName = resource?.let { resourceRepo.getRecallPackageName(it) },
            )
            val card = HomeCardModel(
                serviceName = item.cardInfo?.presentInfo?.serviceName,
                serviceId = item.cardInfo?.cardBaseInfo?.serviceId,
                card = cardInfo,
                pstate = item.cardInfo?.cardBaseInfo?.pState,
                serviceKey = item.cardInfo?.cardParam?.nativeParam?.serviceKey,
                algoId = item.businessInfo?.algoInfo?.algoId,
                algoTraceId = item.businessInfo?.algoInfo?.algoTraceId,
                algoGroupId = item.businessInfo?.algoInfo?.algoGroupId,
                resourceType = item.baseInfo?.resourceType,
                resource = resource,
                reportInfo = item.launchInfo?.reportInfo,
                classifyInfo = item.launchInfo?.classifyInfo?.toMutableList()
            )
            models += card
        }
        return models
    }

    /**
     * Branches on the senseType parameter, while handleHosData is given the field set by
     * updateSource. Shelves are changed in place (pageCode, both service lists, version codes),
     * and the ids that get shown are written into hashMap per pageCode.
     */
    override suspend fun handleHomeShelfService(
        schedule: List<HomeShelfModel>?,
        hashMap: HashMap<String, List<String>>?,
        hosDataList: List<HomeHosModel>?,
        errInfo: String?,
        senseType: String?,
        base: String?
    ) {
        Logger.d("HomeCardShelfDataHandler", "current senseType is $senseType")
        when (senseType) {
            "1" -> {
                // Under "1", HOS data is handled only when there is a non-empty list; an empty or
                // null list leaves resourceRepo untouched.
                if (!hosDataList.isNullOrEmpty()) {
                    resourceRepo.handleHosData(schedule, hosDataList, errInfo, needRefresh, this.senseType)
                }
            }
            "3" -> {
                // A null list never matches, because its null size is not equal to an Int. Only an
                // empty list when the last stored size was also 0 returns early.
                if ((hosDataList.isNullOrEmpty()) && hosDataList?.size == hosListSize) {
                    Logger.d("HomeCardShelfDataHandler", "hosDataList isNullOrEmpty,not need handle data.")
                    return
                }
                hosListSize = hosDataList?.size ?: 0
                // The snapshot is taken before handleHosData runs, so the launched report works on
                // the resources as they stood before this update.
                val copyResourceList = ArrayList<OperationResource>()
                copyResourceList.addAll(resourceRepo.showResourceList)
                Logger.i("CardHosUseCase", "copyResourceList.size = ${copyResourceList.size}")
                if (copyResourceList.isNotEmpty()) {
                    CoroutineScope(Dispatchers.Main).launch {
                        copyResourceList.runExposureFailedReportTask()
                    }
                }
                resourceRepo.handleHosData(schedule, hosDataList, errInfo, needRefresh, this.senseType)
            }
        }

        // Every senseType other than "2", null included, marks the shelf cache as refreshed.
        if (senseType != "2") {
            CardShelfCache.isRefreshed = true
        }

        val cardReportList = mutableListOf<CardShelfFilterUseCase.CategoryBean>()
        // Under "1" or "2", shelves without a pageCode all get the same timestamp string made once
        // here. Under "4", pageCode follows each shelf's own value as the loop goes.
        val dealPageCode = senseType == "1" || senseType == "2"
        var pageCode: String? = if (dealPageCode) System.currentTimeMillis().toString() else null

        // Read as a string with "8" as its default. It is turned into a number once per shelf
        // further down.
        val limitCardSize = MMKV.mmkvWithID("APP_CONFIG_FILE").decodeString("homePageCardNumber", "8")

        schedule?.forEach { shelfResponse ->
            shelfResponse.preVersionCode = shelfResponse.currentVersionCode
            Logger.d("HomeCardShelfDataHandler", "serviceListAfterTransfer.size = ${shelfResponse.serviceListAfterTransfer?.size}")

            if (dealPageCode && shelfResponse.pageCode.isNullOrEmpty()) {
                Logger.d("HomeCardShelfDataHandler", "handleHomeShelfService() tag =$pageCode")
                shelfResponse.pageCode = pageCode
            }
            if (senseType == "4" && shelfResponse.pageCode != pageCode) {
                Logger.d("HomeCardShelfDataHandler", "handleHomeShelfService() itemCategory.pageCode =${shelfResponse.pageCode}")
                pageCode = shelfResponse.pageCode
            }

            // Copy of the unfiltered list, used for the kept/filtered report and its original
            // indices.
            val originList = shelfResponse.serviceListAfterTransfer?.toMutableList()
            // For senseType "0", "1" or "2", only HomeCardModel entries survive. Of those, a card
            // is kept when its resource is not a download recommend (a null resource counts as not
            // one), or when checkAppDownOrRecallAbility returns 200. Any other senseType keeps the
            // list as is.
            val filteredTransferList = shelfResponse.serviceListAfterTransfer?.let { list ->
                if (senseType == "0" || senseType == "1" || senseType == "2") {
                    val filtered = mutableListOf<CategoryService>()
                    for (element in list) {
                        var canShowRecommend = false
                        if (element is HomeCardModel) {
                            val resource = element.resource
                            val isOriginRecommend = resource?.isDownloadRecommend() ?: false
                            canShowRecommend = !isOriginRecommend
                                    || element.resource?.checkAppDownOrRecallAbility() == 200
                        }
                        if (canShowRecommend) {
                            filtered.add(element)
                        }
                    }
                    filtered
                } else {
                    list
                }
            }
            shelfResponse.serviceListAfterTransfer = filteredTransferList

            val pageKey = shelfResponse.pageCode ?: ""
            // Ids of cards shown on shelves with the same pageCode collect in this list. When
            // hashMap is null, a new map is used for this call only, so the ids are not kept past
            // it.
            val servicesCopy = (hashMap ?: HashMap()).getOrPut(pageKey) { mutableListOf() } as MutableList<String>
            val filteredList = filterUseCase.filterShelfCards(shelfResponse, servicesCopy, base)
            // This list is changed in place below by resource insertion and reordering.
            val mutableFilterList = filteredList as MutableList<HomeCardModel>

            val serviceList = resourceRepo.cardModelsByCategory[shelfResponse.categoryCode]

            if (!serviceList.isNullOrEmpty()) {
                val categoryName = shelfResponse.category?.categoryName
                Logger.d("CardHosUseCase", "insetResourceCard categoryName = $categoryName")

                for (serviceItem in serviceList) {
                    Logger.d("CardHosUseCase", "insetResourceCard resourceName = ${serviceItem.serviceName}")
                    val showItem = resourceRepo.repository.toCardModel(serviceItem, base, shelfResponse)
                    // Index 0 puts the resource card at the front, ahead of any reordering.
                    if (showItem.resourceIndex == 0) {
                        mutableFilterList.add(0, showItem)
                    } else {
                        // First small non-HOS card, searched only up to the first HOS card
                        var topItem: HomeCardModel? = null
                        for (index in 0 until mutableFilterList.size) {
                            val item = mutableFilterList[index]
                            if (item.isFromHosSdk == true) {
                                break
                            }
                            if (index == 0 && item.card?.size == "S") {
                                break
                            }
                            if (item.card?.size == "S") {
                                topItem = item
                                break
                            }
                        }

                        // Example: the list [M, S1, M2] has no HOS card before S1, so S1 moves to
                        // the front, giving [S1, M, M2]. With resourceIndex 2, the resource card
                        // then goes in at 2: [S1, M, R, M2].
                        if (mutableFilterList.isNotEmpty() && mutableFilterList[0].card?.size != "S" && topItem != null) {
                            mutableFilterList.remove(topItem)
                            mutableFilterList.add(0, topItem)
                        }

                        showItem.resourceIndex?.let { position ->
                            val actualPosition = position.toInt()
                            // A position past the end appends; for example, resourceIndex 5 on a
                            // list of 3 adds the card last. A null resourceIndex means the card is
                            // not inserted.
                            if (actualPosition >= mutableFilterList.size) {
                                mutableFilterList.add(showItem)
                            } else {
                                mutableFilterList.add(actualPosition, showItem)
                            }
                        }
                    }
                }
            } else {
                val categoryName = shelfResponse.category?.categoryName
                Logger.d("CardHosUseCase", "no matching categories categoryName = $categoryName")
            }

            // A missing or empty setting gives 8, and so does a value that is not a number, such
            // as "abc", because toInt throws and the catch returns 8.
            val limitNum = try {
                Logger.d("CardSortUseCase", "config number of card is $limitCardSize")
                if (!limitCardSize.isNullOrEmpty()) limitCardSize.toInt() else 8
            } catch (e: Throwable) {
                Logger.e("CardSortUseCase", "cardSorting message = ${e.message}")
                8
            }

            val serviceListAfterTransfer = shelfResponse.serviceListAfterTransfer
            val category = shelfResponse.category
            val finalCardList = mutableListOf<HomeCardModel>()
            val serviceIds = mutableListOf<String?>()
            Logger.d("CardSortUseCase", "takeShowCardData runs")
            // Stops once limitNum cards are taken. A card whose serviceId is already taken is
            // skipped; this holds for null ids too, so only the first card with a null id is kept.
            // cardIndex records the card's place in the final list.
            for (service in mutableFilterList) {
                if (mutableFilterList.size > finalCardList.size && limitNum > finalCardList.size) {
                    val index = finalCardList.size
                    val homeCardModel = service
                    if (!serviceIds.contains(homeCardModel.serviceId)) {
                        finalCardList.add(homeCardModel)
                        serviceIds.add(homeCardModel.serviceId)
                        homeCardModel.serviceId?.let {
                            // Only non-HOS ids are recorded, so HOS cards do not enter the shared
                            // shown-id list.
                            if (homeCardModel.isFromHosSdk != true) {
                                servicesCopy.add(it)
                            }
                        }
                        homeCardModel.card?.cardIndex = index
                    }
                } else {
                    Logger.i("CardSortUseCase", "takeShowCardData, maybe size is error: ${mutableFilterList.size}")
                    break
                }
            }

            val resourceRepo = sortUseCase.resourceRepo
            // Each HOS card that did not make the final list is reported with code 20013 and
            // removed both from the shelf's transfer list and from the shown resources.
            mutableFilterList.forEach { showModel ->
                val resource = showModel.resource
                if (showModel.isFromHosSdk == true && resource != null) {
                    if (!finalCardList.contains(showModel)) {
                        val hosReportBean = HosUtils.HosReportBean()
                        hosReportBean.code = "20013"
                        HosUtils.reportSpecialEvent(resource, hosReportBean, "FAILED_EXPOSURE")
                        resourceRepo.removeOriginalService(serviceListAfterTransfer, resource)
                        resourceRepo.removeShowResource(resource.baseInfo.uniqueId)
                    }
                }
            }

            if (finalCardList.size > 0) {
                val homeCardModel = finalCardList[0]
                // A lone small card is not shown
                if (finalCardList.size == 1 && homeCardModel.card?.size == "S") {
                    val resource = homeCardModel.resource
                    if (homeCardModel.isFromHosSdk == true && resource != null) {
                        val hosReportBean = HosUtils.HosReportBean()
                        hosReportBean.code = "20012"
                        HosUtils.reportSpecialEvent(resource, hosReportBean, "FAILED_EXPOSURE")
                        sortUseCase.resourceRepo.removeOriginalService(serviceListAfterTransfer, resource)
                        sortUseCase.resourceRepo.removeShowResource(resource.baseInfo.uniqueId)
                    }
                    servicesCopy.remove(homeCardModel.serviceId)
                    if (category != null) {
                        filterUseCase.trackerCategoryFilter(category)
                    }
                    finalCardList.clear()
                }
            } else {
                if (category != null) {
                    filterUseCase.trackerCategoryFilter(category)
                }
                finalCardList.clear()
            }

            // The comparison is by list equality, so the same cards in the same order keep the
            // version unchanged.
            if (finalCardList != shelfResponse.serviceListAfterFilter) {
                Logger.d("CardSortUseCase", "need refresh currentVersionCode")
                shelfResponse.currentVersionCode++
            } else {
                Logger.d("CardSortUseCase", "not need refresh currentVersionCode")
            }

            shelfResponse.serviceListAfterFilter = finalCardList

            val filterCardList = ArrayList<String>()
            val afterFilterList = ArrayList<HomeCardModel>()
            shelfResponse.serviceListAfterFilter?.forEach { service ->
                if (service is HomeCardModel) {
                    afterFilterList.add(service)
                }
            }
            // Each HomeCardModel in the unfiltered list becomes a string. For example, a card at
            // index 2 that was dropped begins with "f", its index part is 2, and its card size
            // comes last.
            originList?.forEach { service ->
                if (service is HomeCardModel) {
                    // Format: (s|f)_cardId_serviceName_originalIndex_size
                    val cardInfoBuffer = StringBuffer()
                    cardInfoBuffer.append(if (!afterFilterList.contains(service)) "f" else "s")
                    cardInfoBuffer.append("_")
                    cardInfoBuffer.append(service.card?.cardId)
                    cardInfoBuffer.append("_")
                    cardInfoBuffer.append(service.serviceName)
                    cardInfoBuffer.append("_")
                    cardInfoBuffer.append(originList.indexOf(service))
                    cardInfoBuffer.append("_")
                    cardInfoBuffer.append(service.card?.size)
                    Logger.i("CardShelfFilterUseCase", "cardInfoBuffer = $cardInfoBuffer")
                    filterCardList.add(cardInfoBuffer.toString())
                } else {
                    val categoryName = shelfResponse.category?.categoryName
                    Logger.e("CardShelfFilterUseCase", "afterFilterList is null!And the categoryName is $categoryName")
                }
            }
            Logger.i("CardShelfFilterUseCase", "filterCardList = $filterCardList")
            val categoryBeanOriginal = CardShelfFilterUseCase.CategoryBean(
                shelfResponse.categoryCode ?: "",
                shelfResponse.originalIdx,
                filterCardList
            )
            // Shelves with no HomeCardModel entries in their unfiltered list add no report entry.
            if (!categoryBeanOriginal.cards.isNullOrEmpty()) {
                cardReportList.add(categoryBeanOriginal)
            } else {
                val categoryName = shelfResponse.category?.categoryName
                Logger.d("HomeCardShelfDataHandler", "current originalServiceList is null or empty, the categoryName is: $categoryName")
            }
        }

        // The report runs on the IO dispatcher after every shelf is processed, and
        // handleHomeShelfService does not wait for it to finish.
        MainScope().launch(Dispatchers.IO) {
            filterUseCase.reportFilterCategory(cardReportList)
        }
    }

    override fun filterUniformModels(
        uniformModels: List<UniformModel>?
    ): List<UniformModel>? {
        // Returns null for every input, so no uniform models are filtered here.
        return null
    }
}
