/*
 * Tracks whether Wi-Fi or cellular connectivity is available and what the network type is, and
 * shares both through LiveData. The system callbacks and isNetworkAvailable2 assign
 * isNetworkAvailable, whose observer copies the value into availabilityLiveData after a 50 ms
 * delay on the main thread. Observers attach to distinct views, so repeated equal values reach
 * them once. Registration goes through launchOnMainThread because LiveData observe calls must run
 * on the main thread. VersionGuardObserver lets a caller skip the value LiveData replays to a
 * newly attached observer.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import com.hihonor.framework.common.ReflectionUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.NetworkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

@SuppressLint("MissingPermission")
object NetworkMonitor : ConnectivityManager.NetworkCallback() {

    /**
     * Every assignment, even of an unchanged value, launches a coroutine that waits 50 ms and
     * writes the value captured at assignment time, unless LiveData already holds it; true then
     * false 10 ms apart yields two writes ending at false.
     */
    var isNetworkAvailable: Boolean? by Delegates.observable(null) { _, _, newState ->
        MainScope().launch {
            delay(50)
            if (availabilityLiveData.value != newState) {
                availabilityLiveData.value = newState
            }
        }
    }

    /**
     * Created without a value, so its LiveData version stays at -1 until the first write.
     */
    val availabilityLiveData = MutableLiveData<Boolean?>()

    /**
     * Lazy, so the distinct view exists only once something observes or reads it.
     */
    val innerNetworkLiveData: LiveData<Boolean?> by lazy { availabilityLiveData.distinctUntilChanged() }

    /** The same distinct availability LiveData, in the Lazy form the account loader observes. */
    @JvmField
    val networkStatus: Lazy<LiveData<Boolean?>> = lazy { innerNetworkLiveData }

    /** Set while the account loader has this callback registered for its retry on reconnect. */
    @JvmField
    var callbackRegistered = false

    /**
     * Written with postValue because the callbacks arrive off the main thread.
     */
    private val networkTypeLiveData = MutableLiveData<String>(
        "UNKNOWN"
    )

    private val distinctNetworkType: LiveData<String> by lazy { networkTypeLiveData.distinctUntilChanged() }

    /**
     * Keys are the caller's lambda instances, so removal works only with the same instance that
     * was registered.
     */
    private val foreverAvailabilityObservers = HashMap<(Boolean?) -> Unit, Observer<Boolean?>>()

    /**
     * Registration happens on first access to the object; if the service lookup yields null,
     * availability changes only through isNetworkAvailable2.
     */
    init {
        val connectivityManager = AppContext.getContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

        LogUtils.d("registerNetworkCallback")
        connectivityManager?.registerNetworkCallback(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build(), this
        )
    }

    fun observeAvailability(ef: (Boolean?) -> Unit, lifecycleOwner: LifecycleOwner?) {
        launchOnMainThread {
            LogUtils.d("observeNetworkChange")
            if (lifecycleOwner != null) {
                // Observation ends with the owner's lifecycle or through
                // removeAvailabilityObservers.
                innerNetworkLiveData.observe(lifecycleOwner, ef)
            } else {
                // getOrPut reuses one wrapper per lambda, so a repeated registration does not add
                // a second observer.
                val observer = foreverAvailabilityObservers.getOrPut(ef) { Observer<Boolean?> { ef(it) } }
                innerNetworkLiveData.observeForever(observer)
            }
        }
    }

    fun observeNetworkChange(observer: Observer<Boolean?>, lifecycleOwner: LifecycleOwner?) {
        launchOnMainThread {
            LogUtils.d("observeNetworkChange $observer")
            if (lifecycleOwner != null) {
                innerNetworkLiveData.observe(lifecycleOwner, observer)
            } else {
                innerNetworkLiveData.observeForever(observer)
            }
        }
    }

    fun observeNetworkType(observer: Observer<String>, lifecycleOwner: LifecycleOwner) {
        launchOnMainThread {
            LogUtils.d("observe network type change $observer")
            distinctNetworkType.observe(lifecycleOwner, observer)
        }
    }

    fun observeNetworkState(
        lifecycleOwner: LifecycleOwner, withHistoryState: Boolean, observer: Observer<Boolean?>
    ) {

        fun safeObserver(lifecycleOwner: LifecycleOwner, observer: Observer<Boolean?>) {

            val guardedObserver: Observer<Boolean?>? = try {
                val versionObserver = VersionGuardObserver(observer)
                // The version counts values set on the distinct view; above -1 means one exists
                // and will be replayed to a new observer, so the guard swallows that first
                // delivery. At version 0 skipNext becomes true; at -1 nothing is skipped.
                val versionMethod = ReflectionUtils.getMethod(LiveData::class.java, "getVersion")
                versionMethod!!.isAccessible = true
                val version = versionMethod.invoke(innerNetworkLiveData) as? Int
                val skipLiveLoadHistory = (version ?: -1) > -1
                versionObserver.skipNext = skipLiveLoadHistory
                versionObserver
            } catch (e: Exception) {
                LogUtils.e(e, "observer networkStateChange failure")
                null
            }

            innerNetworkLiveData.observe(
                lifecycleOwner,
                guardedObserver ?: observer,
            )
        }


        launchOnMainThread {
            if (withHistoryState) {
                // 监听网络状态，包括历史快照。
                innerNetworkLiveData.observe(lifecycleOwner, observer)
            } else {
                // 监听网络状态，不包括历史快照。
                safeObserver(lifecycleOwner, observer)
            }
        }
    }

    fun removeAvailabilityObservers(lifecycleOwner: LifecycleOwner?) {
        // Drops every observer bound to that owner; null does nothing.
        lifecycleOwner?.run(innerNetworkLiveData::removeObservers)
    }

    /**
     * Not moved to the main thread, so callers must already be on it, as LiveData requires.
     */
    fun removeAvailabilityObserver(observer: Observer<Boolean?>) {
        innerNetworkLiveData.removeObserver(observer)
    }

    fun removeAvailabilityObserver(ef: (Boolean?) -> Unit) {
        launchOnMainThread {
            // An unregistered lambda finds no entry and nothing is removed.
            foreverAvailabilityObservers.remove(ef)?.let { innerNetworkLiveData.removeObserver(it) }
        }
    }

    fun removeNetworkTypeObserver(observer: Observer<String>) {
        LogUtils.d("remove network type change")
        // Like removeAvailabilityObserver(observer), this must be called on the main thread.
        distinctNetworkType.removeObserver(observer)
    }

    fun isAvailable(): Boolean = isNetworkAvailable2()

    fun isNetworkAvailable2(): Boolean {
        // Queries connectivity synchronously; the assignment also schedules the delayed LiveData
        // update.
        isNetworkAvailable = NetworkUtils.isNetworkConnected(AppContext.getContext())
        LogUtils.d("isNetworkAvailable $isNetworkAvailable")
        return isNetworkAvailable ?: false
    }

    override fun onAvailable(network: Network) {
        // Only a change away from true is logged and assigned, while the type is reposted on every
        // call.
        if (isNetworkAvailable != true) {
            LogUtils.d("onAvailable $network")
            isNetworkAvailable = true
        }
        networkTypeLiveData.postValue(NetworkUtils.getNetworkType(AppContext.getContext()))
    }

    override fun onCapabilitiesChanged(
        network: Network, networkCapabilities: NetworkCapabilities
    ) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        networkTypeLiveData.postValue(NetworkUtils.getNetworkType(AppContext.getContext()))
    }

    override fun onLost(network: Network) {
        // Losing one network may leave another connected, so instead of assuming false it rechecks
        // after 500 ms on the IO dispatcher.
        if (isNetworkAvailable != false) {
            LogUtils.d("onLost $network")
            GlobalScope.launch(Dispatchers.IO) {
                delay(500)
                isNetworkAvailable = isNetworkAvailable2()
            }
        }
        networkTypeLiveData.postValue(NetworkUtils.getNetworkType(AppContext.getContext()))
    }

    override fun onUnavailable() {
        if (isNetworkAvailable != false) {
            LogUtils.d("onUnavailable")
            isNetworkAvailable = false
        }
        networkTypeLiveData.postValue(NetworkUtils.getNetworkType(AppContext.getContext()))
    }

    // Runs the block directly on the main looper, otherwise relaunches it in the main scope.
    private fun launchOnMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils.d("MainThreadUtils launch in main looper")
            block()
        } else {
            LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
            // Each call creates its own MainScope, so the block runs after the caller returns.
            MainScope().launch { block() }
        }
    }

    //Note:版本号版本号保护
    private class VersionGuardObserver<T>(
        private val delegate: Observer<T>
    ) : Observer<T> {
        /**
         * Consumes exactly one delivery, then resets.
         */
        var skipNext = false

        override fun onChanged(value: T) {
            if (skipNext) {
                skipNext = false
                return
            }
            LogUtils.d("message received: %s", value)
            // Exceptions thrown by the delegate are logged and swallowed, so they do not propagate
            // into LiveData's dispatch.
            try {
                delegate.onChanged(value)
            } catch (e: ClassCastException) {
                LogUtils.w("class cast error on message received: %s, error = %s", value, e)
            } catch (e: Exception) {
                LogUtils.w("error on message received: %s, error = %s", value, e)
            }
        }
    }
}
