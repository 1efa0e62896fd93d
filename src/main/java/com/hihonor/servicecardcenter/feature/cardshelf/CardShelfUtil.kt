/*
 * Prepares shelf categories for display and offers view helpers for the card shelf. filterData
 * takes categories in two passes: it first gathers the ids of HOS SDK services, then filters each
 * category's services through duplicate, download-ability or display checks. It records per-card
 * outcomes for a background report and reports categories that end up empty. It then trims the
 * survivors with the HOS frequency-control call. The other members are independent helpers:
 * pairing S-size cards, publishing category lists to LiveData, converting a UniformModel into
 * ServiceJson, measuring screen width and attaching a live card view. refreshFloorData writes
 * loadRealCardFlag, and filterData lazily creates and reuses one frequency filter.
 */
package com.hihonor.servicecardcenter.feature.cardshelf

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.cardshelf.Constants.CategoryBean
import com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.CardJson
import com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.ServiceJson
import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.RangeCard
import com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SensInfoLogUtils
import com.hihonor.servicecore.utils.extension.getScreenHeight
import com.hihonor.servicecore.utils.extension.getScreenWidth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ConcurrentModificationException
import unnamed.TrackManagerImpl
import unnamed.AppContext
import unnamed.CardFilterReportJob
import unnamed.CardFilterRegistry as CardDisplayChecker
import unnamed.CardFilterInput as CardDisplayParams
import com.hihonor.servicecore.utils.toJson
import unnamed.CardShelfServiceCategory as CategoryItem
import unnamed.FrequencyControlFilter
import unnamed.ServiceModel as Service
import com.squareup.moshi.JsonClass
import com.hihonor.hos.api.common.HosRequest
import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.FreqCtrFilterParam
import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.FreqCtrlTriggerResult
import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.RequestFreControlInfo
import com.hihonor.servicecore.utils.MoshiUtils
import unnamed.TriggerResultListType

/**
 * A singleton, so loadRealCardFlag and both lazy filters are shared by every caller in the
 * process.
 */
object CardShelfUtil {

    /**
     * Click source of a tap on the card itself (the cover), as the hos click report counts it.
     */
    const val CLICK_SOURCE_COVER = 0

    //是否加载真实卡片
    private var loadRealCardFlag = false
    /**
     * The frequency filter used by filterData's last step. Kotlin's default lazy mode synchronizes
     * its creation, so concurrent first calls still build one instance.
     */
    private val modelLazy = lazy { FrequencyControlFilter() }

    /**
     * Frequency control of the card list page's services, created on first use.
     */
    val moreListFilterLazy = lazy { FrequencyControlFilter() }

    /**
     * filter Data
     *
     * @param categoryList the category list
     * @return the list after filter
     */
    suspend fun filterData(
        categoryList: List<CategoryItem>,
        revision: Long?
    ): ArrayList<CategoryItem> {
        // Writes a sensitive-information log entry before any service of the given categories is
        // examined.
        SensInfoLogUtils.printSensLog(
            218110220, "servicecenter", "快服务", "servicecenter",
            "com.hihonor.servicecenter", "CardShelfUtil_filterData", "读取应用软件列表"
        )
        val afterFilterList = ArrayList<CategoryItem>()
        val cardInfoList = ArrayList<CategoryBean>()
        // A version check is forced only for a positive revision. For example, a revision of 5
        // gives true, while null or 0 gives false and leaves forceRefresh off in filterDelay.
        var isNeedToJudgeVersion = revision != null && revision > 0
        val hosServiceIdList = mutableListOf<String?>()

        try {
            // The first pass scans every category, so a HOS SDK service in one category can shadow
            // a same-id service in any other category during the second pass.
            for (categoryItem in categoryList) {
                val serviceList = categoryItem.serviceList
                serviceList?.forEach { service ->
                    if (service.isFromHosSdk == true) {
                        hosServiceIdList.add(service.serviceId)
                    }
                }
            }
            LogUtils.i("hosServiceIdList = %s", hosServiceIdList)
            categoryList.forEach { categoryItem ->
                val serviceList = categoryItem.serviceList
                // A category without services is dropped silently: it is not returned, not added
                // to the card report and not sent to reportCategoryFilter. indexOf gives the first
                // equal category's position.
                if (serviceList.isNullOrEmpty()) {
                    LogUtils.e("serviceList is null or empty! the position is : ${categoryList.indexOf(categoryItem)}")
                    return@forEach
                }
                // Works on a copy so that the filtered list can later replace the copy's
                // serviceList while the caller's category keeps its original list reference.
                val afterFilterCategoryItem = CategoryItem(
                    categoryItem.categoryName, categoryItem.type,
                    categoryItem.serviceList, categoryItem.allServiceCount, categoryItem.categoryCode, categoryItem.isReportLocation,
                    categoryItem.categoryType, categoryItem.algoId, categoryItem.algoTraceId
                )
                // filter is inline, so the withContext call inside the predicate suspends
                // filterData. Services are therefore checked one after another, not in parallel.
                val filterList = afterFilterCategoryItem.serviceList?.filter { service ->
                    val card = service.card
                    // Only cards of type 2 pass showPackageName to the display check; all other
                    // types send null for it.
                    val isWidget = card?.type == 2
                    var params = CardDisplayParams(
                        if (isWidget) card?.showPackageName else null,
                        card?.showClassName, card?.minVersion, null, false, null, false,
                        card?.type, service.serviceKey, false, card?.size, null
                    )
                    // 仅非HOS SDK服务携带最低平台版本
                    params = params.copy(platformVersion =
                        if (service.isFromHosSdk != true) card?.minPlatformVersion else null)
                    val resource = service.resource
                    // Drops a non-HOS service whose id also belongs to a HOS SDK service. For
                    // example, if id "A" is a HOS service in category 1 and a plain service in
                    // category 2, only the category 1 entry survives.
                    if (hosServiceIdList.contains(service.serviceId) && service.isFromHosSdk != true) {
                        LogUtils.i(
                            "filter the service,serviceName is: %s",
                            service.serviceName
                        )
                        false
                    }
                    // 如果是推荐下载卡，走另外一套
                    else if (resource?.isDownloadRecommend() == true) {
                        // The download-recommend result decides alone: 20026 defers to the display
                        // checker, 200 keeps the service and any other code drops it.
                        val code = resource.checkAppDownOrRecallAbility()
                        LogUtils.d("checkCode =$code, serviceName is :${service.serviceName}")
                        when (code) {
                            20026 -> {
                                val isValid = CardDisplayChecker.matches(params)
                                isValid
                            }
                            200 -> {
                                true
                            }
                            else -> {
                                false
                            }
                        }
                    } else {
                        // Every other service goes through filterDelay on the IO dispatcher, with
                        // the forced version check when a positive revision was given.
                        val filterResult = withContext(Dispatchers.IO) {
                            filterDelay(
                                isNeedToJudgeVersion,
                                revision,
                                params
                            )
                        }
                        filterResult
                    }
                }
                // Receives both the full and the kept lists so that each card can be marked as
                // passed or failed. The last argument is the category's position in categoryList,
                // although the parameter is called filterListSize.
                val filterCardList = buildCategoryBean(
                    afterFilterCategoryItem.serviceList,
                    filterList,
                    afterFilterCategoryItem,
                    categoryList.indexOf(categoryItem)
                )
                if (filterCardList.cards.isNotEmpty()) {
                    cardInfoList.add(filterCardList)
                }
                // A category whose services were all filtered out is reported by
                // reportCategoryFilter and left out of the result.
                if (!filterList.isNullOrEmpty()) {
                    afterFilterCategoryItem.serviceList = filterList.toMutableList()
                    afterFilterList.add(afterFilterCategoryItem)
                } else {
                    reportCategoryFilter(afterFilterCategoryItem)
                    LogUtils.i(
                        "filterList is null and the category is: %s",
                        afterFilterCategoryItem.categoryName
                    )
                }
            }
            // The collected card results then go to a fire-and-forget job on a new IO scope;
            // filterData returns without waiting for it.
            LogUtils.i("categoryList = $cardInfoList")

            //上报Card信息
            CoroutineScope(Dispatchers.IO).launch(block = CardFilterReportJob(cardInfoList, null) as suspend CoroutineScope.() -> Unit)

            //频控筛选
            return modelLazy.value.serviceCategoryFreqCtrlFilter(afterFilterList)
        } catch (e: ConcurrentModificationException) {
            // Only this exception is caught. The categories accepted so far are returned as they
            // are, so the report job and frequency control are both skipped.
            LogUtils.e("filterData has ConcurrentModificationException")
            return afterFilterList
        }
    }

    /**
     * Frequency control of the shelf categories (body as in CategoryFreqCtrlFilterBlock): the
     * operation services' frequency-control entries go to the HOS "remoteReachFreqCtrl" call, and the
     * services it reports as triggered leave their category. Any failure keeps the list unfiltered.
     */
    private suspend fun FrequencyControlFilter.serviceCategoryFreqCtrlFilter(
        serviceCategoryList: ArrayList<CategoryItem>
    ): ArrayList<CategoryItem> = withContext(Dispatchers.IO) {
        LogUtils.d("freqCtrlFilter serviceCategoryList = ${serviceCategoryList.size}")
        // Every service of every category may add entries to params. An empty params list means
        // that no HOS request is made.
        val params = ArrayList<FreqCtrFilterParam>()
        serviceCategoryList.forEach { category ->
            category.serviceList?.forEach { FrequencyControlFilter.appendFrequencyFilters(this@serviceCategoryFreqCtrlFilter, params, it) }
        }
        if (params.isEmpty()) {
            LogUtils.d("freqCtrlFilter freqCtrFilterParams.isEmpty()")
            return@withContext serviceCategoryList
        }
        LogUtils.d("freqCtrlFilter freqCtrFilterParamsSize = ${params.size}")
        // execute() blocks until the response arrives, which is why the whole body runs inside
        // withContext(Dispatchers.IO).
        val request = HosRequest.Builder().setMethod("remoteReachFreqCtrl")
            .setParams(RequestFreControlInfo(params).toJson()).build()
        val response = FrequencyControlFilter.getClient(this@serviceCategoryFreqCtrlFilter).newCall(request).execute()
        LogUtils.d("freqCtrlFilter response = $response")
        // A failed response leaves every category untouched; only the message and code are logged.
        if (!response.isSuccess) {
            LogUtils.d("freqCtrlFilter request failure, msg = ${response.message} , code = ${response.code}")
            return@withContext serviceCategoryList
        }
        // Only results whose trigger is exactly true are kept. Missing data or a parse exception
        // yields an empty list, which returns the categories unfiltered.
        val triggered = try {
            response.data?.let { MoshiUtils.fromJson<List<FreqCtrlTriggerResult>>(it, TriggerResultListType().type) }
                .orEmpty().filter { it.trigger == true }
        } catch (e: Exception) {
            LogUtils.e(e, "triggerFreqCtrlIdentifies to object failure")
            emptyList()
        }
        if (triggered.isEmpty()) {
            LogUtils.d("freqCtrlFilter All did not trigger frequency control")
            return@withContext serviceCategoryList
        }
        // Mutates the given categories in place and returns the same list instance. A category
        // emptied here stays in the list.
        serviceCategoryList.forEach { category ->
            category.serviceList = filterTriggeredResults(category.serviceList, triggered, "1", null)?.toMutableList()
        }
        serviceCategoryList
    }

    /**
     * Display check of one remaining service (runs on the IO dispatcher). When the version must be
     * judged (positive revision), the check re-reads the installed package state.
     */
    private fun filterDelay(isNeedToJudgeVersion: Boolean, revision: Long?, params: CardDisplayParams): Boolean {
        // The revision only reaches the log; the check itself depends only on the flag carried
        // into forceRefresh.
        LogUtils.d("filterDelay revision = $revision")
        return CardDisplayChecker.matches(params.copy(forceRefresh = isNeedToJudgeVersion))
    }

    /**
     * @desc 构建分区卡片过滤结果数据
     */
    private fun buildCategoryBean(
        serviceList: List<Service>?, filterService: List<Service>?,
        categoryItem: CategoryItem, filterListSize: Int
    ): CategoryBean {
        // Each entry has the form outcome_cardId_index_size. For example, a kept second service
        // with card id c9 and size M gives "s_c9_1_M", while a dropped one gives "f_c9_1_M".
        val filterCardList: MutableList<String> = mutableListOf()
        serviceList?.forEach { serviceItem ->
            if (filterService != null) {
                // contains and indexOf rely on equals, so duplicate services share the first
                // match's index.
                val cardInfo = if (filterService.contains(serviceItem)) "s" else "f"
                val cardInfoBuffer = StringBuffer()
                cardInfoBuffer.append(cardInfo).append("_")
                    .append(serviceItem.card?.cardId)
                    .append("_").append(serviceList.indexOf(serviceItem)).append("_")
                    .append(serviceItem.card?.size)
                LogUtils.i("cardInfoBuffer = $cardInfoBuffer")
                filterCardList.add(cardInfoBuffer.toString())
            } else {
                // When the kept list is null, no entry is written and the bean is returned with an
                // empty card list.
                LogUtils.e("afterFilterList is null!And the categoryName is ${categoryItem.categoryName}")
            }
        }
        LogUtils.i("filterCardList = $filterCardList")
        return CategoryBean(
            categoryItem.categoryCode,
            filterListSize, filterCardList
        )
    }

    /**
     * @desc 刷新楼层数据
     */
    fun refreshFloorData(
        categoryListData: MutableLiveData<List<CategoryItem>>,
        categoryList: List<CategoryItem>, isLoadRealCard: Boolean
    ) {

        // Runs on the main dispatcher because LiveData.value may be set only on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            LogUtils.i("refreshFloorData loadRealCard=$isLoadRealCard")
            // If the current value already contains every incoming category, the event bus is told
            // to load real cards and loadRealCardFlag is left as it was. Otherwise the flag takes
            // isLoadRealCard.
            if (categoryListData.value?.containsAll(categoryList) == true) {
                LogUtils.i("refreshFloorData current dada is same as the last time,so not refreshFloorData")
                LiveEventBus.get(
                    "eventBusNeedLoadRealCard",
                    Boolean::class.java
                ).post(true)
            } else {
                LogUtils.i("refreshFloorData not contain categoryList")
                loadRealCardFlag = isLoadRealCard
            }
            // A new list is published in both branches, so observers are notified even when the
            // content matched.
            categoryListData.value = ArrayList(categoryList)
        }
    }

    /**
     * @desc 对卡片排序，使S尺寸卡片两两相邻
     */
    fun sortRangeCards(data: ArrayList<RangeCard>): ArrayList<RangeCard> {
        // sIndex counts the S cards seen so far. lastSCardIndex tracks the position of the most
        // recent unpaired S card, or of the partner just inserted next to it.
        var sIndex = 0
        var lastSCardIndex = 0
        val rangeCardList = ArrayList<RangeCard>()
        data.forEach { rangeCard ->
            if (rangeCard.card?.size == "S") {
                // An odd-numbered S card is inserted right after its partner, which shifts the
                // later cards right. For example, [S1, M1, S2] becomes [S1, S2, M1].
                if (sIndex % 2 != 0) {
                    lastSCardIndex++
                    rangeCardList.add(lastSCardIndex, rangeCard)
                } else {
                    rangeCardList.add(rangeCard)
                    // The card was just appended, so indexOf finds the last position unless an
                    // equal card sits earlier in the list.
                    lastSCardIndex = rangeCardList.indexOf(rangeCard)
                }
                sIndex++
            } else {
                rangeCardList.add(rangeCard)
            }
        }
        // 末尾不是S卡且S卡数量为奇数时，将落单的S卡移到末尾
        if (rangeCardList.size > 0) {
            val size = rangeCardList.last().card?.size
            // When the S count is odd and the list ends in a different size, the lone S card moves
            // to the end. For example, [S1, M1] becomes [M1, S1], while [M1, S1] stays as it is.
            if (size != "S" && sIndex % 2 != 0) {
                rangeCardList[lastSCardIndex].let {
                    // remove drops the first element equal to it, which is then added back at the
                    // end.
                    rangeCardList.remove(it)
                    rangeCardList.add(it)
                }
            }
        }
        return rangeCardList
    }

    /**
     * @desc 应用分区过滤情况上报
     */
    private fun reportCategoryFilter(categoryItem: CategoryItem) {
        LogUtils.i("categoryFilterReport and category is %s", categoryItem)
        // Sends one tracking event for each category that was filtered to nothing. LinkedHashMap
        // keeps the field order. category_type is included only when the category has a type, and
        // every other value is a fixed string.
        TrackManagerImpl.instance.trackEvent(0,
            "880601127", LinkedHashMap<String, String>().apply {
                put("tp_id", "SA5")
                put("tp_name", "card_choice_page")
                put("category_name", categoryItem.categoryName)
                put("category_id", categoryItem.categoryCode)
                categoryItem.type?.let { put("category_type", it) }
                put("service_type", "0")
                put("error_code", "2")
            }
        )

    }

    /**
     * @desc UniformModel 转换服务对象
     * @return ServiceJson
     */
    fun toServiceJson(uniform: UniformModel): ServiceJson {
        val cardId = uniform.cardInfo?.cardBaseInfo?.cardId
        val cardType = uniform.cardInfo?.cardParam?.cardType
        val cardSize = uniform.cardInfo?.cardBaseInfo?.cardSize
        val jsParam = uniform.cardInfo?.cardParam?.jsParam?.showUrl
        val previewImg = uniform.cardInfo?.presentInfo?.previewImg
        // For card type 3 the package name comes from the js parameters; for every other type it
        // comes from the widget parameters.
        val packageName =
            if (cardType == 3) uniform.cardInfo?.cardParam?.jsParam?.showPackageName
            else uniform.cardInfo?.cardParam?.widgetParam?.showPackageName
        val className = uniform.cardInfo?.cardParam?.widgetParam?.showClassName
        val appName = uniform.cardInfo?.belongAppInfo?.appName
        val appIconUrl = uniform.cardInfo?.belongAppInfo?.appIconUrl
        val versionName = uniform.cardInfo?.cardParam?.jsParam?.versionCode
        val widgetVersion = uniform.cardInfo?.cardParam?.widgetParam?.minVersion
        val minPlatformVersionInt = uniform.cardInfo?.cardParam?.widgetParam?.minAndroidApiLevel
        val minPlatformVersion = uniform.cardInfo?.cardParam?.jsParam?.minPlatformVersion
        val previewType = uniform.cardInfo?.cardBaseInfo?.previewType?.toInt()
        val oneTouchAddType = uniform.cardInfo?.cardBaseInfo?.oneTouchAddType?.toInt()
        // Fields with no counterpart in the uniform model are passed as null. versionCode comes
        // from the js parameters, while minVersion and minAndroidApiLevel come from the widget
        // parameters.
        val cardJson = CardJson(
            cardId = cardId,
            type = cardType,
            size = cardSize,
            isDefault = null,
            showUrl = jsParam,
            showImgUrl = previewImg,
            adaptDevices = null,
            showPackageName = packageName,
            showClassName = className,
            appName = appName,
            appIconUrl = appIconUrl,
            versionCode = versionName,
            minVersion = widgetVersion,
            minAndroidApiLevel = minPlatformVersionInt,
            minPlatformVersion = minPlatformVersion,
            previewType = previewType,
            onTouchAddType = oneTouchAddType
        )
        // A missing service id falls back to an empty string, while other absent values stay null.
        val serviceId = uniform.cardInfo?.cardBaseInfo?.serviceId ?: ""
        val serviceName = uniform.cardInfo?.presentInfo?.serviceName
        val brief = uniform.cardInfo?.presentInfo?.brief
        val serviceKey = uniform.cardInfo?.cardParam?.nativeParam?.serviceKey
        val picIconSmallUrl = uniform.iconInfo?.presentInfo?.picIconSmallUrl
        val pState = uniform.cardInfo?.cardBaseInfo?.pState
        val categoryCode = uniform.launchInfo?.extBizInfo?.categoryCode
        val reportInfo = uniform.launchInfo?.reportInfo

        // uniformModelJson carries the source model next to the flattened fields.
        return ServiceJson(
            serviceId = serviceId,
            serviceName = serviceName,
            brief = brief,
            needLogin = null,
            serviceKey = serviceKey,
            adaptUserType = null,
            picIconSmallUrl = picIconSmallUrl,
            card = cardJson,
            operationInfo = null,
            menus = null,
            pstate = pState,
            recallType = null,
            recallAppInfo = null,
            categoryCode = categoryCode,
            reportInfo = reportInfo,
            uniformModelJson = uniform
        )
    }

    /**
     * 获取屏幕宽度
     *
     * @param context 上下文
     * @return 返回屏幕宽度大小
     */
    fun getScreenWidth(context: Context?): Int {
        // On a pad the width comes from the given context and is 0 when the context is null. The
        // system Resources values feed only the log line.
        val screenWidth: Int = if (DeviceUtils.isPad()) {
            val resource = Resources.getSystem()
            val configuration = Resources.getSystem().displayMetrics
            LogUtils.i("resource = $resource,configuration = $configuration")
            context?.resources?.displayMetrics?.widthPixels ?: 0
        } else if (!DeviceUtils.isOpenTahitiOrPad()) {
            // Takes the shorter screen edge, so the result does not depend on rotation. For
            // example, 2400×1080 gives 1080 in both orientations.
            minOf(
                AppContext.appContext.getScreenWidth(),
                AppContext.appContext.getScreenHeight()
            )
        } else {
            AppContext.appContext.getScreenWidth()
        }
        LogUtils.d("screenWidth = $screenWidth")
        return screenWidth
    }

    /**
     * @desc 加载真实卡片
     * @param cardViewLayout 卡片容器布局
     * @param realCard 真实卡片
     * @param realCardType 卡片类型
     * @param realCardWidth 真实卡片宽度
     * @param realCardHeight 真实卡片高度
     * @param dataType 卡片数据来源(日志)
     */
    fun showRealCard(
        cardViewLayout: CustomShadowLayout, realCard: View, realCardType: Int,
        realCardWidth: Int, realCardHeight: Int, dataType: String?
    ) {
        LogUtils.i("loadRealCard() loading real card")
        (realCard.parent as ViewGroup?)?.let { parentView ->
            parentView.layoutTransition = null
            realCard.clearAnimation()
            parentView.removeView(realCard)
        }
        val firstChild = cardViewLayout.getChildAt(0)
        // Any other child, or more than one child, is cleared so that the layout ends up holding
        // only realCard.
        if ((firstChild != null && firstChild != realCard) || cardViewLayout.childCount > 1) {
            LogUtils.d("loadRealCard() removeAllViews=$dataType")
            cardViewLayout.removeAllViews()
        }
        cardViewLayout.visibility = View.VISIBLE
        // A failed addView is only logged; the layout params below are still applied to the card.
        try {
            cardViewLayout.addView(realCard)
            LogUtils.i("loadRealCard() addView=$dataType")
        } catch (e: Exception) {
            LogUtils.e("loadRealCard() addView type=$realCardType failed!,message=${e.message}")
        }
        // addView supplies default layout params when the card had none. Types 1 and 3 get the
        // given pixel size, and every other type fills its parent. Assigning the params back
        // requests a new layout.
        realCard.layoutParams = realCard.layoutParams?.apply {
            when (realCardType) {
                1,
                3 ->
                    run {
                        width = realCardWidth
                        height = realCardHeight
                    }

                else -> {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }
    }

    /**
     * Moshi generates a JSON adapter for this class at compile time. expPolicyCode is the only
     * property without a default, so Kotlin callers must pass it explicitly.
     */
    @JsonClass(generateAdapter = true)
    data class ExtraBean(
        var algold: String? = null,
        var algoTraceId: String? = null,
        var algoGroupId: String? = null,
        var sourceType: String? = null,
        var expPolicyCode: String?,
        var sdkSourceType: String? = null,
        var channelId: String? = null
    )
}
