/*
 * Fetches the app configuration from a remote source, saves some of its entries to
 * shared-preference files, updates the exposure-track count and reports every received key with
 * its version as a tracking event. A Handler on the main looper drives a daily refresh. Message 1
 * launches getRemoteConfig on an IO coroutine. Each run of getRemoteConfig, whether or not the
 * fetch returned entries, removes any pending message 1 and queues a new one 86,400,000 ms (24
 * hours) later. Because only getRemoteConfig queues that message, the cycle begins with an outside
 * call to it.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.hihonor.servicecore.utils.NumberUtils
import com.hihonor.servicecore.utils.SPUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import unnamed.LogUtils4 as HosLogger
import unnamed.HosConfig as AppContextHolder

object HosConfigManager {
    /**
     * The use case is created only when configApi is first read, which happens on the first
     * getRemoteConfig call.
     */
    private val configApiLazy = lazy { HosConfigUseCase() }
    private val configApi: HosConfigUseCase get() = configApiLazy.value

    /**
     * The delay timer runs on the main thread, and the fetch is moved to Dispatchers.IO so
     * handleMessage returns without waiting on it.
     */
    private val configHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                HosLogger.debug("hos_manager_ConfigInitializer ConfigHandler run")
                // A fresh scope is made for each message, so no job here is tied to or cancelled
                // with this launch.
                CoroutineScope(Dispatchers.IO).launch {
                    getRemoteConfig()
                }
            }
        }
    }

    suspend fun getRemoteConfig() {
        HosLogger.debug("hos_manager_ConfigInitializer getRemoteConfig")
        val result = configApi.getAppConfig()
        // After an empty or failed fetch the next daily refresh is still queued before returning.
        if (result.isNullOrEmpty()) {
            // Removing first means that at most one refresh message stays pending, however often
            // getRemoteConfig runs.
            configHandler.removeMessages(1)
            configHandler.sendEmptyMessageDelayed(1, 86400000L)
            return
        }

        // The exposure entry is found before the loop and applied after it, not inside the when.
        val item = result.find { it.key == "hos_exposure_track_count" }

        // Maps each non-empty key to its version, including keys the when ignores, and becomes the
        // "config" tracking parameter.
        val requestConfig = JSONObject()
        for (cloudConfig in result) {
            when (cloudConfig.key) {
                "appApkPermissions" -> {
                    SPUtils.save(
                        AppContextHolder.appContext(),
                        "APP_CONFIG_FILE",
                        "appApkPermissions",
                        cloudConfig.value
                    )
                }

                "dns_type" -> {
                    HosLogger.info("hos dns type from cloud:" + cloudConfig.value)
                    SPUtils.save(
                        AppContextHolder.appContext(),
                        "hosDnsFile",
                        "hos_dns_type",
                        cloudConfig.value
                    )
                }

                "httpDnsToken" -> {
                    SPUtils.save(
                        AppContextHolder.appContext(),
                        "hosDnsFile",
                        "HosHttpDnsToken",
                        cloudConfig.value
                    )
                }

                "HttpDnsCacheTimeOut" -> {
                    HosLogger.info("hos httpdns cache timeout from cloud:" + cloudConfig.value)
                    SPUtils.save(
                        AppContextHolder.appContext(),
                        "hosDnsFile",
                        "HosHttpDnsCacheTimeOut",
                        cloudConfig.value
                    )
                }

                "resource_aging_config" -> {
                    SPUtils.save(
                        AppContextHolder.appContext(),
                        "sp_resource_aging",
                        "resource_aging_config",
                        cloudConfig.value
                    )
                }

                "freDataAgingCycle" -> {
                    // If toIntSafely gives null, for example for a missing value, 15 is saved
                    // instead.
                    val freDataAgingCycle = NumberUtils.toIntSafely(cloudConfig.value ?: "")
                        ?: 15
                    SPUtils.save(
                        AppContextHolder.appContext(),
                        "sp_resource_aging",
                        "freDataAgingCycle",
                        value = freDataAgingCycle
                    )
                }

                "freBehaviorDataSize" -> {
                    // The same fallback applies here with 2000 as the default.
                    val freBehaviorDataSize = NumberUtils.toIntSafely(cloudConfig.value ?: "")
                        ?: 2000
                    SPUtils.save(
                        AppContextHolder.appContext(),
                        "sp_resource_aging",
                        "freBehaviorDataSize",
                        value = freBehaviorDataSize
                    )
                }
            }
            // Null or empty keys are left out, and a repeated key replaces the earlier version
            // because JSONObject.put overwrites.
            if (!cloudConfig.key.isNullOrEmpty()) {
                try {
                    requestConfig.put(cloudConfig.key, cloudConfig.version)
                } catch (e: JSONException) {
                    HosLogger.error("hos_manager_getRemoteConfig JSONException")
                }
            }
        }

        HosLogger.info("hos_manager_ConfigInitializer getRemoteConfig value: " + item?.value)
        // A missing entry or non-integer text gives 1, so "3" becomes 3 and "x" becomes 1.
        val config = item?.value?.toIntOrNull() ?: 1
        // Writing only on change avoids saving the same count on every daily run.
        if (AppContextHolder.exposureTrackCount != config) {
            AppContextHolder.exposureTrackCount = config
            SPUtils.save(
                AppContextHolder.appContext(),
                "sp_hos_config_exposure_count",
                "sp_hos_config_exposure_count_key",
                AppContextHolder.exposureTrackCount
            )
            HosLogger.debug("hos_manager_change ExposureTrackCount: " + AppContextHolder.exposureTrackCount)
        }

        // Schedule the next config refresh one day later.
        configHandler.removeMessages(1)
        // This runs only for a non-empty result, since the empty path has already scheduled and
        // returned.
        configHandler.sendEmptyMessageDelayed(1, 86400000L)
        val trackParams = LinkedHashMap<String, String>()
        trackParams["config"] = requestConfig.toString()
        // The tracking event is sent only after a non-empty fetch.
        HaTrackManager.INSTANCE.trackEvent(1, "882103020005", "", trackParams)
    }

}
