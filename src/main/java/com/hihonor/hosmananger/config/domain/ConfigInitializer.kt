/*
 * Fetches the remote app configuration on an IO coroutine when created, then again once a day, and
 * copies selected entries into shared preferences. The DNS type, HttpDNS cache timeout and HttpDNS
 * token are saved to the "hosDnsFile" store. The exposure track count is pushed into HosConfig and
 * persisted only when it changes. A main-looper Handler drives the schedule: each fetch clears any
 * pending refresh message and posts a new one a day later, so repeated calls do not stack timers.
 */
package com.hihonor.hosmananger.config.domain

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.format.DateUtils
import com.hihonor.hosmananger.aidl.base.BaseInitializer
import com.hihonor.hosmananger.config.domain.model.ConfigItemEntity
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SPUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppContext
import unnamed.HosConfigUseCase
import unnamed.HosConfig

class ConfigInitializer : BaseInitializer {

    companion object {
        private const val MSG_GET_REMOTE_CONFIG = 1

        /**
         * One day in milliseconds, used as the interval between remote config fetches.
         */
        private const val MSG_GET_REMOTE_CONFIG_DELAY_TIME = DateUtils.DAY_IN_MILLIS
    }

    /**
     * Built by the factory function object on first access, which happens inside the background
     * coroutine.
     */
    private val mConfigUseCase: HosConfigUseCase by lazy(ConfigUseCaseFactory)

    override fun onCreate(context: Context) {
        getRemoteConfig()
    }

    private fun getRemoteConfig() {
        LogUtils.d("hos_manager_ConfigInitializer getRemoteConfig")

        CoroutineScope(Dispatchers.IO).launch {
            val configItemEntities: List<ConfigItemEntity>? = mConfigUseCase.getAppConfig()
            // A null or empty response leaves every stored value and the exposure count untouched;
            // the next daily fetch is still scheduled, because scheduling sits outside the
            // coroutine.
            if (configItemEntities.isNullOrEmpty()) {
                return@launch
            }

            val e = configItemEntities.find {
                (it.key == "hos_exposure_track_count")
            }

            for ( items in configItemEntities){
                if (items.key == "dns_type"){
                    LogUtils.i("hos dns type from cloud:${items.value}")
                    SPUtils.save(AppContext.get(), "hosDnsFile", "hos_dns_type", items.value)
                }
                if (items.key == "HttpDnsCacheTimeOut"){
                    LogUtils.i("hos httpdns cache timeout from cloud:${items.value}")
                    SPUtils.save(AppContext.get(), "hosDnsFile", "HosHttpDnsCacheTimeOut", items.value)
                }

                if (items.key == "httpDnsToken"){
                    SPUtils.save(AppContext.get(), "hosDnsFile", "HosHttpDnsToken", items.value)
                }
            }

            LogUtils.i("hos_manager_ConfigInitializer getRemoteConfig value: ${e?.value}")
            // A missing key or a non-numeric value falls back to 1. For example, "3" gives 3,
            // while "abc" or an absent entry gives 1, and that fallback overwrites any previously
            // stored different count.
            val count = e?.value?.toIntOrNull() ?: 1
            if (HosConfig.exposureTrackCount != count) {
                HosConfig.exposureTrackCount = count
                SPUtils.save(
                    HosConfig.appContext(),
                    "sp_hos_config_exposure_count",
                    "sp_hos_config_exposure_count_key",
                    HosConfig.exposureTrackCount
                )
                LogUtils.d("hos_manager_change ExposureTrackCount: ${HosConfig.exposureTrackCount}")
            }
        }
        // This runs right after the coroutine is launched, not after it finishes, so the next
        // fetch is timed from this call.
        mConfigHandler.removeMessages(MSG_GET_REMOTE_CONFIG)
        mConfigHandler.sendEmptyMessageDelayed(MSG_GET_REMOTE_CONFIG, MSG_GET_REMOTE_CONFIG_DELAY_TIME)
    }

    private val mConfigHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_GET_REMOTE_CONFIG) {
                LogUtils.d("hos_manager_ConfigInitializer ConfigHandler run")
                getRemoteConfig()
            }
        }
    }
}
