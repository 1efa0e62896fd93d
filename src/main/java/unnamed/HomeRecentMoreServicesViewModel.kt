/*
 * Builds the list for a recent-services screen by merging locally recorded recent services with
 * recommended services from IFastServiceManager. Entries that fail RecentServiceFilter are
 * dropped, and duplicates are removed by serviceId. refreshData cancels running work, publishes
 * Refreshing, fetches both sources in parallel, then publishes RefreshSuccess or RefreshFailure
 * with the merged list. After its first completed run, it observes the repository's recentServices
 * LiveData. Each later change reruns the merge through handleAppInstallStateChanged, which reuses
 * the cached recommendations and replaces only the data. All uiState writes go through
 * runOnMainThread, and onCleared detaches the observer.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import com.hihonor.servicecardcenter.contracts.fastapp.IFastServiceManager
import kotlin.Result
import org.kodein.di.DITrigger
import org.kodein.di.DI
import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeRecentService
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.instance
import org.kodein.type.TypeReference

class HomeRecentMoreServicesViewModel(app: Application) : PackageEventViewModel(app),
    DIAware {

    /**
     * Resolved on first use from AppContext.getApplication(), which must implement DIAware or the
     * cast throws.
     */
    override val di: DI by lazy { (AppContext.getApplication() as DIAware).di }

    private val lifecycleHelper = RecommendCategoryUseCase()

    /**
     * Resolved through di on first access, so the first call to getRecommendServices triggers the
     * lookup.
     */
    private val mFastServiceManager: IFastServiceManager by instance()

    private val localServicesRepository = HomeRecentServicesManager(this.viewModelScope)

    /**
     * Changes to this LiveData drive handleAppInstallStateChanged once refreshData has registered
     * the observer.
     */
    private val installedServicesLiveData = localServicesRepository.recentServices

    /**
     * UI状态数据
     * 包含加载状态和应用数据，用于通知UI更新
     */
    private val uiStateLiveData = MutableLiveData<SortGameUiState<LoadState, List<HomeRecentService>>>()
    private val _uiState = uiStateLiveData

    @JvmField
    val uiState = uiStateLiveData

    /**
     * 本地服务列表数据
     */
    private var localServices: List<HomeRecentService> = emptyList()

    /**
     * Kept lazy so refreshData can use isInitialized() to register the observer with
     * observeForever only once.
     */
    private val installStateObserverLazy: Lazy<Observer<List<HomeRecentService>>> = lazy { Observer<List<HomeRecentService>> { handleAppInstallStateChanged() } }

    private var loadJob: Job? = null

    private var refreshJob: Job? = null

    private var installStateJob: Job? = null

    /**
     * Last successful recommendation list, or null until one succeeds. A failed refresh leaves the
     * previous value in place, and handleAppInstallStateChanged reads it instead of fetching
     * again.
     */
    private var recommendServices: List<HomeRecentService>? = null

    private var installStateObserver: Observer<List<HomeRecentService>>? = null

    override val diContext: DIContext<*>
        get() = super.diContext

    override val diTrigger: DITrigger?
        get() = null

    /**
     * 刷新推荐数据
     * 取消当前加载任务，设置刷新状态，重新加载推荐数据
     */
    fun refreshData() {
        // Cancelling all three jobs stops an older refresh or merge from publishing over the new
        // state.
        refreshJob?.cancel()
        loadJob?.cancel()
        installStateJob?.cancel()
        // With no state published yet, a default-constructed state is used as the base.
        val currentState = _uiState.value ?: SortGameUiState<LoadState, List<HomeRecentService>>()
        val refreshingState = currentState.copy(loadingState = LoadState.Refreshing)
        runOnMainThread { _uiState.setValue(refreshingState) }

        refreshJob = this.viewModelScope.launch {
            // Both async children start at once, so the remote fetch and the local load overlap.
            val getRecommendServicesDeferred = this.async { getRecommendServices() }
            val loadLocalServicesDeferred = this.async { loadLocalServices() }
            val recommendResult = getRecommendServicesDeferred.await()
            recommendResult
                .onSuccess {
                    recommendServices = it
                    Logger.d("HomeRecentMoreServicesViewModel->", "refreshData:getRecommendServices success")
                }
                .onFailure {
                    Logger.e("HomeRecentMoreServicesViewModel->", it, "refreshData:getRecommendServices failure")
                }
            // A failed fetch becomes an empty list, so the local services are still shown.
            val recommendServices = recommendResult.getOrNull() ?: emptyList()
            val localServices = loadLocalServicesDeferred.await()

            val filterRecommendServices = if (recommendServices.isEmpty()) {
                emptyList()
            } else {
                withContext(Dispatchers.Default) {
                    recommendServices.filter { RecentServiceFilter.INSTANCE.isServiceAvailable(it) }
                }
            }

            // Local entries come first, so the local copy wins when IDs clash. For example, local
            // [A,B] plus recommended [B,C] gives [A, local B, C].
            val listServices = localServices + filterRecommendServices
            val listData = mutableListOf<HomeRecentService>()
            val serviceIds = mutableListOf<Any?>()
            listServices.forEach {
                if (!serviceIds.contains(it.serviceId)) {
                    serviceIds.add(it.serviceId)
                    listData.add(it)
                }
            }
            // RefreshFailure still carries the merged local list as data.
            val newState = if (recommendResult.isSuccess) LoadState.RefreshSuccess else LoadState.RefreshFailure
            // The state is read again here because it may have changed while the awaits were
            // suspended.
            val updatedState = _uiState.getValue()?.copy(
                loadingState = newState,
                data = listData
            ) ?: SortGameUiState<LoadState, List<HomeRecentService>>().copy(
                loadingState = newState,
                data = listData
            )
            runOnMainThread { _uiState.setValue(updatedState) }
            // Only the first refresh that reaches this point registers the observer; later
            // refreshes skip it.
            if (!installStateObserverLazy.isInitialized()) {
                installStateObserver = installStateObserverLazy.value.also { installedServicesLiveData.observeForever(it) }
            }
        }
    }

    /**
     * 重新合并本地服务与推荐服务并更新列表数据
     */
    fun handleAppInstallStateChanged() {
        // Only the most recent merge may publish; an earlier one is cancelled.
        installStateJob?.cancel()
        installStateJob = this.viewModelScope.launch(Dispatchers.IO) {
            val loadLocalServicesDeferred = this.async { loadLocalServices() }
            val filterRecommendServicesDeferred = this.async {
                // Uses the cached recommendations, which are empty if no fetch has succeeded yet.
                recommendServices?.filter { RecentServiceFilter.INSTANCE.isServiceAvailable(it) } ?: emptyList()
            }
            val localServices = loadLocalServicesDeferred.await()
            val recommendServices = filterRecommendServicesDeferred.await()
            val combineServices = localServices + recommendServices
            val listData = mutableListOf<HomeRecentService>()
            val serviceIds = mutableListOf<Any?>()
            combineServices.forEach {
                if (!serviceIds.contains(it.serviceId)) {
                    serviceIds.add(it.serviceId)
                    listData.add(it)
                }
            }
            // A job superseded by a newer call or by refreshData stops here, before touching
            // uiState.
            ensureActive()
            withContext(Dispatchers.Main) {
                val currentState = _uiState.value ?: SortGameUiState<LoadState, List<HomeRecentService>>()
                // Keeps the current loadingState and replaces only data.
                val updatedState = currentState.copy(data = listData)
                runOnMainThread { _uiState.setValue(updatedState) }
            }
        }
    }

    private suspend fun getRecommendServices(): Result<List<HomeRecentService>> = withContext(Dispatchers.IO) {
        // runCatching turns any exception from the fetch into a failed Result instead of letting
        // it propagate.
        runCatching { mFastServiceManager.getRecommendServices() }
    }

    private suspend fun loadLocalServices(): List<HomeRecentService> {
        // The unfiltered list is stored in localServices on the main thread, while the caller gets
        // the filtered copy.
        val servicesRepository = localServicesRepository.getRecentLocalData()
        withContext(Dispatchers.Main) {
            localServices = servicesRepository
        }
        val filterLocalServices = withContext(Dispatchers.IO) {
            servicesRepository.filter { RecentServiceFilter.INSTANCE.isServiceAvailable(it) }
        }
        return filterLocalServices
    }

    /**
     * 在主线程执行，不在主线程时切换到主线程执行
     */
    private fun runOnMainThread(block: () -> Unit) {
        // On the main looper the block runs synchronously, so setValue takes effect before this
        // returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils.d("MainThreadUtils launch in main looper")
            block()
        } else {
            LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
            // From any other thread, a new MainScope launches the block on the main dispatcher, so
            // the update happens later.
            MainScope().launch { block() }
        }
    }

    /**
     * 当ViewModel清理时移除观察者
     */
    override fun onCleared() {
        // Non-null only if refreshData registered it. An observeForever observer must be removed
        // explicitly.
        installStateObserver?.let {
            installedServicesLiveData.removeObserver(it)
        }
        localServicesRepository.unregisterObservers()
        super.onCleared()
    }
}
