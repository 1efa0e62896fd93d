package unnamed

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceId
import com.hihonor.servicecardcenter.feature.search.data.SearchRepositoryImpl
import com.hihonor.servicecardcenter.feature.search.data.network.model.SearchFullTextRequest
import com.hihonor.servicecardcenter.feature.search.domain.model.SearchFullInfo
import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.SensInfoLogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CardFilterInput as CardDisplayParams
import unnamed.CardFilterRegistry as CardDisplayChecker

class SearchMatchingViewModel : SearchErrorViewModel() {
    companion object {
        private const val DEFAULT_INDEX = 0
    }

    private val searchRepository: SearchMatchingUseCase by lazy {
        SearchMatchingUseCase(SearchRepositoryImpl.instance)
    }
    var searchKeyword: String? = null
    var isHiBoardAgreed = false
    var isFirstLoad = true
    var matchingNames = MutableLiveData<List<String>>()
    val searchFullInfo = MutableLiveData<SearchFullInfo>()
    var searchMatchingJob: Job? = null

    private fun filterFastAppLinks(list: List<UniformModel>?): List<UniformModel> {
        if (list.isNullOrEmpty()) {
            return emptyList()
        }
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
        val filterList = mutableListOf<UniformModel>()
        for (element in list) {
            val linkList = element.linkInfo?.linkList
            // An element is kept when any of its links qualifies. Types 1 and 3 always pass, type
            // 2 needs the package at its minimum version plus a resolvable deep link, and type 4
            // needs only the SDK package. Other types, or a null link list, drop the element.
            val resultData =
                linkList?.firstOrNull { link ->
                    when (link.linkType.toString()) {
                        "1" -> true
                        "2" -> {
                            if (AppUtils.isExistOfPackage(
                                    link.nativeParam?.pkgName,
                                    link.nativeParam?.minVersionCode
                                )
                            ) {
                                // 未同意协议时不保留该深链
                                if (!isHiBoardAgreed && link.nativeParam?.deepLink == "hnnotepad://notepad-app.com/todo_new") {
                                    // Rejecting only this link moves the search on, so the element
                                    // survives if another link qualifies.
                                    return@firstOrNull false
                                }
                                if (AppUtils.isUriHasResolve(
                                        link.nativeParam?.deepLink ?: "",
                                        link.nativeParam?.pkgName
                                    )
                                ) {
                                    return@firstOrNull true
                                }
                            }
                            false
                        }

                        "3" -> true
                        "4" -> {
                            AppUtils.isExistOfPackage(
                                link.sdkParam?.pkgName,
                                link.sdkParam?.minVersionCode
                            )
                        }

                        else -> false
                    }
                }
            if (resultData != null) {
                filterList.add(element)
            }
        }
        return filterList
    }

    private fun filterCardData(list: List<UniformModel>?): List<UniformModel> {
        if (list.isNullOrEmpty()) {
            return emptyList()
        }
        val tmpList = mutableListOf<UniformModel>()
        for (element in list) {
            // The package comes from widgetParam only when cardType reads "2", and from jsParam
            // otherwise, including when cardType is null.
            val cardDisplayParams = CardDisplayParams(
                packageName = if (element.cardInfo?.cardParam?.cardType.toString() == "2") element.cardInfo?.cardParam?.widgetParam?.showPackageName else element.cardInfo?.cardParam?.jsParam?.showPackageName,
                widgetName = element.cardInfo?.cardParam?.widgetParam?.showClassName,
                versionCode = element.cardInfo?.cardParam?.widgetParam?.minVersion,
                serviceKey = element.cardInfo?.cardParam?.nativeParam?.serviceKey,
                cardType = element.cardInfo?.cardParam?.cardType,
                size = element.cardInfo?.cardBaseInfo?.cardSize,
                platformVersion = element.cardInfo?.cardParam?.jsParam?.minPlatformVersion
            )
            val canDisplay = if (element.cardInfo?.cardBaseInfo?.cardSize == "S" ||
                element.cardInfo?.cardBaseInfo?.cardSize == "M"
            ) {
                CardDisplayChecker.matches(cardDisplayParams)
            } else {
                Logger.d(
                    "SearchMatchingViewModel->",
                    "filterCardData, cardSize is not S or M return!"
                )
                false
            }
            if (canDisplay) {
                tmpList.add(element)
            }
        }
        // 按serviceId把数据分类
        val cardDataGroup = tmpList.groupBy { it.getServiceId() }
        val resultData = mutableListOf<UniformModel>()
        cardDataGroup.values.forEach { element ->
            // 过滤出cardSize=M的卡片，如果有M卡片就加入resultData
            val mFilterList = element.firstOrNull { element1 ->
                element1.cardInfo?.cardBaseInfo?.cardSize == "M"
            }
            if (mFilterList != null) {
                resultData.add(mFilterList)
            } else {
                // 没有M卡片时取第一张S卡片
                val tmpFilterList =
                    element.firstOrNull { element1 -> element1.cardInfo?.cardBaseInfo?.cardSize == "S" }
                if (tmpFilterList != null) {
                    resultData.add(tmpFilterList)
                }
            }
        }
        return resultData
    }

    private fun publishServiceNames(searchFullInfo: SearchFullInfo) {
        val serviceNames = mutableListOf<String>()
        searchFullInfo.quickService?.forEach { element1 ->
            element1.iconInfo?.presentInfo?.serviceName?.let { serviceNames.add(it) }
        }
        searchFullInfo.miniGame?.forEach { element1 ->
            element1.iconInfo?.presentInfo?.serviceName?.let { serviceNames.add(it) }
        }
        searchFullInfo.permanentService?.forEach { element1 ->
            element1.cardInfo?.presentInfo?.serviceName?.let { serviceNames.add(it) }
        }

        // distinct keeps the first occurrence, so quick services outrank mini games, which outrank
        // permanent cards.
        val distinctList = serviceNames.distinct()

        // At most seven names are shown; ten distinct names give the first seven.
        val resultData = if (distinctList.size > 7) distinctList.subList(
            DEFAULT_INDEX,
            7
        ) else distinctList
        // An empty list sends Error even when the filtered data was not empty, for example when no
        // item has a service name.
        if (resultData.isEmpty()) {
            dispatch(SearchErrorIntent.Error)
            matchingNames.value = emptyList()
        } else {
            dispatch(SearchErrorIntent.ContentEmpty)
            matchingNames.value = resultData
        }
        Logger.d(
            "SearchMatchingViewModel->",
            "distinctList.size=${distinctList.size}, resultData.size=${resultData.size}"
        )
    }

    fun getSearchMatchingData(searchKey: String) {
        searchKeyword = searchKey
        // Offline, no request is launched and searchMatchingJob keeps its previous value; the
        // keyword is still stored.
        if (!NetworkMonitor.isNetworkAvailable2()) {
            Logger.d("SearchMatchingViewModel->", "network connect fail")
            dispatch(SearchErrorIntent.ServerError)
        } else {
            Logger.d("SearchMatchingViewModel->", "get searchFullText data")
            searchMatchingJob = CoroutineScope(Dispatchers.IO).launch {
                searchRepository.getSearchMatchingData(SearchFullTextRequest(searchKey))
                    .onSuccess { resultData ->
                        SensInfoLogUtils.printSensLog(
                            218110220,
                            "servicecenter",
                            "快服务",
                            "servicecenter",
                            "com.hihonor.servicecenter",
                            "getSearchFullText",
                            "读取应用软件列表"
                        )
                        // The raw, unfiltered result is posted, so refreshMatchingData can
                        // re-filter it later against the packages installed at that time.
                        searchFullInfo.postValue(resultData)
                        // The agreement state is read only on the first successful load and must
                        // be set before the filtering below, which reads isHiBoardAgreed; later
                        // searches and refreshMatchingData reuse the cached value.
                        if (isFirstLoad) {
                            isFirstLoad = false
                            val context = AppContext.appContext()
                            // 查询负一屏协议状态，resultCode为10001时视为未同意
                            val hiBoardState: Bundle? = ContentProviderHelper.call(
                                context,
                                "content://com.hihonor.hiboard.provider.getFastAppInfo",
                                "hiboard_state",
                                null,
                                null
                            )
                            val resultCode = hiBoardState?.getString("resultCode")
                            Logger.i("HiBoardUtil", "isHiBoardProtocolAgree: resultCode$resultCode")
                            // A missing bundle or resultCode makes equals return false, so
                            // anything but an explicit "10001", including a failed provider call,
                            // counts as agreed.
                            isHiBoardAgreed = !resultCode.equals("10001")
                            Logger.d(
                                "SearchMatchingViewModel->",
                                "getSearchMatchingData isHiBoardProtocolAgree:$isHiBoardAgreed"
                            )
                        }
                        // A null result gives three empty lists.
                        val resultSearchFullinfo = SearchFullInfo(
                            quickService = filterFastAppLinks(resultData?.quickService),
                            miniGame = filterFastAppLinks(resultData?.miniGame),
                            permanentService = filterCardData(resultData?.permanentService)
                        )
                        // The filters run on the IO thread, but publishServiceNames and the empty
                        // branch set LiveData values directly, which needs the main thread.
                        withContext(Dispatchers.Main) {
                            if (resultSearchFullinfo.isEmpty()) {
                                dispatch(SearchErrorIntent.Error)
                                matchingNames.value = emptyList()
                                Logger.d(
                                    "SearchMatchingViewModel->",
                                    "matchingData, searchFullInfo.isEmpty!"
                                )
                            } else {
                                publishServiceNames(resultSearchFullinfo)
                            }
                        }
                    }.onFailure {
                        withContext(Dispatchers.Main) {
                            dispatch(SearchErrorIntent.Error)
                        }
                        // This is still on the IO thread, so postValue is used rather than value.
                        matchingNames.postValue(emptyList())
                        searchFullInfo.postValue(
                            SearchFullInfo(
                                quickService = emptyList(),
                                miniGame = emptyList(),
                                permanentService = emptyList()
                            )
                        )
                        Logger.e("SearchMatchingViewModel->", "get searchFullText failed")
                    }
            }
        }
    }

    /**
     * Must be called on the main thread because it reads and sets LiveData values directly. After
     * a failed load the stored lists are empty, so this ends in Error or ServerError.
     */
    fun refreshMatchingData() {
        val cardSearchFullInfo = searchFullInfo.value
        val resultSearchFullinfo = SearchFullInfo(
            quickService = filterFastAppLinks(cardSearchFullInfo?.quickService),
            miniGame = filterFastAppLinks(cardSearchFullInfo?.miniGame),
            permanentService = filterCardData(cardSearchFullInfo?.permanentService)
        )
        if (resultSearchFullinfo.quickService.isNullOrEmpty() &&
            resultSearchFullinfo.permanentService.isNullOrEmpty() &&
            resultSearchFullinfo.miniGame.isNullOrEmpty()
        ) {
            // With nothing to show, being offline is reported as ServerError and the names are
            // left untouched.
            if (!NetworkMonitor.isNetworkAvailable2()) {
                dispatch(SearchErrorIntent.ServerError)
            } else {
                dispatch(SearchErrorIntent.Error)
                matchingNames.value = emptyList()
            }
        } else {
            // publishServiceNames may send a second intent right after this one.
            dispatch(SearchErrorIntent.ContentEmpty)
            publishServiceNames(resultSearchFullinfo)
        }
    }
}
