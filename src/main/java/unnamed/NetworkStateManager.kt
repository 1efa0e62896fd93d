/*
 * Tracks whether a network is available and republishes that state as main-thread LiveData. When
 * the singleton is first accessed, it registers itself for connectivity callbacks on a default
 * network request. onAvailable, onLost and onUnavailable set isNetworkAvailable, and its delegate
 * copies each change into networkLiveData on the main thread after a short delay. Observers attach
 * on the main thread to a distinct-until-changed view of that LiveData. After a lost network, the
 * state is checked again 500 ms later rather than set to false at once.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private fun String.i() = LogUtils.i(this)

private fun String.d() = LogUtils.d(this)

@SuppressLint("MissingPermission")
object NetworkStateManager : ConnectivityManager.NetworkCallback() {


    private val availableDelegate = AvailableProperty()
    // Stays null, meaning unknown, until a callback or refreshAvailability first assigns it.
    var isNetworkAvailable:Boolean? by availableDelegate

    var networkLiveData: MutableLiveData<Boolean> = MutableLiveData()
        private set

    fun observeOnMain(observer: Observer<Boolean?>) {
        // observeForever must run on the main thread, so the call is wrapped for deferred use.
        val registration = { distinctAvailableLiveData.observeForever(observer) }
        if (Looper.myLooper() == Looper.getMainLooper()){
            "MainThreadUtils launch in main looper".i()
            registration()
        }else{
            "MainThreadUtils launch in io thread, relaunch in main scope".i()
            // Off the main thread, registration happens later on the main dispatcher, not before
            // this method returns.
            MainScope().launch {
                registration()
            }
        }
    }


    private class AvailableProperty : ObservableProperty<Boolean?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean?, newValue: Boolean?) {
            // afterChange runs on whichever thread set the property, and setting LiveData.value
            // needs the main thread.
            MainScope().launch {
                delay(50)
                // Repeated assignments of the same value do not produce a second emission.
                if (networkLiveData.value != newValue) {
                    networkLiveData.value = newValue // post to main thread
                }
            }
        }
    }

    // Built lazily once, so every observer shares the same deduplicated stream.
    val distinctAvailableLiveData by lazy { networkLiveData.distinctUntilChanged() }

    init {
        val connectivityManager = AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        "registerNetworkCallback".d()
        // If the service is missing, no callbacks arrive and the state changes only through
        // refreshAvailability.
        connectivityManager?.registerNetworkCallback(
            NetworkRequest.Builder().build(),
            this)
    }

    override fun onAvailable(network:Network){
        if (isNetworkAvailable != true){
            "onAvailable $network".i()
            isNetworkAvailable = true
        }
    }

    /**
     * 延迟500毫秒后重新检查网络状态
     */
    override fun onLost(network:Network){
        // Proceeds when the state is null or true.
        if (isNetworkAvailable == false){
            return
        }
        "onLost $network".i()
        GlobalScope.launch (AppConstants.handler){
            delay(500)
            // refreshAvailability already assigns the property, so this assignment repeats the
            // same value, which the LiveData comparison ignores.
            isNetworkAvailable = refreshAvailability()
        }
    }

    fun refreshAvailability():Boolean{
        val connectivityManager = AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // A missing manager or no active network both give false.
        isNetworkAvailable = connectivityManager?.activeNetworkInfo?.isAvailable ?:false
        "isNetworkAvailable $isNetworkAvailable".i()
        return isNetworkAvailable ?:false
    }

    override fun onUnavailable(){
        if (isNetworkAvailable != false){
            "onUnavailable".i()
            isNetworkAvailable = false
        }
    }
}
