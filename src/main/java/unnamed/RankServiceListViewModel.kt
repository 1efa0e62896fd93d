/*
 * Runs a ranking-list screen. refreshRankServices fetches rank data through cardRepository, can
 * load operation resources for the rank's spaces through adRepository, builds the combined model
 * list on Dispatchers.Default and publishes it with loading states through uiState. A successful
 * refresh keeps its remote data and chosen resources in two fields, which onAppInstallStateChanged
 * reuses to rebuild the list without a request. The refresh also stores the resources in
 * RankOperationUtil's memoryCache by rankId, so a later refresh with useMemoryCache can show them
 * early. Each launch cancels the previous job of its kind, and the filter helpers pass candidates
 * through CardFilterRegistry.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.servicecardcenter.bean.SpaceInfo
import com.hihonor.servicecardcenter.feature.cardservice.data.bean.Rank
import com.hihonor.servicecardcenter.feature.cardservice.data.bean.RankServiceListData
import com.hihonor.servicecardcenter.feature.cardservice.domain.model.RankServiceModel
import com.hihonor.servicecardcenter.feature.cardservice.domain.model.RankServiceModel.OperationResourceGroup
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RankServiceListViewModel(app: Application): AndroidViewModel(app) {

    /** 仓库，使用懒加载创建 CardRepository **/
    private val cardRepository by lazy(CardRepositoryFactory)

    /** 仓库，使用懒加载创建 BusinessPushUseCase **/
    private val adRepository by lazy(AdRepositoryFactory)

    /**
     * Starts from a default RankServicesUiState. Every update goes through copyAndEmit with copy,
     * so any field not named in a copy keeps its last value.
     */
    private val mutableUiState = MutableLiveData(RankServicesUiState())

    /**
     * This is the same object as mutableUiState, so observers receive every value this class
     * emits.
     */
    val uiState: MutableLiveData<RankServicesUiState> = mutableUiState

    /**
     * 每次刷新排行榜返回的内容
     */
    private var rankServiceListData: RankServiceListData? = null

    /**
     * 最近一次加载的运营资源
     */
    private var operationResourceGroups: List<OperationResourceGroup>? = null

    /**
     * Holds the rebuild started by onAppInstallStateChanged. The next call cancels it, and so does
     * refreshRankServices once fresh remote data has arrived.
     */
    private var appInstallStateJob: Job? = null

    /**
     * Holds the current refresh. A new call cancels it, and it is reset to null when a refresh
     * ends in success or failure.
     */
    private var refreshJob: Job? = null

    /**
     * 加载广告类型的数据
     */
    suspend fun loadRankAdvertises(
        areaCode: Int, rank: Rank?, isRecommend: Boolean
    ): List<OperationResourceGroup> {
        // Returns at most one resource per space. Spaces for areaCode are kept when their locKey
        // equals rankId, and resources are bound to spaces by boothId. They are then card-filtered
        // with exposure reporting and dropped when their serviceId was already chosen for an
        // earlier space. Example: space A yields s1 and s2, and space B yields s1 and s3. A keeps
        // s1 and reports s2, while B drops s1 as a duplicate and keeps s3, giving [A:s1, B:s3]. A
        // failed or empty step returns an empty list rather than throwing.
        Logger.d("RankServiceListViewModel", "rankOperationTAG-> start try request ad data,areaCode = $areaCode")
        //如果运营推荐权益开关未开启则不请求广告服务
        if (!isRecommend) {
            Logger.e("RankServiceListViewModel", "rankOperationTAG-> recommendation switch is closed")
            RankOperationUtil.instance.trackNotRequestSpaceCode("440004", rank, null)
            return emptyList()
        }
        //使用排行榜的areacode=3来调用Hosdk的接口，获取到广告类型数据，广告位的数据
        val spaceInfoList = adRepository.querySpaceList(areaCode).getOrNull()
        // This local list shadows the field of the same name. The field itself is written only by
        // refreshRankServices.
        val operationResourceGroups = mutableListOf<OperationResourceGroup>()
        if(spaceInfoList.isNullOrEmpty()) {
            Logger.d("RankServiceListViewModel", "rankOperationTAG-> spaceInfoList is Empty")
            RankOperationUtil.instance.trackNotRequestSpaceCode("440001", rank, null)
            return emptyList()
        }
        Logger.d("RankServiceListViewModel", "rankOperationTAG-> spaceInfoList filter rankId = ${rank?.rankId}")
        //根据rankId过滤掉不需要的广告位资源
        val filteredSpaceInfoList = spaceInfoList.filter { spaceInfo: SpaceInfo ->
            val locKey = spaceInfo.locInfo?.locKey
            // When rank is null the right side is null, so only spaces without a locKey survive.
            // Each rejected space is tracked on its own.
            val isRankServiceSpace = locKey == rank?.rankId
            if(!isRankServiceSpace) {
                RankOperationUtil.instance.trackNotRequestSpaceCode("440005", rank, spaceInfo)
            }
            isRankServiceSpace
        }
        if (filteredSpaceInfoList.isEmpty()) {
            Logger.e("RankServiceListViewModel", "rankOperationTAG-> all spaceInfo filtered")
            return emptyList()
        }
        Logger.d("RankServiceListViewModel", "rankOperationTAG-> start request 4 hos sdk filteredSpaceInfoList = $filteredSpaceInfoList")
        val params = linkedMapOf<String, String>()
        params["area_code"] = "3"
        //将空间编码的数据，拼接成字符串
        val spaceCodes = mutableListOf<String?>()
        filteredSpaceInfoList.forEach{spaceInfo: SpaceInfo -> spaceCodes.add(spaceInfo.spaceCode)}
        // List.toString gives the bracketed form. For example, codes a and b become "[a, b]", and
        // a null code is written as null.
        params["space_codes"] = spaceCodes.toString()
        TrackManagerImpl.getInstance().trackEvent(0, "880601137", params)
        //根据广告位请求运营资源
        val operationResources = adRepository.queryOperationResources(
            isRecommend, filteredSpaceInfoList
        ).getOrElse { exception ->
            Logger.e("RankServiceListViewModel", exception, "rankOperationTAG-> -> loadResource failure")
            // Non-local return: a failed query ends loadRankAdvertises with an empty list instead
            // of propagating the exception.
            return emptyList()
        }
        val operationResourceSize = operationResources.size
        Logger.d("RankServiceListViewModel","rankOperationTAG-> requestAdvertises successful,operationResourceSize = $operationResourceSize")
        //运营资源为空直接返回
        if (operationResources.isNullOrEmpty()) {
            return operationResourceGroups
        }
        //运营资源不为空则要将其与广告位绑定
        filteredSpaceInfoList.forEach {spaceInfo: SpaceInfo ->
            val boothId = spaceInfo.spaceCode
            // A resource is bound to a space only when its boothId equals that space's spaceCode.
            // Resources that match no filtered space are never used.
            val operationList = operationResources.filter {operationResource: OperationResource -> operationResource.baseInfo.boothId == boothId}
            if (operationList.isNullOrEmpty()) {
                Logger.d("RankServiceListViewModel", "rankOperationTAG-> ${spaceInfo.spaceName}:${spaceInfo.spaceCode} operationResource isNullOrEmpty ")
                return@forEach
            }
            //上传权益进入日志
            RankOperationUtil.instance.uploadHaDataTracker(operationList, spaceInfo,null)

            val operationResourceGroup = operationList.map {operationResource -> OperationResourceGroup(operationResource = operationResource, spaceInfo = spaceInfo)}
            // Passing true makes the filter receive the resource and report exposure for it.
            val filteredOperationResourceGroup = this.filterOperationResourceGroups(operationResourceGroup, true)
            if (filteredOperationResourceGroup.isNullOrEmpty()) {
                Logger.d("RankServiceListViewModel","rankOperationTAG-> ${spaceInfo.spaceName}:${spaceInfo.spaceCode} all operationResource filtered")
                return@forEach
            }
            val deduplicationOperationResourceGroup = mutableListOf<OperationResourceGroup>()
            for (i in filteredOperationResourceGroup.indices) {
                val currentOperationResourceGroup = filteredOperationResourceGroup[i]
                val currentServiceId = currentOperationResourceGroup.operationResource.cardInfo?.serviceId
                Logger.d("RankServiceListViewModel", "rankOperationTAG-> currentServiceId = $currentServiceId")
                var allowAdd = true
                // Compares only with resources already chosen for earlier spaces, not with others
                // in the current space. Two null serviceIds count as equal, so resources without
                // cardInfo dedupe against each other.
                for (j in operationResourceGroups.indices) {
                    val targetServiceId = operationResourceGroups[j].operationResource.cardInfo?.serviceId
                    Logger.d("RankServiceListViewModel", "rankOperationTAG-> targetServiceId = $targetServiceId")
                    if (currentServiceId == targetServiceId) {
                        allowAdd = false
                    }
                }
                if (!allowAdd) {
                    RankOperationUtil.instance.uploadNoDisplayReasonTracker(currentOperationResourceGroup.operationResource, "1007")
                }
                if (allowAdd) deduplicationOperationResourceGroup.add(currentOperationResourceGroup)
            }
            if (deduplicationOperationResourceGroup.isNullOrEmpty()) {
                Logger.d("RankServiceListViewModel","rankOperationTAG-> ${spaceInfo.spaceName}:${spaceInfo.spaceCode} all operationResource deduplicated")
                return@forEach
            }
            // Only the first surviving resource of each space is shown. The rest are reported with
            // their own reason code.
            deduplicationOperationResourceGroup.forEachIndexed {group_index: Int, operationResourceGroup: OperationResourceGroup ->
                if (group_index == 0) {
                    operationResourceGroups.add(operationResourceGroup)
                } else RankOperationUtil.instance.uploadNoDisplayReasonTracker(operationResourceGroup.operationResource, "1002")}
        }
        return operationResourceGroups
    }

    /**
     * 从内存中取到上一次安装应用排行榜的数据
     */
    private suspend fun fetchRankServiceData(rankId: String?, ignoreOp: Boolean) {
        // Non-local return: when this fetch fails, nothing is emitted and refreshRankServices goes
        // on to its remote fetch.
        val remoteRankServices = cardRepository.fetchRankServices(true, rankId, false).getOrElse {
            return  // 如果获取不到, 那就不走这个分支了
        }
        // Reads the cache only under the same condition that refreshRankServices uses to write it:
        // a non-empty rankId and ignoreOp false.
        val advertises = if (!rankId.isNullOrEmpty() && !ignoreOp) {
            RankOperationUtil.instance.memoryCache[rankId] ?: emptyList()
        } else emptyList()
        // List building runs off the main thread, and the withContext scope is passed in as the
        // builder's scope.
        val rankServiceModels = withContext(Dispatchers.Default) {
            rankServiceModels(this, remoteRankServices, advertises) }
        // An empty list is not emitted, so the current data stays. loadingState is left at
        // Refreshing, as set by the caller.
        if (rankServiceModels.isNotEmpty() == true) {
            mutableUiState.copyAndEmit {
                copy(data = rankServiceModels, defaultShowSize = remoteRankServices.getDefaultShowSize())
            }
        }
    }

    /**
     * 通知页面状态.
     */
    fun onAppInstallStateChanged() {
        Logger.d("RankServiceListViewModel", "handleAppInstallStateChangedEvent")
        appInstallStateJob?.cancel()
        appInstallStateJob = viewModelScope.launch {
            // There is nothing to rebuild before the first successful refresh.
            val remoteRankServices = rankServiceListData ?: return@launch
            // Filters the stored resources again with isAdvertising false. The rebuilt list then
            // follows current filter results without reporting exposure again or making a request.
            val advertises = operationResourceGroups?.let { filterOperationResourceGroups(it,false) } ?: emptyList()
            val rankServiceModels = withContext(Dispatchers.Default) {
                rankServiceModels(this, remoteRankServices, advertises) }
            mutableUiState.copyAndEmit {
                copy(
                    loadingState = LoadState.RefreshSuccess,
                    data = rankServiceModels,
                    defaultShowSize = remoteRankServices.getDefaultShowSize()
                )
            }
        }
    }

    fun refreshRankServices(
        rank: Rank?,
        ignoreOp: Boolean,
        isRecommend: Boolean,
        useMemoryCache: Boolean
    ) {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            val rankId = rank?.rankId.orEmpty()
            Logger.d("RankServiceListViewModel", "refreshRankServices isFirst = $useMemoryCache  rankId = $rankId ")
            // Refreshing is emitted before any cached or remote data and stays until success or
            // failure is emitted.
            mutableUiState.copyAndEmit { copy(loadingState = LoadState.Refreshing) }
            // rankId is already orEmpty here, so a null rank reaches fetchRankServiceData as an
            // empty string and skips the cache lookup.
            if (useMemoryCache) fetchRankServiceData(rankId, ignoreOp)
            val remoteRankServices = cardRepository.fetchRankServices(false, rank?.rankId.orEmpty(), isRecommend)
                .getOrElse { exception ->
                    Logger.e("RankServiceListViewModel", "rankOperationTAG-> requireCloudData error msg = ${exception.message}")
                    // Only loadingState and error change, so any data shown earlier, including
                    // cached data, stays visible. The stored fields keep the previous refresh's
                    // values.
                    mutableUiState.copyAndEmit {
                        copy(loadingState = LoadState.RefreshFailure, error = exception)
                    }
                    refreshJob = null
                    return@launch
                }
            val normalRankServicesSize = remoteRankServices.normalRankServiceList?.size ?: 0
            val specialRankServiceSize = remoteRankServices.specialRankServiceList?.size ?: 0
            val alternateServiceSize = remoteRankServices.alternateServiceList?.size ?: 0
            Logger.d("RankServiceListViewModel","remoteSuccess normalRankServicesSize = $normalRankServicesSize," +
                        "specialRankServiceSize = $specialRankServiceSize,alternateServiceSize = $alternateServiceSize")

            // Fresh data is about to replace rankServiceListData, so a rebuild from the older data
            // must not emit after this point.
            appInstallStateJob?.cancel()
            val advertises = if(ignoreOp) {
                Logger.d("RankServiceListViewModel-> noNeedAdvertising is true. Do not request advertising data!")
                emptyList()
            } else {
                val spaceSize = 3
                loadRankAdvertises(spaceSize, rank, isRecommend).also {
                    Logger.d("RankServiceListViewModel-> noNeedAdvertising is false. advertises_size = ${it.size}")
                }
            }
            // Built before any field is updated, so cancellation during this step leaves the
            // previous refresh's fields intact.
            val rankServiceModels = withContext(Dispatchers.Default) {
                rankServiceModels(this, remoteRankServices, advertises) }
            rankServiceListData = remoteRankServices
            // 上一次未曝光的运营资源上报不展示原因
            operationResourceGroups?.forEach{ val operationResource = it.operationResource
                if (!operationResource.isExposed()) {
                    RankOperationUtil.instance.uploadNoDisplayReasonTracker(operationResource, "20024")
                } }

            //广告运营上报,你没有就不会上报
            advertises.forEach {
                // Each new resource is tracked on its own. With ignoreOp or no resources, this
                // loop does nothing.
                RankOperationUtil.instance.uploadHaDataTracker(listOf(it.operationResource), it.spaceInfo, "4")
            }
            operationResourceGroups = advertises
            // With ignoreOp set, the cache entry for this rankId is left as it was.
            if (rankId.isNotEmpty() && !ignoreOp) RankOperationUtil.instance.memoryCache[rankId] = advertises
            mutableUiState.copyAndEmit {
                copy(
                    loadingState = LoadState.RefreshSuccess,
                    data = rankServiceModels,
                    defaultShowSize = remoteRankServices.getDefaultShowSize()
                )
            }
            refreshJob = null
        }
    }

    /**
     * 过滤被剔除的服务
     */
    fun removeCulledServices(list: List<RankServiceModel>, exclude: List<RankServiceModel>): List<RankServiceModel> {
        // With nothing to exclude, a copy of list is returned, even when list is empty.
        if (exclude.isEmpty()) return list.toList()
        if (list.isNullOrEmpty()) return emptyList()

        val finalList = mutableListOf<RankServiceModel>()
        // Compares by serviceId across both model kinds, doing one check per pair. Example: list
        // [A(s1), B(s2)] with exclude [C(s2)] gives [A], in the original order. Null serviceIds
        // match each other, so a resource without cardInfo is culled when exclude holds any model
        // with a null serviceId.
        list.forEach { srcModel ->
            val srcServiceId = when (srcModel) {
                is RankServiceModel.RealRankService -> srcModel.rankService.serviceId
                is RankServiceModel.OperationResourceGroup -> srcModel.operationResource.cardInfo?.serviceId
            }
            var matchFilter = false
            exclude.forEach { targModel ->
                val targServiceId = when (targModel) {
                    is RankServiceModel.RealRankService -> targModel.rankService.serviceId
                    is RankServiceModel.OperationResourceGroup -> targModel.operationResource.cardInfo?.serviceId
                }
                if (srcServiceId == targServiceId) {
                    Logger.d("RankServiceListViewModel","$srcModel is culled")
                    matchFilter = true
                }
            }
            if (!matchFilter) finalList.add(srcModel)
        }
        return finalList
    }

    /**
     * 过滤真实服务
     */
    fun filterRealRankServices(rankServiceModels: List<RankServiceModel>?): List<RankServiceModel> {
        if (rankServiceModels.isNullOrEmpty()) {
            return emptyList()
        }

        val ret = mutableListOf<RankServiceModel>()
        rankServiceModels.forEach { realRankServiceModel ->
            realRankServiceModel as RankServiceModel.RealRankService
            // Services without a card are dropped. Unlike the resource filter, this one sets
            // checkExists to true and does not report exposure.
            val result = realRankServiceModel.rankService.card?.let {
                val params = CardFilterInput(
                    packageName = it.showPackageName,
                    widgetName = it.showClassName,
                    versionCode = it.minVersion,
                    operationResource = null,
                    reportExposure = false,
                    cardType = it.type?.toInt(),
                    serviceKey = realRankServiceModel.rankService.serviceKey,
                    checkExists = true,
                    size = it.size,
                    platformVersion = it.minPlatformVersion
                )
                CardFilterRegistry.matches(params)
            } ?: false
            if (result) {
                ret.add(realRankServiceModel)
            }
        }
        return ret
    }

    /**
     * 过滤运营资源.
     * @param list 需要过滤的运营资源列表
     * @param isAdvertising 是否为广告卡片
     */
    private fun filterOperationResourceGroups(list: List<OperationResourceGroup>, isAdvertising: Boolean): List<OperationResourceGroup> {
        if (list.isNullOrEmpty()) return emptyList()
        val realOperationResourceGroups = mutableListOf<OperationResourceGroup>()
        list.forEach { operationResourceGroup ->
            val params = CardFilterInput(
                packageName = operationResourceGroup.operationResource.cardInfo?.widgetInfo?.packageName,
                widgetName = operationResourceGroup.operationResource.cardInfo?.widgetInfo?.className,
                versionCode = operationResourceGroup.operationResource.cardInfo?.widgetInfo?.minAppVersion,
                operationResource = if (isAdvertising) operationResourceGroup.operationResource else null,
                reportExposure = isAdvertising,
                cardType = operationResourceGroup.operationResource.cardInfo?.cardType,
                serviceKey = operationResourceGroup.operationResource.cardInfo?.nativeInfo?.nativeCardType,
                checkExists = false,
                size = operationResourceGroup.operationResource.cardInfo?.cardSize,
                platformVersion = operationResourceGroup.operationResource.cardInfo?.jsInfo?.minPlatformVersion
            )
            // A group is kept only when matches returns true, and surviving groups keep their
            // input order.
            val result = CardFilterRegistry.matches(params)
            Logger.d("RankServiceListViewModel", "rankOperationTAG-> ${operationResourceGroup.operationResource.cardInfo?.serviceName} was filtered ? = $result")
            if (result) {
                realOperationResourceGroups.add(operationResourceGroup)
            }
        }
        return realOperationResourceGroups
    }


    /**
     * Builds the page's list (real services numbered, order services placed, advertises inserted at
     * their space positions) with the list-building lambda RankServiceListSuspendFunction.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rankServiceModels(scope: CoroutineScope, data: RankServiceListData, advertises: List<OperationResourceGroup>): List<RankServiceModel> =
        RankServiceListSuspendFunction(this, data, advertises, null).invoke(scope, null) as List<RankServiceModel>
}
