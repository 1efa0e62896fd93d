/*
 * Keeps the floor list, the client registered for each floor, and the load and refresh state.
 * Floors come from local storage into innerFloorData, pass through floorData and a
 * distinct-until-changed view, and floorObserver maps them by floorId to clients in
 * clientsLiveData. The controller methods send each call to every registered client of the current
 * floors. prepare moves loadState from NONE to LOCAL to REMOTE before it runs the refresh task.
 * destroy removes the forever observers added in init.
 */
package unnamed

import org.kodein.di.DIAware
import org.kodein.di.DITrigger
import org.kodein.di.DIContext
import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import com.hihonor.servicecardcenter.feature.cardservice.data.FloorRepositoryImpl
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.SPUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import org.kodein.di.DI

/**
 * Class for floor management, including data request and client refresh
 */
class FloorViewModel : PlaybackController, DIAware {

    /**
     * The cast requires the object from AppContext.getContext() to implement DIAware; if it does
     * not, the first read of di throws.
     */
    private val diLazy: DI by lazy {
        val context = AppContext.getContext() as DIAware
        context.di
    }

    /**
     * Holds one of the LoadState constants; prepare is the only code shown that changes it.
     */
    @JvmField var loadState = LoadState.NONE

    /**
     * Elapsed-realtime stamp of the last round in which every client reported isLoadOver true; 0
     * means no such round yet, so needsRefresh returns true.
     */
    @JvmField var lastRefreshTime: Long = 0L

    private var lastElapsed: Long = 0L

    private val floorUseCaseLazy: FloorUseCase by lazy {
        FloorUseCase(FloorRepositoryImpl())
    }

    private var firstLaunch = true

    /**
     * Cleared when any client in a loadClients round reports false, and reset to true when the
     * round ends.
     */
    private val loadingFlag = AtomicBoolean(true)

    /**
     * Filled only by updateItem; floors without an entry here are skipped by every lookup.
     */
    private val floorClients = HashMap<String, AdViewBridge>()

    private val floorData = MediatorLiveData<List<FloorInfo>>()

    private val innerFloorData = MutableLiveData<List<FloorInfo>>()

    /**
     * Equal consecutive lists are dropped here, so the observer and the clients list update only
     * on real changes.
     */
    private val floorLiveData: LiveData<List<FloorInfo>> =
        floorData.distinctUntilChanged()

    private val clientsLiveData =
        MutableLiveData<List<AdViewBridge>>()

    private val floorObserver = Observer<List<FloorInfo>> { floors ->
        Logger.d(TAG, "dataChanged:$floors")
        firstLoadData(floors)
        // A client registered after this emission is only listed once a different floor list
        // arrives.
        clientsLiveData.value = floors.mapNotNull { floorClients[it.floorId()] }
    }

    private val accountObserver: Observer<String?> = object : Observer<String?> {
        override fun onChanged(event: String?) {
            if (event == "ACCOUNT_LOGIN_OUT") {
                // Writing floorData directly skips innerFloorData, so logout empties the floors
                // and, through the observer, the clients list.
                floorData.value = listOf()
            }
        }
    }

    init {
        floorData.addSource(innerFloorData) {
            Logger.d(TAG, "innerFloorData dataChanged:$it")
            floorData.value = it
        }

        // Local floors are read on the IO dispatcher and then assigned on the main thread, since
        // setting LiveData value must happen on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val dboFloors = floorUseCaseLazy.localFloors()
            MainScope().launch {
                if (dboFloors is FloorUseCase.LocalFloorsResult.Success) {
                    Logger.d(TAG, "floorUseCase localFloors success:${dboFloors.data}")
                    innerFloorData.value = dboFloors.data
                } else if (dboFloors is FloorUseCase.LocalFloorsResult.Error) {
                    Logger.d(TAG, "floorUseCase localFloors error, use empty data")
                    innerFloorData.value = ArrayList()
                }
            }
        }

        LiveEventBus.get("ACCOUNT_EVENT", String::class.java)
            .observeForever(accountObserver)

        // observeForever keeps these observers until destroy removes them.
        floorLiveData.observeForever(floorObserver)
    }

    override val diTrigger: DITrigger?
        get() = null

    override val diContext: DIContext<*>
        get() = super.diContext

    override val di: DI
        get() = diLazy

    /**
     * @param jumpSource jump source
     */
    override fun setSource(jumpSource: String) {
        // Null floor data leaves this a no-op; each setter below sends its argument to the
        // matching clients in the same way.
        val floors = floorLiveData.value?.mapNotNull {
            floorClients[it.floorId()]
        }
        floors?.forEach {
            it.loadUrl(jumpSource)
        }
    }

    override fun setVolume(volume: Int) {
        val floors = floorLiveData.value?.mapNotNull {
            floorClients[it.floorId()]
        }
        floors?.forEach {
            it.setLayoutMode(volume)
        }
    }

    override fun setPlayingId(playingId: String) {
        val floors = floorLiveData.value?.mapNotNull {
            floorClients[it.floorId()]
        }
        floors?.forEach {
            it.evaluateScript(playingId)
        }
    }

    /**
     * @param recommendSwitchState recommend switch state
     */
    override fun setTitle(recommendSwitchState: String) {
        val floors = floorLiveData.value?.mapNotNull {
            floorClients[it.floorId()]
        }
        floors?.forEach {
            it.sendMessage(recommendSwitchState)
        }
    }

    /**
     * Destroys the floor clients and releases resources
     */
    override fun destroy() {
        val floors = floorLiveData.value?.mapNotNull {
            Logger.d(TAG, "desTroy=${it.floorTitle()}")
            floorClients[it.floorId()]
        }
        floors?.forEach {
            it.destroy()
        }
        // Glide's memory cache is cleared here, after the clients are destroyed.
        com.bumptech.glide.Glide.get(AppContext.getContext()).clearMemory()
        floorLiveData.removeObserver(floorObserver)
        LiveEventBus.get("ACCOUNT_EVENT", String::class.java)
            .removeObserver(accountObserver)
    }

    /**
     * Refreshes the floor clients
     * @param context context
     * @param ef finish callback
     */
    override fun prepare(
        context: Context,
        ef: (success: Boolean) -> Unit,
    ) {
        Logger.d(TAG, "refresh")
        val floors = floorLiveData.value?.mapNotNull {
            floorClients[it.floorId()]
        }

        // With no registered client for the current floors, the callback gets false and nothing
        // else runs.
        if (floors.isNullOrEmpty()) {
            ef.invoke(false)
            return
        }
        val refresh =
            FloorRefreshTask(this, context, floors, ef)
        // Once remote state is reached, each later call refreshes at once.
        if (loadState == LoadState.REMOTE) {
            Logger.d(TAG, "load remote data!")
            refresh()
        } else {
            val refreshTask: () -> Unit =
                { loadState = LoadState.REMOTE; refresh() }
            when (loadState) {
                LoadState.NONE -> {
                    Logger.d(TAG, "loading local data")
                    loadState = LoadState.LOCAL
                    if (floors.isNotEmpty()) {
                        // On the first call it waits for the first client's ready callback, and
                        // for the second client's too when there is more than one, before moving
                        // to REMOTE and refreshing.
                        floors[0].setReadyCallback { if (floors.size > 1) floors[1].setReadyCallback(refreshTask) else refreshTask() }
                    } else {
                        refreshTask.invoke()
                    }
                }
                LoadState.LOCAL -> {
                    Logger.d(TAG, "local data still loading")
                    // A call made while the first wait is still pending is refused with false.
                    ef.invoke(false)
                }
            }
        }
    }

    /**
     * Return to livedata for floorClient
     * @return playlist
     */
    override fun getPlaylist(): LiveData<List<AdViewBridge>> {
        return clientsLiveData
    }

    /**
     * Method to register each floor client
     * @param floorId floorId identifying
     * @param client each floorClient
     */
    override fun updateItem(floorId: String, client: AdViewBridge) {
        Logger.d(TAG, "registerClient floorId:$floorId, client:$client")
        floorClients[floorId] = client
    }

    override fun pause() {
        val lifecycleClients: List<AdViewBridge>? = floorLiveData.value?.mapNotNull {
            floorClients[it.floorId()]
        }

        lifecycleClients?.forEach {
            it.pause()
        }
    }

    private fun firstLoadData(floors: List<FloorInfo>?) {
        Logger.d(TAG, "firstLoadData floors:$floors")
        val isFirstSwitch: Boolean = SPUtils.getBoolean(
            AppContext.getContext(), "update_switch_result",
            "result", false
        )
        // firstLaunch is only cleared when the stored flag is false, so while the flag stays true
        // every floor emission checks it again.
        if (!isFirstSwitch && firstLaunch) {
            firstLaunch = false
            SwitchesManager.updateSwitches(AppContext.getContext())
        }
    }

    fun needsRefresh(): Boolean {
        Logger.d(
            TAG,
            "timeRecord=$lastRefreshTime,,,,${
                SystemClock.elapsedRealtime()
                    .minus(lastRefreshTime)
            },,,REFRESH_DATA_TIME=$REFRESH_DATA_TIME"
        )
        // For example, with lastRefreshTime 1000 and elapsed time 7201000, the difference 7200000
        // reaches the limit and the method returns true.
        return lastRefreshTime <= 0 ||
                SystemClock.elapsedRealtime().minus(lastRefreshTime) >= REFRESH_DATA_TIME
    }

    fun loadClients(
        floorClients: List<AdViewBridge>,
        loadSize: Int,
        dataOnly: Boolean,
        ef: ((success: Boolean) -> Unit)?,
    ) {
        // loadSize should match the number of clients that will call back; with 3 clients, the
        // third callback takes the count to 0 and ends the round.
        val loadCount = AtomicInteger(loadSize)
        Logger.i(TAG, "FloorManager load start")

        for (floorClient in floorClients) {
            floorClient.queryPermission(dataOnly) { isLoadOver: Boolean ->
                Logger.i(TAG, "FloorManager refreshClient and floorClient is %s", floorClient)

                if (!isLoadOver) {
                    loadingFlag.set(false)
                }
                if (loadCount.decrementAndGet() < 1) {
                    // The timestamp advances only when no client in this round reported false.
                    if (loadingFlag.get()) {
                        lastRefreshTime = SystemClock.elapsedRealtime()
                    }
                    Logger.i(TAG, "FloorManager load end")
                    loadingFlag.set(true)
                    finishRefresh(dataOnly, ef)
                }
            }
        }
    }

    fun finishRefresh(dataOnly: Boolean, ef: ((success: Boolean) -> Unit)?) {
        Logger.d(TAG, "finish refresh dataOnly=$dataOnly, onFinish invoke")
        // The callback is always given true, whether or not every client reported isLoadOver true.
        ef?.invoke(true)
    }

    fun refreshHostData(context: Context, floorClients: List<AdViewBridge>) {
        Logger.i(TAG, "refreshHosData and the floorClients is: %s", floorClients)
        for (floorClient in floorClients) {
            val floorView = floorClient.createNativeView(context)
            // show is called only for clients whose created view is an ItemAdapter.
            if (floorView is ItemAdapter<*, *>) {
                floorClient.show()
            }
        }
    }

    /**
     * The states are plain Int constants, so loadState compares them as Ints.
     */
    private object LoadState {
        const val NONE = 0
        const val REMOTE = 1
        const val LOCAL = 2
    }
}

private const val TAG = "FloorManager"

/**
 * 7200000 ms is two hours between refreshes.
 */
private const val REFRESH_DATA_TIME = 7200000L
