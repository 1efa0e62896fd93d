/*
 * Keeps the list of floors and the client registered for each floor id, and drives the data
 * refresh of those clients one after another. Floors enter through innerFloorData, first from the
 * local use case at construction and later from the server. They leave through floorData only when
 * the list changes, and each change republishes the matching clients and, once account info
 * exists, starts a refresh. A refresh first has the first one or two clients load local data. It
 * then refreshes every client in turn, each after an optional delay, with full refreshes held to
 * one per minute. Lifecycle calls are forwarded to the registered clients.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.floor.presentation

import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import com.hihonor.servicecardcenter.base.listener.NetworkStateManager
import com.hihonor.servicecardcenter.contract.account.IAccountInfo
import com.hihonor.servicecardcenter.contract.account.IAccountManager
import com.hihonor.servicecardcenter.contract.floor.IFloor
import com.hihonor.servicecardcenter.contract.floor.IFloorClient
import com.hihonor.servicecardcenter.contract.floor.IFloorManager
import com.hihonor.servicecardcenter.contract.person.ISwitchesManager
import com.hihonor.servicecardcenter.contract.push.IPushManager
import com.hihonor.servicecardcenter.contract.search.ISearchManager
import com.hihonor.servicecardcenter.feature.floor.data.FloorRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import org.kodein.di.instance
import unnamed.AppContext
import unnamed.LogUtils4 as AppLog
import unnamed.FloorUseCase
import com.bumptech.glide.Glide
import unnamed.DarkModeChecker
import unnamed.StateFormatter as WallpaperState

/**
 * [IFloorManager]的实现 各种信息维护
 */
class FloorManager : IFloorManager, DIAware {
    companion object {
        /**
         * LOAD_LOCAL_DATA_DONE = 1
         */
        private const val LOAD_LOCAL_DATA_DONE = 1

        /**
         * LOAD_LOCAL_DATA_IDLE = 0
         */
        private const val LOAD_LOCAL_DATA_IDLE = 0

        /**
         * LOAD_LOCAL_DATA_LOAD = 2
         */
        private const val LOAD_LOCAL_DATA_LOAD = 2

        /**
         * Minimum gap, in elapsedRealtime milliseconds, between two full client refreshes; a call
         * inside it updates only the search data.
         */
        private const val REFRESH_DATA_TIME = 60_000L // 60s
        /**
         * Wait before each client refresh when that client already holds cached data and dark mode
         * has not switched; otherwise the wait is 0.
         */
        private const val REFRESH_DELAY_TIME = 2500L // 2.5s
    }

    /**
     * loadLocalDataState
     */
    var loadLocalDataState: Int = LOAD_LOCAL_DATA_IDLE

    /**
     * Dark mode seen at the last updateRefreshDelay call; null until the first call, which only
     * records it.
     */
    private var lastDarkMode: Boolean? = null

    /**
     * elapsedRealtime of the last full refresh start; 0 makes the next refreshClients refresh all
     * clients, and it is reset on a dark-mode switch or when a chain ends without network.
     */
    private var timeRecord: Long = 0

    /**
     * refreshDelay
     */
    var refreshDelay: Long = 0 //默认

    /**
     * Resolved on first use from the application context; the cast throws if that context does not
     * implement DIAware.
     */
    override val di: DI by lazy(DiGetter)

    private val accountManager: IAccountManager by instance()

    private val switchesManager: ISwitchesManager by instance()

    /**
     * Lets firstLoadData ask switchesManager to update at most once per instance, and only while
     * the stored switch result is false.
     */
    private var isFirstUpLoadSwitch: Boolean = true

    /**
     * floorUseCase
     */
    private val floorUseCase: FloorUseCase by lazy(FloorUseCaseFactory)

    /**
     * Requests the server's floor list (sms/v1/floor/list) and stores it for the next start.
     */
    private val floorRepository: FloorRepositoryImpl by lazy { FloorRepositoryImpl() }

    /**
     * iPushManager
     */
    private val iPushManager: IPushManager by instance()

    /**
     * iSearchManager
     */
    private val iSearchManager: ISearchManager by instance()

    /**
     * Clients keyed by floor id; registerClient overwrites an earlier client for the same id, and
     * every lookup skips floors with no entry.
     */
    private val floorClientCache: MutableMap<String, IFloorClient> = HashMap()
    private val mediatorFloorData: MediatorLiveData<List<IFloor>> = MediatorLiveData()

    /**
     * innerFloorData
     */
    internal val innerFloorData: MutableLiveData<List<IFloor>> = MutableLiveData()

    /**
     * Emits only when the list differs from the previous one, so setting an equal list again does
     * not restart refreshes.
     */
    private val floorData: LiveData<List<IFloor>> =
        mediatorFloorData.distinctUntilChanged()
    /**
     * Clients of the current floors, in floor order; rebuilt only when floorData changes, not on
     * registerClient.
     */
    private val floorClients: MutableLiveData<List<IFloorClient>> = MutableLiveData()

    /**
     * Floors without a registered client are dropped; the refresh starts here only if account info
     * is already available, otherwise the account observer in init starts it.
     */
    private val floorDataChangeObserve = Observer<List<IFloor>> { floors ->
        floorClients.value = floors.mapNotNull { floorClientCache[it.floorId()] }
        accountManager.getAccountInfo()?.let { firstLoadData(it, floors) }
    }

    init {
        // innerFloorData is the mediator's only source, so every value set there reaches
        // floorData.
        mediatorFloorData.addSource(innerFloorData) { floorList ->
            AppLog.info("innerFloorData dataChanged:$floorList")
            mediatorFloorData.value = floorList
        }
        // Local floors are read on the IO dispatcher and handed to LocalFloorsCoroutine on the
        // main thread, where the LiveData value may be set.
        GlobalScope.launch(Dispatchers.IO) {
            val result = floorUseCase.localFloors()
            MainScope().launch {
                LocalFloorsCoroutine(result, this@FloorManager).run()
            }
        }
        // Each account emission requests a push token for a non-empty id and, if floors are
        // already loaded, starts firstLoadData; while floors are still empty, the floorData
        // observer starts it later.
        accountManager.accountInfo().observeForever { accountInfo ->
            AppLog.info("accountManager accountInfo:%s", accountInfo)
            val accountId = accountInfo.accountId()
            if (!accountId.isNullOrEmpty()) {
                iPushManager.getPushToken(AppContext.get())
            }
            floorData.value?.let {
                if (it.isNotEmpty()) firstLoadData(accountInfo, it)
            }
        }
        floorData.observeForever(floorDataChangeObserve)
    }

    /**
     * Full refresh (dataOnly false) of the given floors; the account id is saved only once the
     * refresh reports back, whatever its result.
     */
    private fun firstLoadData(accountInfo: IAccountInfo, floors: List<IFloor>) {
        AppLog.info("firstLoadData accountInfo:%s, floors:$floors", accountInfo)
        refresh(accountInfo, floors, false) { _ ->
            AppLog.info("firstLoadData save account after refresh")
            accountManager.saveAccountId(accountInfo.accountId())
        }
        // A stored true result skips the switch update entirely; a missing key reads as false.
        val sp = AppContext.get().getSharedPreferences("update_switch_result", Context.MODE_PRIVATE)
        val switchResult = sp.getBoolean("result", false)
        if (!switchResult && isFirstUpLoadSwitch) {
            isFirstUpLoadSwitch = false
            switchesManager.update()
        }
    }

    /**
     * Refreshes the clients one at a time. refreshCount counts the clients left, so the index is
     * size minus refreshCount: with 3 clients, counts 3, 2 and 1 pick indexes 0, 1 and 2, and
     * count 0 ends the chain. Each client's callback calls back here on the main thread with
     * refreshCount - 1, whatever that client's result.
     */
    fun refreshClient(
        floorClients: List<IFloorClient>,
        refreshCount: Int,
        accountInfo: IAccountInfo?,
        dataOnly: Boolean = true,
        onFinish: ((Boolean) -> Unit)?
    ) {
        AppLog.info("refreshClient")
        val currentRefreshCount = floorClients.size - refreshCount
        // End of chain: without network, timeRecord is cleared so the next call refreshes fully,
        // and onFinish gets true either way.
        if (refreshCount < 1) {
            if (!NetworkStateManager.checkNetworkAvailable()) {
                timeRecord = 0
            }
            refreshDone(dataOnly, onFinish)
            return
        }
        val client = floorClients[currentRefreshCount]
        // create() runs on the caller's thread; its result decides the wait inside
        // RefreshClientCoroutine.
        val clientData = client.create()
        GlobalScope.launch(Dispatchers.IO) {
            RefreshClientCoroutine(
                clientData,
                this@FloorManager,
                client,
                accountInfo,
                dataOnly,
                floorClients,
                refreshCount,
                onFinish
            ).run()
        }
    }

    /**
     * Chooses between the full client chain and a search-only update; with no network it reports
     * done at once without touching any client.
     */
    internal fun refreshClients(
        floorClients: List<IFloorClient>,
        accountInfo: IAccountInfo?,
        dataOnly: Boolean = true,
        onFinish: ((Boolean) -> Unit)?
    ) {
        if (!NetworkStateManager.checkNetworkAvailable()) {
            refreshDone(dataOnly, onFinish)
            return
        }
        if (!dataOnly) {
            AppLog.info("dataOnly:$dataOnly, update timeRecord")
        }
        // 装饰壁纸变更刷新数据
        if (WallpaperState.isLauncherScreenUpdate) {
            AppLog.debug("WallPaper.isLauncherScreenUpdate=true")
            // A wallpaper change forces the full chain regardless of the one-minute limit and
            // leaves timeRecord unchanged.
            refreshClient(floorClients, floorClients.size, accountInfo, dataOnly, onFinish)
        } else {
            AppLog.debug("WallPaper.isLauncherScreenUpdate=false")
            if (isNeedRefreshFloor()) {
                // 刷新数据
                refreshClient(floorClients, floorClients.size, accountInfo, dataOnly, onFinish)
                // Stamped when the chain starts, not when it ends, so the one-minute window counts
                // from the start.
                timeRecord = SystemClock.elapsedRealtime()
            } else {
                // 刷新搜索数据
                GlobalScope.launch(Dispatchers.IO) {
                    // Inside the minute only search data is updated, after the refreshDelay left
                    // by the last updateRefreshDelay call.
                    AppLog.debug("refreshSearchClient, wait=$refreshDelay ms")
                    delay(refreshDelay)
                    iSearchManager.updateSearchData()
                    // Reported on the main thread, as the client chain does.
                    withContext(Dispatchers.Main) { refreshDone(dataOnly, onFinish) }
                }
            }
        }
    }

    /**
     * Every path that reaches here passes true, whatever the individual clients returned.
     */
    private fun refreshDone(dataOnly: Boolean, onFinish: ((Boolean) -> Unit)?) {
        AppLog.info("finish refresh dataOnly=$dataOnly, onFinish invoke")
        onFinish?.invoke(true)
    }

    /**
     * True when there is no stamp or at least 60 s have passed; for example, a stamp at 100000 ms
     * and a current time of 150000 ms give 50000, which is below 60000, so the result is false.
     */
    private fun isNeedRefreshFloor(): Boolean {
        return timeRecord <= 0 || (SystemClock.elapsedRealtime() - timeRecord >= REFRESH_DATA_TIME)
    }

    /**
     * Called before each client refresh. A client holding 5 cached items with the mode unchanged
     * waits 2500 ms; the same client right after a dark/light switch waits 0, and timeRecord is
     * cleared.
     */
    internal fun updateRefreshDelay(hasCache: Boolean) {
        var modeChanged = false
        if (lastDarkMode == null) {
            lastDarkMode = DarkModeChecker.isDarkMode()
        }
        // The first call records the current mode and then compares equal, so it never counts as a
        // switch.
        if (lastDarkMode != DarkModeChecker.isDarkMode()) {
            modeChanged = true
            AppLog.info("darkModeChanged")
            lastDarkMode = DarkModeChecker.isDarkMode()
            timeRecord = 0 // 深浅色切换强制刷新
        }
        refreshDelay = if (hasCache && !modeChanged) REFRESH_DELAY_TIME else 0
    }

    /**
     * Reaches every registered client, including any whose floor is not in the current list.
     */
    override fun clearAccountData() {
        AppLog.info("clearAccountData start")
        floorClientCache.values.forEach {
            AppLog.info("$it clearAccountData")
            it.clearAccountData()
        }
        AppLog.info("clearAccountData end")
    }

    /**
     * Destroys only clients of the current floors; removing the observer stops later floor changes
     * from republishing clients or starting refreshes.
     */
    override fun destroy() {
        floorData.value?.mapNotNull { floor ->
            AppLog.info("desTroy=${floor.floorTitle()}")
            floorClientCache[floor.floorId()]
        }?.forEach { it.destroy() }
        Glide.get(AppContext.get()).clearMemory()
        floorData.removeObserver(floorDataChangeObserve)
    }

    /**
     * Null while floors are not loaded yet or when no floor has that id.
     */
    override fun floor(floorId: String): IFloor? {
        return floorData.value?.find { it.floorId() == floorId }
    }

    override fun floorClients(): LiveData<List<IFloorClient>> {
        return floorClients
    }

    override val diContext: DIContext<*>
        get() = super.diContext
    override val diTrigger: DITrigger?
        get() = null

    /**
     * As with resume and destroy, only clients of the current floors are reached.
     */
    override fun pause() {
        floorData.value?.mapNotNull { floor ->
            AppLog.info("pause=${floor.floorTitle()}")
            floorClientCache[floor.floorId()]
        }?.forEach { it.pause() }
    }

    /**
     * The remote fetch and the client refresh run side by side: the refresh uses the floors
     * current at call time, and a differing remote list later reaches floorDataChangeObserve,
     * which starts another refresh.
     */
    override fun refresh(onFinish: ((Boolean) -> Unit)?) {
        AppLog.info("refresh")
        // The server's floors replace the local or preset ones; a failed or empty answer keeps
        // them. Value set on the main thread, as for the local floors.
        GlobalScope.launch(Dispatchers.IO) {
            val remoteFloors = floorRepository.remoteFloors()
            if (!remoteFloors.isNullOrEmpty()) {
                MainScope().launch { innerFloorData.value = remoteFloors }
            }
        }
        // Without account info the stored account is cleared and onFinish gets true without
        // refreshing any client.
        val accountInfo = accountManager.getAccountInfo()
        if (accountInfo == null) {
            accountManager.clearAccountInfo()
            onFinish?.invoke(true)
        } else {
            refresh(accountInfo, floorData.value, false, onFinish)
        }
    }

    override fun registerClient(floorId: String, floor: IFloorClient) {
        AppLog.info("registerClient floorId:$floorId, client:$floor")
        floorClientCache[floorId] = floor
    }

    override fun resume() {
        floorData.value?.mapNotNull { floor ->
            AppLog.info("resume=${floor.floorTitle()}")
            floorClientCache[floor.floorId()]
        }?.forEach { it.resume() }
    }

    /**
     * Passes the level to every registered client and to Glide's memory cache.
     */
    override fun trimMemory(level: Int) {
        AppLog.info("trimMemory level:$level")
        floorClientCache.values.forEach {
            it.trimMemory(level)
        }
        Glide.get(AppContext.get()).trimMemory(level)
    }

    /**
     * Maps floors to registered clients in floor order, and with none onFinish gets false. The
     * account is fixed here and wrapped in a Ref, which RefreshTask resets to null for a mock
     * account.
     */
    private fun refresh(
        info: IAccountInfo? = null,
        floors: List<IFloor>?,
        dataOnly: Boolean = true,
        onFinish: ((Boolean) -> Unit)? = null
    ) {
        val accountInfo: IAccountInfo? = info ?: accountManager.getAccountInfo()
        val clients = floors?.mapNotNull {
            floorClientCache[it.floorId()]
        }

        if (clients.isNullOrEmpty()) {
            onFinish?.invoke(false)
            return
        }

        val refreshTask = RefreshTask(
            Ref.ObjectRef<IAccountInfo?>().apply { this.element = accountInfo },
            this,
            clients,
            dataOnly,
            onFinish
        )
        // Local data was loaded before, so the refresh runs at once on the calling thread.
        if (loadLocalDataState == LOAD_LOCAL_DATA_DONE) {
            AppLog.info("load remote data!")
            refreshTask()
            return
        }
        // Sets the state and runs the task on the main thread, whatever thread the loader's
        // callback uses.
        fun doLoadRemoteData() {
            MainScope().launch {
                loadLocalDataState = LOAD_LOCAL_DATA_DONE
                refreshTask()
            }
        }
        // The first caller moves the state to loading and has the clients load local data before
        // the remote refresh, through LocalDataLoader.
        if (loadLocalDataState == LOAD_LOCAL_DATA_IDLE) {
            AppLog.info("loading local data")
            loadLocalDataState = LOAD_LOCAL_DATA_LOAD
            clients[0].loadLocalData(LocalDataLoader(clients, ::doLoadRemoteData))
            return
        }
    }
}
