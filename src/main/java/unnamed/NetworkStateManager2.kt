/*
 * Keeps a process-wide, nullable flag for network availability and publishes its changes through
 * LiveData. Connectivity callbacks and checkNetworkAvailable write the flag. Each write, through
 * the observable delegate, posts the value to networkLiveData on the main thread after a short
 * delay. Observers subscribe to a distinct-until-changed view of that LiveData. A separate helper
 * matches a phone number against the active SIMs to find the slot that holds it.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import com.hihonor.android.telephony.HwTelephonyManager
import com.hihonor.android.telephony.MSimTelephonyManager
import com.hihonor.android.telephony.SubscriptionManagerEx
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.NetworkUtils
import kotlin.properties.Delegates
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("MissingPermission")
object NetworkStateManager2 : ConnectivityManager.NetworkCallback() {
    /**
     * Holds null until the first delayed publish; only the delegate on isNetworkAvailable writes
     * it.
     */
    private val networkLiveData = MutableLiveData<Boolean?>()
    /**
     * Observing and removal both go through this single lazily created instance, so
     * removeNetworkObserver reaches the same LiveData that observeNetworkChange registered on.
     */
    private val distinctLiveData by lazy {
        networkLiveData.distinctUntilChanged()
    }

    /**
     * Every assignment launches a new coroutine on the main thread, even when the value is
     * unchanged, so repeated writes queue repeated delayed publishes.
     */
    var isNetworkAvailable: Boolean? by Delegates.observable(null as Boolean?) { _, _, newValue ->
        MainScope().launch {
            // The check runs after this delay, so of two changes within 50 ms the later one is
            // published last.
            delay(50)
            // The comparison uses the LiveData value as it stands after the delay, not at the time
            // of assignment.
            if (networkLiveData.value != newValue) {
                networkLiveData.value = newValue
            }
        }
    }

    /**
     * Runs on first access to the object, so connectivity callbacks start only once something
     * touches NetworkStateManager2.
     */
    init {
        val connectivityManager =
            AppContext.getGlobalContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        LogUtils.d("log_express->" + "registerNetworkCallback")
        // If the service cast yields null, no callback is registered and the flag changes only
        // through checkNetworkAvailable.
        connectivityManager?.registerNetworkCallback(NetworkRequest.Builder().build(), this)
    }

    // Returns the 1-based slot of the SIM whose number ends with inputPhoneNumber, or "0" if none matches.
    @SuppressLint("MissingPermission")
    fun getSimSlotIndex(inputPhoneNumber: String): String {
        // Any Throwable thrown during the lookup is logged, and the method then falls through to
        // return "0".
        try {
            val context = AppContext.getGlobalContext()
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // If the reflective lookup of getLine1Number(int) fails, getMethod throws and the
            // result is "0".
            val getLine1Number =
                tm.javaClass.getMethod("getLine1Number", Int::class.javaPrimitiveType)
            val subscriptionManager: SubscriptionManager =
                AppContext.getGlobalContext().getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
            val subscriptionInfoList = subscriptionManager.activeSubscriptionInfoList
            for (info in subscriptionInfoList) {
                val subId = info.subscriptionId
                val slotIndex = SubscriptionManagerEx.getSlotIndex(subId)
                var phoneNum: String? = getLine1Number.invoke(tm, subId) as String?
                if (TextUtils.isEmpty(phoneNum)) {
                    // Fallbacks run in order: the per-subscription reflective call, then this
                    // slot-based query, then the IMPU query. A failure in the IMPU query is only
                    // logged.
                    phoneNum = MSimTelephonyManager.getDefault().getLine1Number(slotIndex)
                    LogUtils.d("log_express->" + "MSimTelephonyManager getLine1Number:%s", phoneNum)
                }
                if (TextUtils.isEmpty(phoneNum)) {
                    kotlin.runCatching {
                        phoneNum = HwTelephonyManager.getDefault().getLine1NumberFromImpu(slotIndex)
                        LogUtils.e("log_express->" + "TelephonyManager getLine1NumberFromImpu:%s", phoneNum)
                    }.onFailure {
                        LogUtils.e("log_express->" + "error \r\n $it")
                    }
                }

                if (phoneNum != null && phoneNum!!.length >= 11) {
                    // Keeps the last 11 characters. For example, "+4412345678901" (14 chars) gives
                    // substring(3, 14) = "12345678901"; numbers shorter than 11 characters are
                    // skipped.
                    val iPhoneNum = phoneNum!!.substring(phoneNum!!.length - 11, phoneNum!!.length)
                    // A slotIndex of 0 returns "1".
                    if (inputPhoneNumber == iPhoneNum) return (slotIndex + 1).toString()
                    LogUtils.d("log_express->" + "phoneNum != null")
                }
            }
        } catch (e: Throwable) {
            LogUtils.e("log_express->" + "getSimSlotIndex error:$e")
        }
        return "0"
    }

    fun checkNetworkAvailable(): Boolean {
        // Assigning through the delegate means a fresh reading also reaches observers after the
        // delay.
        isNetworkAvailable = NetworkUtils.isNetworkConnected(AppContext.getGlobalContext())
        LogUtils.d("log_express->" + "isNetworkAvailable $isNetworkAvailable")
        return isNetworkAvailable ?: false
    }

    /**
     * With a lifecycleOwner, LiveData drops the observer when that owner is destroyed. Without
     * one, the observer stays until removeNetworkObserver is called.
     */
    fun observeNetworkChange(observer: Observer<Boolean?>, lifecycleOwner: LifecycleOwner?) {
        AndroidUtil.launch {
            LogUtils.d("log_express->" + "observeNetworkChange $observer")
            if (lifecycleOwner != null) {
                distinctLiveData.observe(lifecycleOwner, observer)
            } else {
                distinctLiveData.observeForever(observer)
            }
        }

    }

    fun removeNetworkObserver(observer: Observer<Boolean?>) {
        distinctLiveData.removeObserver(observer)
    }

    override fun onAvailable(network: Network) {
        // The guard skips repeat onAvailable calls, for example when a second network appears,
        // while the flag is already true.
        if (isNetworkAvailable != true) {
            LogUtils.d("log_express->" + "onAvailable $network")
            isNetworkAvailable = true
        }
    }

    override fun onUnavailable() {
        if (isNetworkAvailable != false) {
            LogUtils.d("log_express->" + "onUnavailable")
            isNetworkAvailable = false
        }
    }

    /**
     * A lost network does not set false directly, since another network may remain. After 500 ms
     * the real connectivity is re-read and assigned twice, both here and inside
     * checkNetworkAvailable.
     */
    override fun onLost(network: Network) {
        if (isNetworkAvailable != false) {
            LogUtils.d("log_express->" + "onLost $network")
            ApplicationScope.launch(AppConstants.handler) {
                delay(500)
                isNetworkAvailable = checkNetworkAvailable()
            }
        }
    }

}
