/*
 * Builds the recent-services list shown on the home page from three local sources (custom fast
 * services, recent fast services and recent games) plus a separately supplied recommended list,
 * and publishes it through recentServices. getRecentLocalData does the first load and then
 * registers listeners; each listener stores its new source list and calls refreshRecentServices,
 * which rebuilds localServices and then calls mergeMultiTypeServices to publish. The source lists
 * and localServices are written on the main thread, and background work goes through scope.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceId
import com.hihonor.servicecardcenter.contracts.fastapp.IFastServiceManager
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeRecentService
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.DIAware
import org.kodein.di.instance
import unnamed.SmallGameManager

/**
 * Dependencies come from the DI container behind AppContext; every refresh, merge and the
 * custom-service collection run in scope, so cancelling scope stops them all.
 */
class HomeRecentServicesManager(private val scope: CoroutineScope) : DIAware by (AppContext.get() as DIAware) {
    private val mutableRecentServices = MutableLiveData<List<HomeRecentService>>()
    val recentServices: LiveData<List<HomeRecentService>> = mutableRecentServices

    /**
     * Cancelled before each new merge, so only the most recent merge can publish.
     */
    private var mergeJob: Job? = null
    private var _recentServices: List<HomeRecentService> = emptyList()

    private val mFastServiceManager: IFastServiceManager by instance()

    /**
     * Cancelling the previous job means a burst of source changes ends in one rebuild, which reads
     * whatever the source fields hold when it runs.
     */
    private var refreshJob: Job? = null
    fun refreshRecentServices() {
        refreshJob?.cancel()
        refreshJob = scope.launch(Dispatchers.Default) {
            // Items are tagged "1" for custom fast services, "2" for recent fast services and "3"
            // for games, and are concatenated in that order before filterSortAndDistinct.
            val customFastItems = customFastServices.map {
                HomeRecentService(it.serviceId(), "1", it)
            }
            val fastItems = fastServices.map {
                HomeRecentService(it.serviceId(), "2", it)
            }
            val gameItems = recentGames.map {
                HomeRecentService(it.uniformModel().getServiceId(), "3", game = it)
            }
            val sortedServices = withContext(Dispatchers.IO) {
                HomeRecentServiceUtils.filterSortAndDistinct(customFastItems + fastItems + gameItems)
            }
            // localServices is written on Main, the same thread as the other field writes, before
            // the merge reads it.
            withContext(Dispatchers.Main) {
                localServices = sortedServices
                mergeMultiTypeServices()
            }
        }
    }

    /**
     * 最近快服务列表、LiveData和Observer
     */
    @JvmField var fastServices: List<FastServiceEntity> = emptyList()
    /**
     * servicesLiveData may be null, in which case no fast-service observer is ever registered.
     */
    private val fastServiceLiveData by lazy {
        mFastServiceManager.servicesLiveData?.distinctUntilChanged()
    }
    /**
     * The lazy wrapper doubles as a registration flag: isInitialized() becomes true only once
     * value is read while registering.
     */
    private val fastServiceObserver = lazy { FastServiceObserver() }

    /**
     * 自定义快服务列表、Flow和Collector
     */
    @JvmField var customFastServices: List<FastServiceEntity> = emptyList()
    /**
     * Bursts within 100 ms collapse to the last value, and a slow collector drops the oldest
     * buffered lists.
     */
    private val customFastServiceFlow by lazy {
        mFastServiceManager.getServiceLiveData().asFlow()
            .debounce(100)
            .buffer(capacity = Channel.BUFFERED, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }
    private val customFastServiceCollector = lazy { CustomFastServiceCollector() }

    private val mSmallGameManager: SmallGameManager by instance()

    /**
     * 游戏liveData和Observer
     */
    @JvmField var recentGames: List<RecentGameWrapper> = emptyList()
    private val recentGameLiveData by lazy {
        mSmallGameManager.recentGameObservable
    }
    private val recentGameObserver = lazy { RecentGameObserver() }

    @JvmField var newServices: List<HomeRecentService> = emptyList()
    private var localServices: List<HomeRecentService> = emptyList()

    /**
     * The three sources load in parallel on IO; each stores its raw list on Main before mapping it
     * to tagged items.
     */
    suspend fun getRecentLocalData(): List<HomeRecentService> = withContext(Dispatchers.IO) {
        val customFastServicesDeferred = async {
            val list = mFastServiceManager.getCustomFastServices()
            withContext(Dispatchers.Main) { customFastServices = list }
            list.map { HomeRecentService(it.serviceId(), "1", it) }
        }
        val recentFastServiceDeferred = async {
            val list = mFastServiceManager.loadItems()
            withContext(Dispatchers.Main) { fastServices = list }
            list.map { HomeRecentService(it.serviceId(), "2", it) }
        }
        val recentGameServicesDeferred = async {
            val list = mSmallGameManager.getRecentGames()
            withContext(Dispatchers.Main) { recentGames = list }
            list.map {
                HomeRecentService(it.uniformModel().getServiceId(), "3", game = it)
            }
        }

        // The await order fixes the concatenation order of custom, fast, game, whatever order the
        // loads finish in.
        val localData = customFastServicesDeferred.await() + recentFastServiceDeferred.await() +
            recentGameServicesDeferred.await()
        val sortedServices = withContext(Dispatchers.IO) {
            HomeRecentServiceUtils.filterSortAndDistinct(localData)
        }

        withContext(Dispatchers.Main) {
            localServices = sortedServices
            mergeMultiTypeServices()
            // 首次加载后注册数据变化的监听
            try {
                if (!fastServiceObserver.isInitialized()) {
                    // If fastServiceLiveData is null, the argument is not evaluated, the observer
                    // stays uninitialized, and registration is tried again on the next call.
                    fastServiceLiveData?.observeForever(fastServiceObserver.value)
                }

                if (!customFastServiceCollector.isInitialized()) {
                    // This collection suspends for as long as scope lives, and unregisterObservers
                    // does not end it.
                    scope.launch(Dispatchers.Main) {
                        customFastServiceFlow.collect(customFastServiceCollector.value)
                    }
                }

                if (!recentGameObserver.isInitialized()) {
                    recentGameLiveData.observeForever(recentGameObserver.value)
                }
            } catch (e: Exception) {
                // A registration failure is only logged; the sorted list is still returned.
                Logger.e("HomeRecentServicesManager->", "add observer error,msg = ${e.message}")
            }
        }

        sortedServices
    }

    inner class FastServiceObserver : Observer<List<FastServiceEntity>?> {
        override fun onChanged(list: List<FastServiceEntity>?) {
            // Equal lists skip a rebuild; null never equals the current list, so it becomes an
            // empty list and triggers a rebuild.
            if (list == fastServices) return
            fastServices = list.orEmpty()
            refreshRecentServices()
        }
    }

    inner class CustomFastServiceCollector : FlowCollector<List<FastServiceEntity>?> {
        override suspend fun emit(value: List<FastServiceEntity>?) {
            if (value == customFastServices) return
            customFastServices = value.orEmpty()
            refreshRecentServices()
        }
    }

    inner class RecentGameObserver : Observer<List<RecentGameWrapper>?> {
        override fun onChanged(list: List<RecentGameWrapper>?) {
            if (list == recentGames) return
            recentGames = list.orEmpty()
            refreshRecentServices()
        }
    }

    /**
     * 合并本地服务与可用的新服务，按serviceId去重后发布
     */
    fun mergeMultiTypeServices() {
        mergeJob?.cancel()
        mergeJob = scope.launch(Dispatchers.Default) {
            // Local services come first, so distinctBy keeps the local entry when a recommended
            // one shares its serviceId: local [A, B] with available recommended [B', C] gives [A,
            // B, C].
            val filteredServices = newServices.filter { HomeRecentServiceUtils.isAvailable(it) }
            val uniqueServices = (localServices + filteredServices).distinctBy { it.serviceId }
            withContext(Dispatchers.Main) {
                // A merge cancelled by a newer one while computing throws here and never publishes
                // its stale list.
                ensureActive()
                _recentServices = uniqueServices
                mutableRecentServices.value = uniqueServices
            }
        }
    }

    /**
     * Recommended services of the recent shelf; they are merged after the local ones.
     */
    fun updateRecommendServices(services: List<HomeRecentService>) {
        // The new list is merged right away with the current localServices, and later rebuilds
        // merge it again.
        newServices = services
        mergeMultiTypeServices()
    }

    /**
     * 清除观察者
     */
    fun unregisterObservers() {
        // Only observers that were actually registered are removed.
        if (fastServiceObserver.isInitialized()) {
            fastServiceLiveData?.removeObserver(fastServiceObserver.value)
        }
        if (recentGameObserver.isInitialized()) {
            recentGameLiveData.removeObserver(recentGameObserver.value)
        }
    }

    /**
     * 刷新数据，最近游戏发生改变时重新生成列表
     */
    fun refreshLocalData() {
        mFastServiceManager.refresh()
        // Recent games are reloaded on IO, and an equal list skips the rebuild; after refresh(),
        // the fast services reach this class only through the registered observers.
        scope.launch(Dispatchers.IO) {
            val list = mSmallGameManager.getRecentGames()
            if (list == recentGames) return@launch
            withContext(Dispatchers.Main) {
                recentGames = list
                refreshRecentServices()
            }
        }
    }

}
