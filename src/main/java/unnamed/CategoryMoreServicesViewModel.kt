/*
 * Keeps a paged list of a category's services and rebuilds it when app install state changes.
 * onAppInstallStateChanged reloads the first page through a lazily built paging use case and
 * filters allServices. It appends page services whose ids are not yet present, maps them with
 * serviceMapping, and sets the result with hasMore on resultLiveData on the main thread.
 * pagingConfig and serviceFilter are read only when the paging use case is first built, so they
 * must be set before the first reload. serviceMapping must be set as well, or the lateinit access
 * throws.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceId
import com.hihonor.servicecardcenter.uniteshelf.domain.model.CategoryMorePagingModel
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoryMoreServicesViewModel<T : Any>(app: Application) :
    PackageEventViewModel(app) {
    // 分页数据仓库
    val pagingRepositoryLazy: Lazy<CategoryMoreRepository> = lazy {
        val context = app.applicationContext
        // Built from pagingConfig and serviceFilter as they stand at first access; later changes
        // to them do not reach the use case.
        val config = CategoryMoreConfig().apply {
            serviceFilter?.also {
                filter = it
            }
            pagingConfig?.also {
                pageSize = it.pageSize
            }
        }
        val pagerRepository = ShelfDataRepository.getInstance(context)
        val filterConfig = config.filter
        // Copies the four fields into a new config that is handed to the use case.
        val fetchConfig = CategoryMoreConfig(
            filter = filterConfig,
            fromRemote = config.fromRemote,
            pageSize = config.pageSize,
            pageFilter = config.pageFilter
        )
        CategoryMoreServicesUseCase(context, fetchConfig, pagerRepository)
    }

    // 服务过滤器仓库
    val repositoryLazy = lazy {
        UniformModelFilter(app)
    }

    // LiveData，用于UI状态更新
    val resultLiveData = MutableLiveData<BaseUiState<LoadState, CategoryMoreUIModel<T>>>()
    // 外部可观察的LiveData
    val liveData = resultLiveData

    // 分页配置
    var pagingConfig: CategoryMoreServicesPagingConfig? = null
    // 服务过滤配置
    var serviceFilter: ServiceFilterConfig? = null

    // 安装状态变化的协程Job
    var installJob: Job? = null
    var refreshJob: Job? = null
    // 是否是首次加载
    var isFirstPage = true
    // 服务转换函数
    lateinit var serviceMapping: (List<UniformModel>) -> List<T>
    // 空数据回调
    var emptyCallback: () -> Unit = {}
    // 所有服务数据
    var allServices: List<UniformModel> = emptyList()
    // 处理应用安装状态变化
    fun onAppInstallStateChanged() {
        Logger.i("CategoryMoreServicesViewModel", "handleAppInstallStateChanged")
        // Cancels any earlier reload, so only the latest install change publishes a state.
        installJob?.cancel()
        installJob = viewModelScope.launch {
            val result = getPagingRepository().loadFirstPage()
            // A failed first-page load leaves the current UI state unchanged.
            if (result.isFailure) {
                return@launch
            }
            val page: CategoryMorePagingModel = result.getOrThrow()

            val uiModel = withContext(AppConstants.dispatcher) {
                val newServices = transformServices(
                    allServices
                )
                val newFilterServices = mergeServices(
                    newServices, page.services)
                // For example, allServices filtered to [A, B] and a page of [B, C, C] merge to
                // [C], which gives [A, B, C].
                val finallyServices = newServices + newFilterServices
                val mappedData = serviceMapping(finallyServices)
                CategoryMoreUIModel(finallyServices, mappedData)
            }
            // Keeps the other fields of the current state, or the defaults when none is set, and
            // replaces only data and hasMore.
            val newState = (resultLiveData.value ?: BaseUiState()).copy(
                data = uiModel,
                hasMore = page.hasMore
            )
            // 在主线程更新数据
            val update = { resultLiveData.value = newState }
            // LiveData.setValue must run on the main thread, so from any other thread the update
            // is sent to MainScope.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                LogUtils.d("MainThreadUtils launch in main looper")
                update()
            } else {
                LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
                MainScope().launch { update() }
            }
        }
    }

    private fun getPagingRepository(): CategoryMoreRepository {
        return pagingRepositoryLazy.value
    }

    /**
     * 合并服务（去重）
     * 
     * @param originServices 原始服务列表
     * @param newServices 新服务列表
     * @return 合并并去重后的服务列表
     */
    suspend fun mergeServices(
        originServices: List<UniformModel>,
        newServices: List<UniformModel>
    ) = withContext(
        AppConstants.dispatcher
    ) {
        originServices.filterNotDuplicates(newServices)
    }

    /**
     * 转换服务列表（过滤）
     * 
     * @param services 原始服务列表
     * @return 过滤后的服务列表
     */
    suspend fun transformServices(services: List<UniformModel>): List<UniformModel> {
        // An empty list or an explicitly disabled filter skips filtering. A null serviceFilter
        // still goes through filter, with a null predicate.
        return if (services.isEmpty() || serviceFilter?.enabled == false) {
            services
        } else {
            repositoryLazy.value.filter(services, serviceFilter?.predicate)
        }
    }
}

/**
 * Those of newServices whose service id is not in the list yet (a later duplicate inside
 * newServices is dropped too); callers put the list itself in front, so a next page never repeats a
 * shown service.
 */
private fun List<UniformModel>.filterNotDuplicates(newServices: List<UniformModel>): List<UniformModel> {
    val ids = mapTo(HashSet()) { it.getServiceId() }
    // HashSet.add returns false for an id already present, so one pass both tests each id and
    // records it.
    return newServices.filter { ids.add(it.getServiceId()) }
}
