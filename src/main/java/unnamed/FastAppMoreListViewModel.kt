/*
 * Backs a paged list: refreshData fetches the first page plus a list of remaining service ids, and
 * loadMore requests those ids in batches of up to 30 and appends what comes back. Both paths drop
 * fetched entries whose service id is already shown, wrap each model as a FeaturedService and pass
 * the list through filterServices, which keeps entries with a usable link or an allowed
 * recall/download, valid material when sourceType is "8", and a match after the frequency-control
 * step. The state LiveData carries the load phase, and dataState carries the accumulated list with
 * a hasMore flag. One isLoading flag is shared by both loaders, so a call made while either runs
 * returns at once. reportFreqCtrlEvent is separate: it packs frequency-control ids into an event
 * and enqueues it without a callback.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hihonor.hos.api.common.HosCallClient
import com.hihonor.hos.api.common.HosRequest
import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.hos.api.operation.model.FrequencyCtrlInfoModel
import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.FrequencyCtrlInfo
import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.HosReportEvent
import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.ReportEventExtra
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getRecallOrDownloadPkg
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceId
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isRecallOrDownload
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isValidMaterialResource
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.shouldShowNonStandardDownOrRecall
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.LinkInfo
import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedMoreRemainService
import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedService
import com.hihonor.servicecardcenter.feature.fastapp.data.model.buildFeatureService
import com.hihonor.servicecardcenter.feature.fastapp.data.model.toOperationResource
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 更多入口页 ViewModel
 */
class FastAppMoreListViewModel(
    app: Application
) : AndroidViewModel(app) {
    private val app = app

    /**
     * Created on first use; remoteMoreService returns either a Success carrying serviceList and
     * remainServiceIds, or another FetchResult that both loaders treat as failure.
     */
    private val recommendRepository by lazy {
        FastAppMoreListUseCase()
    }

    /**
     * Used only by reportFreqCtrlEvent, which takes its client.
     */
    private val freqCtrlUseCase by lazy {
        FreqCtrlUseCase()
    }

    private val dataStateLiveData = MutableLiveData<FeaturedServiceDataState?>()
    private val stateLiveData = MutableLiveData<ListState>()

    /**
     * Exposed as the same MutableLiveData objects as the private fields, so values set from
     * outside also reach observers of this ViewModel.
     */
    val state: MutableLiveData<ListState> = stateLiveData
    val dataState: MutableLiveData<FeaturedServiceDataState?> = dataStateLiveData


    /**
     * Sent as the request source (an empty string when null) and also written into the tracking
     * event.
     */
    var categoryCode: String? = null
    /**
     * Ids not yet fetched: refreshData replaces them, and loadMore consumes them from the front;
     * an empty list means there are no further pages.
     */
    private val remainServices = arrayListOf<FeaturedMoreRemainService>()
    /**
     * Put at the head of a refreshed list, and used to drop duplicates from the first page only;
     * loadMore dedupes against the list currently shown.
     */
    var defaultServices: List<UniformModel> = emptyList()

    /**
     * Must be reset on every exit of both loaders; if it stays true, refreshData and loadMore both
     * return without doing anything.
     */
    private var isLoading: Boolean = false


    // 服务列表
    private var serviceList = arrayListOf<UniformModel>()

    private var loadJob: Job? = null
    var sourceType: String? = null

    var skipNotepadCheck : Boolean = false

    /**
     * 加载更多数据
     */
    fun loadMore() {

        // Also covers the case where no refresh has succeeded yet, because remainServices then
        // starts empty.
        if (isLoading || remainServices.isEmpty()) {
            Logger.e(TAG, "is loading or not hasMore hasMore = ${remainServices.isEmpty()}")
            return
        }

        isLoading = true

        // 取消之前的下拉加载逻辑，避免重复触发
        loadJob?.cancel()

        // Posted before the coroutine starts, so observers see LoadingMore while the request is in
        // flight.
        stateLiveData.value = ListState.LoadingMore

        viewModelScope.launch {

            // 取出当前这次的批量service
            var currentBatchIds: List<FeaturedMoreRemainService>
            // With 75 ids left the batch is the first 30; with 20 left, the whole list is sent.
            currentBatchIds = if (remainServices.size < MORE_BATCH_LOAD_SIZE) {
                // 留存的数据小于批量加载的数量，则一起请求
                remainServices
            } else {
                remainServices.subList(0, MORE_BATCH_LOAD_SIZE)
            }

            // 对现有的列表进行分页加载
            val moreResult = recommendRepository.remoteMoreService(
                source = categoryCode.orEmpty(), serviceLimits = currentBatchIds
            )

            // On failure, remainServices is left as it was, so the next loadMore requests the same
            // batch again.
            if (moreResult is FastAppMoreListUseCase.FetchResult.Success) {
                serviceList.addAll(moreResult.data.serviceList ?: emptyList())
                remainServices.removeAll(currentBatchIds)

                val hasMore = remainServices.isNotEmpty()
                Logger.d(TAG, "hasMore = $hasMore moreSize = ${remainServices.size}")

                // Models already on screen, used so that entries repeated across pages are not
                // shown twice.
                val oldUniformServices =
                    dataStateLiveData.value?.data?.mapNotNull { item -> item.uniform } ?: emptyList()

                val mergesList = mergeServices(oldUniformServices, moreResult.data.serviceList ?: emptyList())

                val uniformServices = mergesList.map {
                    it.buildFeatureService()
                }.filterServices(null)

                // 如果当前这批的数据全部被过滤了，则继续下拉加载
                if (uniformServices.isEmpty() && hasMore) {
                    isLoading = false
                    loadMore()
                } else {
                    // Appends to the current list rather than replacing it. If the last batch is
                    // filtered out completely, the old list is posted again with hasMore false.
                    val mergesServices = arrayListOf<FeaturedService>()
                    mergesServices.addAll(dataStateLiveData.value?.data ?: emptyList())
                    mergesServices.addAll(uniformServices)

                    dataStateLiveData.value = FeaturedServiceDataState(
                        data = mergesServices, hasMore = hasMore
                    )
                    stateLiveData.value = ListState.LoadMoreSuccess
                    isLoading = false
                }

            } else {
                Logger.e(TAG, "loadMore RecommendSubjectData error")
                stateLiveData.value = ListState.LoadMoreError
                isLoading = false
                return@launch
            }
        }
    }

    /**
     * 刷新数据
     */
    fun refreshData() {

        // 如果正在加载,则不再处理
        if (isLoading) {
            return
        }
        isLoading = true

        // 取消之前的加载逻辑，避免重复触发
        loadJob?.cancel()

        // The Loading state is posted only when defaultServices is empty.
        viewModelScope.launch {
            Logger.d(TAG, "has default = ${defaultServices.isNotEmpty()}")
            if (defaultServices.isEmpty()) {
                stateLiveData.value = ListState.Loading
            }

            // An empty serviceLimits asks for the first page, and the response also carries the
            // ids for later loadMore calls.
            val subjectResult = recommendRepository.remoteMoreService(
                source = categoryCode.orEmpty(), serviceLimits = emptyList()
            )

            if (subjectResult is FastAppMoreListUseCase.FetchResult.Success) {

                // 刷新数据
                serviceList.clear()
                serviceList.addAll(subjectResult.data.serviceList ?: emptyList())

                remainServices.clear()
                remainServices.addAll(subjectResult.data.remainServiceIds ?: emptyList())

                val hasMore = remainServices.isNotEmpty()
                Logger.d(TAG, "hasMore = $hasMore moreSize = ${remainServices.size}")

                val mergesList = mergeServices(defaultServices, subjectResult.data.serviceList ?: emptyList())

                // Defaults come first, followed by the fetched entries not among them. For
                // example, defaults [A, B] and fetched [B, C] give A, B, C before filtering.
                // Defaults can themselves be filtered out.
                val uniformServices = (defaultServices + mergesList).map {
                    it.buildFeatureService()
                }.filterServices(null)
                // If nothing survives filtering, Error is posted and the previous dataState is
                // kept.
                if (uniformServices.isNotEmpty()) {
                    dataStateLiveData.value = FeaturedServiceDataState(
                        data = uniformServices, hasMore = hasMore
                    )
                    stateLiveData.value = ListState.Success
                } else {
                    stateLiveData.value = ListState.Error
                }
            } else {
                Logger.e(TAG, "getRecommendSubjectData error")
                stateLiveData.value = ListState.Error
            }
            // Reached after both success and failure, so a failed refresh still allows a retry.
            isLoading = false
        }
    }

    private suspend fun mergeServices(
        defaultSubjects: List<UniformModel>, serviceSubjects: List<UniformModel>
    ): List<UniformModel> {
        // The comparison is nested, so its cost grows with defaults times fetched; with no
        // defaults the fetched list is returned unchanged.
        return withContext(AppConstants.dispatcher) {
            // The service entries whose service id is not among the defaults (ServiceDuplicatesFilter's rule).
            if (defaultSubjects.isEmpty()) {
                serviceSubjects
            } else {
                serviceSubjects.filter { service -> defaultSubjects.none { it.getServiceId() == service.getServiceId() } }
            }
        }
    }

    /**
     * Both call sites pass a null package, so a recall/download entry is kept only when
     * shouldShowNonStandardDownOrRecall allows it. A null receiver yields an empty list.
     */
    private suspend fun List<FeaturedService>?.filterServices(recallOrDownloadPkg: String?): List<FeaturedService> {
        // The two properties are read once, so the whole pass uses the same values.
        val notepadCheckSkipped = skipNotepadCheck
        val source = sourceType

        val serviceList = this?.filter { service ->
            val uniformModel = service.uniform ?: return@filter false

            val checkRecallResult = if (uniformModel.isRecallOrDownload()) {
                if (recallOrDownloadPkg?.equals(uniformModel.getRecallOrDownloadPkg()) == true) {
                    true
                } else {
                    uniformModel.shouldShowNonStandardDownOrRecall()
                }
            } else {
                // The model's LinkInfo is converted through JSON into the click-side LinkInfo
                // type. A missing linkInfo becomes "{}", which gives no link list, so the entry is
                // dropped.
                val nodeJson = uniformModel.linkInfo?.toJson(LinkInfo::class.java) ?: "{}"
                // 转成本地linkInfo进行链接校验
                val clickLinkInfo = MoshiUtils.fromJson<com.hihonor.servicecore.click.bean.LinkInfo>(nodeJson,
                    com.hihonor.servicecore.click.bean.LinkInfo::class.java)
                val linkInfoList = clickLinkInfo?.linkList
                // An entry is kept when any of its links passes. firstOrNull stops at the first
                // success, so the checks for later links are skipped.
                val workingLinkInfo = linkInfoList?.firstOrNull { linkItem ->
                    val checkResult = when (linkItem.linkType) {
                        1 -> DeepLinkChecker().checkH5Link(
                            AppContext.getContext(),
                            linkItem
                        ).isSuccess
                        2 -> {
                            // With skipNotepadCheck false, this notepad new-to-do link is rejected
                            // without running the native check.
                            val localDeepLink = "hnnotepad://notepad-app.com/todo_new"
                            // 未跳过记事本校验时，记事本新建待办链接视为不可用
                            if (!notepadCheckSkipped && localDeepLink == linkItem.nativeParam?.deepLink) {
                                false
                            } else {
                                RedDotEventHelper.checkNativeLinkInfo(
                                    AppContext.getContext(),
                                    linkItem
                                ).isSuccess
                            }
                        }
                        // Each linkType goes to its own checker, and only a successful result
                        // counts as usable; unknown types fail.
                        3 -> RpkLinkChecker.checkRpkLinkInfo(
                            AppContext.getContext(),
                            linkItem
                        ).isSuccess
                        4 -> SdkLinkHandler.checkSdkLinkInfo(
                            AppContext.getContext(),
                            linkItem
                        ).isSuccess
                        else -> false
                    }
                    checkResult
                }
                workingLinkInfo != null
            }

            // sourceType 为 8 时过滤掉无效的素材资源
            val isValidMaterialResource = if (source == "8") {
                uniformModel.isValidMaterialResource()
            } else {
                true
            }

            checkRecallResult && isValidMaterialResource
        }.orEmpty()

        // 通过流控进行筛选
        val allFreqFilterData = serviceList.mapNotNull {
            it.toOperationResource()
        }

        // The callback records one tracking event per resource it is given, replacing null or
        // empty ids, flags and category with empty strings.
        val freqCtrlFilterData =
            getFreqCtrlEnabled(allFreqFilterData,
                { model: OperationResource?, frequencyCtrlId: String?, frequencyCtrlFlag: String?, ocrInfo: String? ->
                    model?.let {
                        val resourceSource = model.baseInfo.resourceSource
                        TrackManagerImpl.instance.trackEvent(
                            0, "880601148", linkedMapOf(
                                "area" to "4", "service_id" to model.iconInfo?.serviceId.orEmpty(), "algo_id" to (model.businessInfo.algoInfo?.algoId?.ifEmpty { "" }
                                    ?: ""), "algo_trace_id" to (model.businessInfo.algoInfo?.algoTraceId?.ifEmpty { "" }
                                    ?: ""), "ctrl_id" to (frequencyCtrlId?.ifEmpty { "" }
                                    ?: ""), "ctrl_flag" to (frequencyCtrlFlag?.ifEmpty { "" }
                                    ?: ""), "category_code" to categoryCode?.ifEmpty { "" }.orEmpty(), "category_type" to "1", "source_type" to (resourceSource
                                    ?: "")
                            )
                        )
                    }
                }, categoryCode)

        // Keeps the services, in their original order, whose serviceId equals the iconInfo
        // serviceId of some resource that was let through.
        return serviceList.filter { service ->
            freqCtrlFilterData.firstOrNull { resource ->
                resource?.iconInfo?.serviceId == service.serviceId
            } != null
        }
    }

    /**
     * The resources that frequency control lets through; [onFiltered] is told each resource it
     * handles. GAP: no frequency-control query exists in the tree for this page, so every resource
     * passes and nothing is reported.
     */
    private fun getFreqCtrlEnabled(
        resources: List<OperationResource?>,
        onFiltered: (OperationResource?, String?, String?, String?) -> Unit,
        categoryCode: String?
    ): List<OperationResource?> {
        Logger.d(TAG, "freq ctrl filter skipped for $categoryCode, size = ${resources.size}")
        return resources
    }

    /**
     * 上报流控事件
     */
    fun reportFreqCtrlEvent(
        eventName: String?, reportEventList: List<FrequencyCtrlInfo>?, resourceSource: String?
    ) {
        Logger.d(TAG, "report freq event $eventName $resourceSource ")
        // The event list is mapped to FrequencyCtrlInfoModel and back, so only the id and flag of
        // each entry reach the event.
        val useCase = freqCtrlUseCase
        val freqCtrlInfoModels = reportEventList?.map { freqCtrlInfo ->
            FrequencyCtrlInfoModel().apply {
                this.frequencyCtrlId = freqCtrlInfo.frequencyCtrlId
                this.frequencyCtrlFlag = freqCtrlInfo.frequencyCtrlFlag
            }
        }
        Logger.d("FastAppFreqCtrlUseCase", "start FreqCtrlEventReport")
        // A null or empty list sends nothing.
        if (!freqCtrlInfoModels.isNullOrEmpty()) {
            val freqCtrlInfoList = freqCtrlInfoModels.map { model ->
                FrequencyCtrlInfo(model.frequencyCtrlId, model.frequencyCtrlFlag)
            }
            val eventExtras = arrayListOf<ReportEventExtra>()
            // A serialization failure leaves an empty string, and the extra is still attached.
            val freqCtrlJson = try {
                MoshiUtils.getAdapter<List<*>>(List::class.java).toJson(freqCtrlInfoList) ?: ""
            } catch (e: Exception) {
                LogUtils.e("toJson,error Exception!$e")
                ""
            }
            eventExtras.add(ReportEventExtra("frequencyCtrl", freqCtrlJson))
            val reportEvent = HosReportEvent(eventName, resourceSource, eventExtras)
            // If the event itself cannot be serialized, no request is made.
            val eventReportParams = try {
                reportEvent.toJson(HosReportEvent::class.java)
            } catch (e: Exception) {
                Logger.e(
                    "FastAppFreqCtrlUseCase",
                    "reportEvent2Hos,reportFreqCtrEvent toJson error,msg = ${e.message}"
                )
                null
            }
            Logger.d("FastAppFreqCtrlUseCase", "reportEvent2Hos,eventReportParams = $eventReportParams")
            if (eventReportParams != null) {
                // The request is enqueued with a null callback, so its result is not observed
                // here.
                val request = HosRequest.Builder().setMethod("reportEvent").setParams(eventReportParams).build()
                Logger.d("FastAppFreqCtrlUseCase", "reportEvent2Hos,start invoke")
                (useCase.client.value as HosCallClient).newCall(request).enqueue(null)
            }
        }
    }

    /**
     * The first three states describe refreshData and the last three describe loadMore.
     */
    sealed class ListState {
        object Loading : ListState()
        object Success : ListState()
        object Error : ListState()
        object LoadingMore : ListState()
        object LoadMoreSuccess : ListState()
        object LoadMoreError : ListState()
    }

    /**
     * hasMore mirrors whether remainServices still had ids when this state was built.
     */
    data class FeaturedServiceDataState(
        val data: List<FeaturedService>, val hasMore: Boolean
    )

    companion object {
        private const val TAG = "FastAppMoreListViewModel"
        /**
         * The upper limit on how many remaining ids one loadMore request carries.
         */
        private const val MORE_BATCH_LOAD_SIZE = 30
    }
}
