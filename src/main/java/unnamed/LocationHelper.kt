/*
 * Resolves the device's current city code from location and keeps it, encrypted, in the "citycode"
 * store with two timestamps. getSyncLocationAddress is the main path: it checks permission, picks
 * a provider with getBestProvider2, takes the last known fix or waits up to about three seconds
 * for a fresh one via getSyncNetLocation, then reverse-geocodes it in getCityCodeByLocation. If
 * the new code matches the cached one, only LOCATION_NEED_UPDATE_TIME is refreshed; otherwise the
 * whole entry is replaced. getCityCodeFromCache, getCachedCityCode and getLastUpdateTime read that
 * same store, and the first launches a LocationAddressJob in the background when the store is
 * empty.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.location.LocationRequest
import android.os.Build
import android.os.Looper
import androidx.core.content.ContextCompat
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.servicecore.utils.encrypt.EncryptionUtils
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

object LocationHelper {

    /**
     * The property would otherwise compile to a getter named getLocationManager, which would clash
     * on the JVM with the explicit function below, so the getter is renamed.
     */
    @get:JvmName("lazyLocationManager")
    private val locationManager by lazy {
        AppContext.getContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    fun getLocationManager(): LocationManager = locationManager

    /**
     * Created once with the application context and reused by every getCityCodeByLocation call.
     */
    private val geocoder by lazy {
        Geocoder(AppContext.getContext())
    }

    /**
     * hasLocationPermission requires every entry here to be granted, so adding a permission makes
     * the check stricter.
     */
    val LOCATION_PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION
    )


    /**
     * Suspends until a fix arrives or about three seconds pass, returning null on timeout or when
     * the provider is disabled. The lint check is suppressed, so callers must have checked
     * hasLocationPermission first, as getSyncLocationAddress does. The branch is chosen by API
     * level: 31+ lets the platform bound the wait, 30 races a timer against getCurrentLocation,
     * and older levels race a timer against requestSingleUpdate.
     */
    @SuppressLint("MissingPermission")
    suspend fun getSyncNetLocation(context: Context, bestProvider2: String): Location? {
        return suspendCancellableCoroutine { continuation ->
            if (!getLocationManager().isProviderEnabled(bestProvider2)) {
                continuation.resume(null)
            } else {
                if (Build.VERSION.SDK_INT >= 31) {
                    // The 3000 ms duration makes the platform end the request itself, so no timer
                    // coroutine is needed in this branch; the callback may then deliver null.
                    val currentLocationRequest =
                        LocationRequest.Builder(0L).setDurationMillis(
                            3000L
                        ).build()
                    getLocationManager().getCurrentLocation(
                        bestProvider2, currentLocationRequest, null, context.mainExecutor
                    ) { location: Location? ->
                        LogUtils.i("LocationManager->getSyncNetLocation->getCurrentLocation:%s",location)
                        // Skips resuming if the coroutine was cancelled, since a continuation must
                        // not be resumed twice.
                        if (continuation.isActive) {
                            continuation.resume(location)
                        }
                    }
                } else if (Build.VERSION.SDK_INT >= 30) {
                    // Timeout: give up on the location after 3 seconds
                    val resumed = AtomicBoolean(false)
                    // Timer coroutine on ApplicationScope; if it wins the race, the result is
                    // null.
                    val scope = ApplicationScope.launch(Dispatchers.IO) {
                        delay(3000L)
                        if (resumed.compareAndSet(false, true)) {
                            continuation.resume(null)
                        }
                    }
                    getLocationManager().getCurrentLocation(
                        bestProvider2, null, context.mainExecutor,
                    ) { location: Location? ->
                        LogUtils.i("LocationManager->getSyncNetLocation->getCurrentLocation:%s",location)
                        // Whichever of this callback and the 3 s timeout fires first decides the
                        // result; the other finds it already resumed and does nothing.
                        if (resumed.compareAndSet(false, true)) {
                            continuation.resume(location)
                        }
                        // Stops the timer once the callback has run, so it does not linger for the
                        // remaining delay.
                        if (scope.isActive) {
                            scope.cancel()
                        }
                    }
                } else {
                    // Kept in a variable so the timer coroutine can unregister the listener after
                    // a timeout.
                    var listener: LocationListener? = null
                    val scope = ApplicationScope.launch(Dispatchers.IO) {
                        delay(3000L)
                        if (continuation.isActive) {
                            continuation.resume(null)
                        }
                        // Unregisters the listener after the timeout, so a late update is not
                        // delivered to an already-finished call.
                        listener?.let { getLocationManager().removeUpdates(it) }
                    }
                    getLocationManager().requestSingleUpdate(
                        bestProvider2,
                        object : LocationListener {
                            override fun onLocationChanged(location: Location) {
                                LogUtils.i("LocationManager->getSyncNetLocation->requestSingleUpdate:%s",location)
                                if (continuation.isActive) {
                                    continuation.resume(location)
                                }
                                // The fix arrived first, so the pending timer is cancelled and
                                // never resumes or removes the listener.
                                if (scope.isActive) {
                                    scope.cancel()
                                }
                            }
                        }.also { listener = it }, Looper.getMainLooper()
                    )
                }
            }
        }
    }

      /**
       * Returns the city code, or "" when permission is missing, no fix is obtained, the geocoder
       * yields no "citycode" extra, or an exception is thrown. Every exception is caught and
       * logged. On a non-empty result, the store is updated before returning.
       */
      suspend fun getSyncLocationAddress(): String {
        var cityCodeResult: String? = null
        try {
            System.currentTimeMillis()
            LogUtils.i("LocationManager->getSyncLocationAddress->gps:%s",isGpsOrNetworkEnabled())
            if (!hasLocationPermission()) {
                LogUtils.i("LocationManager->getLocalAddress->not open")
            } else {
                val bestProvider = getBestProvider2()
                LogUtils.d("LocationManager->getLocalAddress->bestProvider:%s", bestProvider)
                // The cached fix is used first, so the up-to-three-second wait in
                // getSyncNetLocation happens only when none exists.
                val lastKnownLocation = getLocationManager().getLastKnownLocation(bestProvider)
                if (lastKnownLocation != null) {
                    LogUtils.i("LocationManager->getLocalAddress->getCityCodeByLocation1")
                    cityCodeResult = getCityCodeByLocation(lastKnownLocation)
                } else {
                    LogUtils.i("LocationManager->getLocalAddress->getCityCodeByLocation2")
                    val location = getSyncNetLocation(AppContext.getContext(), bestProvider)
                    try {
                        cityCodeResult = getCityCodeByLocation(location)
                    } catch (e: Exception) {
                        LogUtils.e("LocationManager->get location exception : $e")
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.e("LocationManager->get location exception : $e")
        }

        LogUtils.d("LocationManager->get location cityCodeResult : $cityCodeResult")

        if (!cityCodeResult.isNullOrEmpty()) {
            // When the code is unchanged, the stored "citycode" value (still encrypted) and
            // LOCATION_SAVE_ADDRESS_TIME are carried over and only LOCATION_NEED_UPDATE_TIME gets
            // the current time. For example, a code saved at time T and confirmed at T2 keeps save
            // time T and gets need-update time T2.
            if (getCachedCityCode() == cityCodeResult) {
                val timeMillis = System.currentTimeMillis()
                val map = SPUtils.getAll(AppContext.getContext(), "citycode")!!
                if (map.isNotEmpty()) {
                    val newMap = HashMap<String, Any?>()
                    newMap["citycode"] = map["citycode"]
                    newMap["LOCATION_SAVE_ADDRESS_TIME"] = map["LOCATION_SAVE_ADDRESS_TIME"]
                    newMap["LOCATION_NEED_UPDATE_TIME"] = "$timeMillis"
                    //删除所有当前存储的location信息
                    SPUtils.deleteAll(AppContext.getContext(), "citycode")
                    //将新数据保存
                    SPUtils.saveDatas(AppContext.getContext(), "citycode", newMap)
                }
                LogUtils.d("local have address is same,and address time in 7 days")
            } else {
                // The code is new or differs from the cache, so the entry is cleared first and
                // then holds exactly the three keys, with both times set to now.
                SPUtils.deleteAll(AppContext.getContext(), "citycode")
                val map = HashMap<String, Any?>()
                // The same alias is passed to decrypt in getCityCodeFromCache and
                // getCachedCityCode, so changing it here makes earlier stored values unreadable
                // through them.
                map["citycode"] = EncryptionUtils.encrypt(
                    "LOCATION_ALIAS", cityCodeResult.orEmpty()
                )
                map["LOCATION_SAVE_ADDRESS_TIME"] = "${System.currentTimeMillis()}"
                map["LOCATION_NEED_UPDATE_TIME"] = "${System.currentTimeMillis()}"
                SPUtils.saveDatas(AppContext.getContext(), "citycode", map)
                LogUtils.d("save location is success")
            }
        }
        return cityCodeResult.orEmpty()
    }


    /**
     * Returns true when at least one of the two providers is enabled; getSyncLocationAddress only
     * logs the result.
     */
    fun isGpsOrNetworkEnabled(): Boolean {
        val gps = getLocationManager().isProviderEnabled(LocationManager.GPS_PROVIDER)
        val net = getLocationManager().isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gps || net
    }

    fun hasLocationPermission() = LOCATION_PERMISSIONS.all {
        return@all ContextCompat.checkSelfPermission(AppContext.getContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns "" for a null location or when the top address has no "citycode" extra. An
     * IOException from the geocoder is not caught here and reaches the caller.
     */
    @Throws(IOException::class)
    fun getCityCodeByLocation(location: Location?): String {
        LogUtils.d("LocationManager->location getCityCodeByLocation")
        var cityCode = ""
        if (location != null) {
            // maxResults is 1, so only the first address is ever examined.
            val s = geocoder.getFromLocation(location.latitude, location.longitude, 1)
            LogUtils.i("LocationManager->location address:%s", s)
            if (s.isNotEmpty()) {
                val address = s[0]
                LogUtils.d(
                    "LocationManager->locality is " + address.locality
                )
                val keySet = address.extras?.keySet()
                // The search matches only the exact key "citycode", so this just reads that one
                // extra when it is present.
                val cityCodeKey = keySet?.firstOrNull {
                    it == "citycode"
                }
                if (!cityCodeKey.isNullOrEmpty()) {
                    cityCode = address.extras?.get(cityCodeKey)?.toString() ?: ""
                }
            }
        } else {
            LogUtils.d("LocationManager->location is null")
        }
        return cityCode
    }


    /**
     * Returns an enabled provider that meets the low-power criteria when the platform finds one.
     * Otherwise it falls back to the fused provider on API 31+ or the network provider below that.
     */
    fun getBestProvider2(): String {
        //获取对应的位置提供器
        val criteria = Criteria().apply {
            this.accuracy = Criteria.NO_REQUIREMENT
            this.isAltitudeRequired = false
            this.isBearingRequired = true
            this.isCostAllowed = true
            this.isSpeedRequired = false
            this.powerRequirement = Criteria.POWER_LOW
        }
        criteria.bearingAccuracy = Criteria.ACCURACY_LOW
        criteria.speedAccuracy = Criteria.ACCURACY_LOW
        criteria.horizontalAccuracy = Criteria.ACCURACY_LOW
        criteria.verticalAccuracy = Criteria.ACCURACY_LOW
        var bestProvider = if (Build.VERSION.SDK_INT >= 31) LocationManager.FUSED_PROVIDER else LocationManager.NETWORK_PROVIDER
        //达到参数的条件的有效的provider
        val provider = getLocationManager().getBestProvider(criteria, true);
        provider?.let {
            bestProvider = it
        }
        LogUtils.d("LocationManager->getBestProvider:%s",bestProvider)
        return bestProvider
    }

    /**
     * With an empty store, a background update is launched and "" is returned at once, so the
     * first call after clearing gets no code. Otherwise the stored value is decrypted with no age
     * check.
     */
    fun getCityCodeFromCache(): String {
        // 没有可用缓存，启动后台更新任务，并返回空字符串
        val date = SPUtils.getAll(AppContext.getContext(), "citycode")!!
        if (date.isEmpty())
        {
            ApplicationScope.launch(Dispatchers.IO) {
                LocationAddressJob().invoke()
            }
            return ""
        }
        "${date["LOCATION_SAVE_ADDRESS_TIME"]}".toLongOrNull()
        val cityCode ="${date["citycode"]}"
        LogUtils.d("time is in seven days")
        return EncryptionUtils.decrypt("LOCATION_ALIAS", cityCode).orEmpty()
    }

    /**
     * Returns LOCATION_NEED_UPDATE_TIME in milliseconds, or 0 when the store is empty or the value
     * does not parse, so callers treat 0 as never updated.
     */
    fun getLastUpdateTime(): Long {
        val date = SPUtils.getAll(AppContext.getContext(), "citycode")!!
        if (date.isEmpty())
            return 0
        val lastTimestamp = "${date["LOCATION_NEED_UPDATE_TIME"]}".toLongOrNull()?:0L
        return lastTimestamp
    }

    /**
     * getSyncLocationAddress compares a new result against this value to choose between a
     * timestamp refresh and a full rewrite.
     */
    fun getCachedCityCode(): String {
        val date = SPUtils.getAll(AppContext.getContext(), "citycode")!!
        if (date.isEmpty())
            return ""
        return  EncryptionUtils.decrypt("LOCATION_ALIAS", "${date["citycode"]}").orEmpty()
    }
}
