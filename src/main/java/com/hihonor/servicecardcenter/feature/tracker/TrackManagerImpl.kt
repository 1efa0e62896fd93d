/*
 * Gates analytics events on the user's consent switches and the account's age status, then
 * forwards them to the shared tracker. Both consent values are recomputed from the switch and
 * account managers on every read, so a change applies to the next event. An event is dropped only
 * when both consent values are false, which is always the case for teenage or child accounts.
 * Before each event that passes, the user id is refreshed. Flushing is skipped while offline and
 * throttled to once per five minutes of elapsed realtime, and one specific event id triggers a
 * flush attempt.
 */
package com.hihonor.servicecardcenter.feature.tracker

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.SystemClock
import android.telephony.TelephonyManager
import com.hihonor.servicecardcenter.contract.account.IAccountManager
import com.hihonor.servicecardcenter.contract.person.ISwitchesManager
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import unnamed.APP_NAME
import unnamed.APP_VERSION
import unnamed.AppContext
import unnamed.DEVICE_NAME
import unnamed.DefaultTracker
import unnamed.ITracker
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.NetworkUtils
import unnamed.SYSTEM_VERSION
import unnamed.TrackerHolder
import java.util.LinkedHashMap

/**
 * Real TrackManager implementation class
 *
 */
class TrackManagerImpl : ITrackerManager, DIAware {

    /**
     * Resolved lazily from the application's DI container, so the injected managers below are
     * looked up only on first use.
     */
    override val di: DI by lazy(TrackManagerDiLookup.instance)

    private val switchesManager: ISwitchesManager by instance()
    private val accountManager: IAccountManager by instance()

    // The shared tracker is registered in the holder before it is used here
    private val iTracker: ITracker = DefaultTracker.also { TrackerHolder.tracker = it }
    /**
     * Five minutes in milliseconds (5 * 60 * 1000 = 300000), compared against elapsed-realtime
     * differences in flush.
     */
    private val requestTime = 5 * 60 * 1000
    /**
     * Elapsed realtime of the last sent flush. Starting at 0 means the first flush goes through
     * once the device has been up for more than 300000 ms.
     */
    private var lastRequest: Long = 0
    private val userExperienceStatus: Boolean
        get() {
            // A missing switch state is null, which is not "off", so consent counts as granted
            // unless the account is teenage or child.
            val userExperienceStatus = switchesManager.switches().value?.switchState("service_center_improve_plan")
            return userExperienceStatus != "off" && !accountManager.isTeenage() && !accountManager.isChild()
        }
    private val personalizeServiceStatus: Boolean
        get() {
            // Same rule as the user experience flag, but read from the recommendation switch.
            val personalizeServiceStatus =
                switchesManager.switches().value?.switchState("service_center_recommend")
            return personalizeServiceStatus != "off" && !accountManager.isTeenage() && !accountManager.isChild()
        }

    /**
     * Mandatory parameters are added to the map, such as the device name, system type, and app version.
     *
     * @param map
     */
    private fun setBaseInfoToMap(map: LinkedHashMap<String, String>) {
        // User identity fields are added only under personalized-service consent. If the account,
        // user info or field is null, that key is left out.
        if (personalizeServiceStatus) {
            accountManager.getAccountInfo()?.userInfo()?.userId()
                ?.let { map["userId"] = it }
            accountManager.getAccountInfo()?.userInfo()?.nickName()
                ?.let { map["nickName"] = it }
        }

        // Device and app entries are written whatever the consent state.
        map["deviceInfo"] = "" + DEVICE_NAME + " " + SYSTEM_VERSION
        map["appInfo"] = "" + APP_NAME + " " + APP_VERSION
        var networkInfo: NetworkInfo? = null

        val connectManager = AppContext.getContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        if (connectManager != null) {
            networkInfo = connectManager.activeNetworkInfo
        }
        // Stays UNKNOWN when there is no connectivity service or no active network, or when the
        // network is disconnected.
        var type = "UNKNOWN"
        if (networkInfo != null && networkInfo.isConnected) {
            when (networkInfo.type) {
                ConnectivityManager.TYPE_WIFI -> {
                    type = "WIFI"
                }
                ConnectivityManager.TYPE_MOBILE -> {
                    // Maps the mobile subtype to a generation label. For example, NETWORK_TYPE_LTE
                    // gives 4G, while IWLAN and unlisted subtypes give UNKNOWN.
                    type = when (networkInfo.subtype) {
                        TelephonyManager.NETWORK_TYPE_1xRTT,
                        TelephonyManager.NETWORK_TYPE_CDMA,
                        TelephonyManager.NETWORK_TYPE_EDGE,
                        TelephonyManager.NETWORK_TYPE_GPRS,
                        TelephonyManager.NETWORK_TYPE_IDEN,
                        -> "2G"
                        TelephonyManager.NETWORK_TYPE_EVDO_0,
                        TelephonyManager.NETWORK_TYPE_EVDO_A,
                        TelephonyManager.NETWORK_TYPE_EVDO_B,
                        TelephonyManager.NETWORK_TYPE_HSDPA,
                        TelephonyManager.NETWORK_TYPE_HSPA,
                        TelephonyManager.NETWORK_TYPE_HSPAP,
                        TelephonyManager.NETWORK_TYPE_EHRPD,
                        TelephonyManager.NETWORK_TYPE_HSUPA,
                        TelephonyManager.NETWORK_TYPE_UMTS,
                        -> "3G"
                        TelephonyManager.NETWORK_TYPE_NR -> "5G"
                        TelephonyManager.NETWORK_TYPE_LTE -> "4G"
                        TelephonyManager.NETWORK_TYPE_IWLAN -> "UNKNOWN"
                        else -> "UNKNOWN"
                    }
                }
                else -> {
                    type = "UNKNOWN"
                }
            }
        } else {
            LogUtils.i("Some exception occurred, no network type returned ")
        }
        // Consent flags are stored as "true" or "false" strings, reflecting the switches at the
        // moment this map is filled.
        map["networkType"] = type
        map["personalizeServiceStatus"] = "$personalizeServiceStatus"
        map["userExperienceStatus"] = "$userExperienceStatus"
    }

    /**
     * processing flow
     *
     * @param dataType
     * @param eventId
     * @param map
     */
    override fun onStreamEvent(dataType: Int, eventId: String, map: LinkedHashMap<String, String>) {
        // An event passes if either consent holds. Each property re-reads its switch and the
        // teenage and child status on this call.
        if (!personalizeServiceStatus && !userExperienceStatus) {
            LogUtils.i("Neither user experience nor personalized service agrees.")
            return
        }
        // Refreshed before every event so the tracker follows account changes. It is null when the
        // account info or user info is absent.
        this.iTracker.setUserId(accountManager.getAccountInfo()?.userInfo()?.userId())
        iTracker.onStreamEvent(dataType, eventId, map)
    }

    /**
     * Data exposure
     *
     * @param dataType
     * @param eventId
     * @param map
     */
    override fun trackEvent(dataType: Int, eventId: String, map: LinkedHashMap<String, String>) {
        if (!personalizeServiceStatus && !userExperienceStatus) {
            LogUtils.i("Neither user experience nor personalized service agrees.")
            return
        }
        LogUtils.d("Exposure_tg trackEvent: $eventId, $map")
        iTracker.setUserId(accountManager.getAccountInfo()?.userInfo()?.userId())
        iTracker.trackEvent(dataType, eventId, map)
        // This event id also requests a flush, which is still subject to the network check and the
        // five-minute throttle in flush.
        if (eventId == "880601100") {
            flush()
        }
    }

    override fun initTrackerSDK() {
        LogUtils.i("initTrackerSDK")
        iTracker.initialize()
    }

    /**
     * Data reporting
     */
    override fun flush() {
        // Offline calls return without touching lastRequest, so the next connected call can flush
        // at once if the interval has passed.
        if (!NetworkUtils.isNetworkConnected(AppContext.getContext())) {
            LogUtils.d("No network connection currently ")
            return
        }
        // Example: with lastRequest at 1000000 ms and now at 1200000 ms, d is 200000, which is
        // under 300000, so the flush is skipped. lastRequest changes only when a flush is sent.
        val d = SystemClock.elapsedRealtime() - lastRequest
        if (d > requestTime) {
            lastRequest = SystemClock.elapsedRealtime()
            iTracker.flush()
        }
    }

    /**
     * Delegates directly, with no consent or network check.
     */
    override fun clearCachedData() {
        iTracker.clearCachedData()
    }
}
