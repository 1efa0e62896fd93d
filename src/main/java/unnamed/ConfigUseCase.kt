/*
 * Fetches remote app configuration at most once a day and spreads it over two MMKV stores, an app
 * store and a DNS store, plus one system setting. requestAllConfig checks the refresh time kept by
 * getLastRefreshTime and setLastRefreshTime, which cache a persisted timestamp in lastRefreshTime.
 * It then clears both stores and hands the fetched list to saveConfigsToLocal. saveConfigsToLocal
 * routes each known key to its store, checks a few values, posts one on an event bus and finally
 * reports every key's version as a tracking event. getAppConfigForSupportSdk skips the daily check
 * to fetch a single key on demand.
 */
package unnamed

import android.provider.Settings
import com.hihonor.servicecardcenter.appconfig.domain.model.AppConfigItemBean
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.NumberUtils
import com.tencent.mmkv.MMKV
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds only the fetch source and an in-memory copy of the refresh time; instances do not share
 * that copy, though all of them read and write the same MMKV record.
 */
class ConfigUseCase(private val remoteDataSource: AppConfigSource) {
    companion object {
        private const val TAG = "ConfigUseCase"
        private const val APP_CONFIG_FILE = "APP_CONFIG_FILE"
        private const val REFRESH_CONFIG_FILE = "REFRESH_CONFIG_FILE"
        private const val REFRESH_CONFIG_RECORD_KEY = "REFRESH_CONFIG_RECORD_KEY"
        private const val DNS_CONFIG_FILE = "DNS_CONFIG_FILE"
        private const val GESTURE_LANDING_PAGE_TYPE = "gesture_landing_page"
        private const val DEFAULT_LANDING_PAGE = "DefaultLandPageType"
        private const val DNS_RULE = "dns_rule"
        private const val HOME_PAGE_CARD_NUMBER = "homePageCardNumber"
        private const val DNS_TYPE = "dns_type"
        private const val DNS_CHECK_TYPE_KEY = "HttpDnsCacheTimeOut"
        private const val SUPPORT_SDK_APP_KEY = "helper_sdk_app_key"
        private const val SUPPORT_JUMP_TO_LAUNCHER_KEY = "jump_to_launcher_key"
        private const val HTTPDNS_TOKEN = "httpDnsToken"
        private const val HOT_SEARCH_INTERNAL = "hot_search_query_interval"
        private const val DNS_CACHE_REFRESH_INTERVAL = "dns_cache_refresh_interval"
        private const val ENABLE_CARD_BLUR = "enable_card_blur"
        private const val REFRESH_DOWNLOAD_ICON_VIEW_BLUR = "downloadIconViewBlur" //下载icon的模糊度
        private const val RECOMMEND_POPWINDOW_MAX_NUM = "recommendPopMaxCnt" // 推荐气泡拉起个数最大值
        private const val KK_DYNAMIC_ICON_PLAY_NUM = "kkDynamicIconPlayNum" // 用 动态icon 播放次数
        private const val PUSH_TOKEN_UPLOAD_INTERVAL = "push_token_upload_interval" // token上传间隔
        private const val GESTURE_Y_HEIGHT = "gestureYHeight" // 手势上滑长度
        private const val WEBPAGE_WHITE_LIST = "webpage_whitelist" // webView白名单
        private const val SUBJECT_PAGE_RETURN_HOME_CHANNEL_LIST = "subject_page_return_home_channel_list"  // 专题页返回主页的渠道列表
        private const val SEC_TRACK_REPORT = "secTrackReport"  // 安全埋点配置
        /**
         * One day in milliseconds: 24 * 3600 * 1000 = 86,400,000, which still fits in an Int.
         */
        private const val DNS_CACHE_REFRESH_MILLIS = 24 * 3600 * 1000
    }

    /**
     * -1 means the persisted time has not been loaded yet; getLastRefreshTime replaces it on its
     * first call.
     */
    private var lastRefreshTime = -1L

    suspend fun requestAllConfig() {
        val currentTime = System.currentTimeMillis()
        // A refresh is due once a full day has passed, or when the clock now reads earlier than
        // the last refresh; e.g. last refresh at 1,000,000 and now 80,000,000 gives 79,000,000 <
        // 86,400,000, so no refresh.
        val isAppConfigNeedRefresh = (currentTime - getLastRefreshTime()) >= DNS_CACHE_REFRESH_MILLIS || (currentTime - getLastRefreshTime()) < 0
        Logger.d(TAG, "REFRESH_CONFIG_FILE appConfigTimeRecord : ${getLastRefreshTime()}\r\n currentTime : $currentTime\r\n Refresh interval bool: $isAppConfigNeedRefresh")
        // A stored time of 0 (never refreshed, or reset as illegal) always fetches, whatever the
        // interval.
        if ((getLastRefreshTime() > 0L && !isAppConfigNeedRefresh)) {
            Logger.d(TAG, "getAllConfig,!isAppConfigNeedRefresh,return!")
            return
        }
        try {
            val appConfigItems = remoteDataSource.fetchAppConfigItems()
            // An empty or null list returns without clearing the stores or updating the time, so
            // the old values stay and the next call tries again.
            if (appConfigItems.isNullOrEmpty()) {
                Logger.i(TAG, "getAllConfig data is null")
                return
            }
            Logger.i(TAG, "getAllConfig success")
            // Both stores are wiped before saving so keys dropped by the server do not linger; the
            // gesture system setting is not cleared.
            MMKV.mmkvWithID(APP_CONFIG_FILE).clearAll()
            MMKV.mmkvWithID(DNS_CONFIG_FILE).clearAll()
            saveConfigsToLocal(appConfigItems)
            // The time is set only after saving finishes; if fetching or saving throws, the catch
            // below logs it and the next call retries.
            setLastRefreshTime(System.currentTimeMillis())
        } catch (throwable: Throwable) {
            Logger.d(TAG, "getAllConfig error=$throwable")
        }
    }

    /**
     * Walks the list once; items whose key matches no branch are not stored but still count in the
     * version report sent at the end. A later duplicate of a key overwrites the earlier one in
     * both the store and the report.
     */
    fun saveConfigsToLocal(appConfigItems: List<AppConfigItemBean>) {
        val configMapJson = JSONObject()
        for (appConfig in appConfigItems) {
            val appConfigKey = appConfig.key
            when (appConfigKey) {
                GESTURE_LANDING_PAGE_TYPE -> {
                    // A null value writes nothing here, unlike the branches that encode the value
                    // as is.
                    appConfig.value?.let {
                        Logger.d(TAG, "saveConfigsToLocal GESTURE_LANDING_PAGE_TYPE = $it")
                        MMKV.mmkvWithID(APP_CONFIG_FILE).encode(DEFAULT_LANDING_PAGE, it)
                    }
                }
                DNS_RULE -> {
                    appConfig.value?.let {
                        MMKV.mmkvWithID(DNS_CONFIG_FILE).encode(DNS_RULE, it)
                        Logger.d(TAG, "saveConfigsToLocal DNS_RULE = $it")
                    }
                }
                HOME_PAGE_CARD_NUMBER -> {
                    Logger.d(TAG, "saveConfigsToLocal homePageCardNumber from cloud:${appConfig.value}")
                    MMKV.mmkvWithID(APP_CONFIG_FILE).encode(HOME_PAGE_CARD_NUMBER, appConfig.value)
                }
                DNS_TYPE -> {
                    Logger.d(TAG, "saveConfigsToLocal dns type from cloud:${appConfig.value}")
                    MMKV.mmkvWithID(DNS_CONFIG_FILE).encode(DNS_TYPE, appConfig.value)
                }
                SUPPORT_SDK_APP_KEY -> {
                    MMKV.mmkvWithID(APP_CONFIG_FILE).encode(SUPPORT_SDK_APP_KEY, appConfig.value)
                    Logger.d(TAG, "saveConfigsToLocal SUPPORT_SDK_APP_KEY saved")
                }
                SUPPORT_JUMP_TO_LAUNCHER_KEY -> {
                    Logger.d(TAG, "saveConfigsToLocal SUPPORT_JUMP_TO_LAUNCHER_KEY from cloud:${appConfig.value}")
                    MMKV.mmkvWithID(APP_CONFIG_FILE).encode(SUPPORT_JUMP_TO_LAUNCHER_KEY, appConfig.value)
                }
                DNS_CHECK_TYPE_KEY -> {
                    Logger.d(TAG, "saveConfigsToLocal httpdns cache timeout from cloud:${appConfig.value}")
                    MMKV.mmkvWithID(DNS_CONFIG_FILE).encode(DNS_CHECK_TYPE_KEY, appConfig.value)
                }
                HTTPDNS_TOKEN -> {
                    MMKV.mmkvWithID(DNS_CONFIG_FILE).encode(HTTPDNS_TOKEN, appConfig.value)
                    Logger.d(TAG, "saveConfigsToLocal httpsDnsToken saved")
                }
                HOT_SEARCH_INTERNAL -> {
                    MMKV.mmkvWithID(APP_CONFIG_FILE).encode(HOT_SEARCH_INTERNAL, appConfig.value)
                    Logger.d(TAG, "saveConfigsToLocal hot_search_internal = ${appConfig.value}")
                }
                DNS_CACHE_REFRESH_INTERVAL -> {
                    Logger.d(TAG, "saveConfigsToLocal dns_cache_refresh_interval from cloud:${appConfig.value}")
                    MMKV.mmkvWithID(DNS_CONFIG_FILE).encode(DNS_CACHE_REFRESH_INTERVAL, appConfig.value)
                }
                ENABLE_CARD_BLUR -> {
                    MMKV.mmkvWithID(APP_CONFIG_FILE).encode(ENABLE_CARD_BLUR, appConfig.value)
                    Logger.d(TAG, "saveConfigsToLocal enable_card_blur = ${appConfig.value}")
                }
                /**
                 * 云端带回的值不能为空或者不能为零
                 */
                RECOMMEND_POPWINDOW_MAX_NUM -> {
                    // Defaults to 2 and keeps that unless the value parses to a positive Int: "5"
                    // stores 5, while "0", "-3", null, or text toIntSafely returns null for,
                    // stores 2. A value is written in every case.
                    var configValue = 2
                    try {
                        appConfig.value?.let {
                            val convertedValue = NumberUtils.toIntSafely(it) ?: 0
                            if (convertedValue > 0) {
                                configValue = convertedValue
                            }
                        }
                    } catch (ex: NumberFormatException) {
                        Logger.e(TAG, "GET_RECOMMEND_POPWINDOW_MAX_NUM NumberFormatException")
                    } catch (ex: Exception) {
                        Logger.e(TAG, "GET_RECOMMEND_POPWINDOW_MAX_NUM Exception ${ex.message}")
                    }
                    MMKV.mmkvWithID(APP_CONFIG_FILE).encode(RECOMMEND_POPWINDOW_MAX_NUM, configValue)
                    Logger.d(TAG, "GET_RECOMMEND_POPWINDOW_MAX_NUM from cloud:$configValue")
                }
                KK_DYNAMIC_ICON_PLAY_NUM -> {
                    Logger.d(TAG, "saveConfigsToLocal kingkong_show_client KK_DYNAMIC_ICON_PLAY_NUM from cloud:${appConfig.value}")
                    MMKV.mmkvWithID(APP_CONFIG_FILE).encode(KK_DYNAMIC_ICON_PLAY_NUM, appConfig.value)
                }
                PUSH_TOKEN_UPLOAD_INTERVAL -> {
                    MMKV.mmkvWithID(APP_CONFIG_FILE).encode(PUSH_TOKEN_UPLOAD_INTERVAL, appConfig.value)
                    Logger.d(TAG, "saveConfigsToLocal push_token_upload_interval = ${appConfig.value}")
                }

                GESTURE_Y_HEIGHT -> {
                    // Written to a global system setting rather than MMKV, and only when the value
                    // parses; an exception from parsing or the settings write is logged and the
                    // loop goes on with the next item.
                    try {
                        appConfig.value?.let {
                            NumberUtils.toIntSafely(it)?.let { configValue ->
                                Settings.Global.putInt(AppContext.getAppContext().contentResolver, "service_center_gesture_param", configValue)
                            }
                        }
                    } catch (ex: NumberFormatException) {
                        Logger.e(TAG, "saveGestureYHeight NumberFormatException")
                    } catch (ex: Exception) {
                        Logger.e(TAG, "saveGestureYHeight Exception ${ex.message}")
                    }
                }

                REFRESH_DOWNLOAD_ICON_VIEW_BLUR -> {
                    MMKV.mmkvWithID(APP_CONFIG_FILE).encode(REFRESH_DOWNLOAD_ICON_VIEW_BLUR, appConfig.value)
                    Logger.d(TAG, "saveConfigsToLocal downloadIconViewBlur = ${appConfig.value} ")
                }
                WEBPAGE_WHITE_LIST -> {
                    Logger.d(TAG, "saveConfigsToLocal webpage_whitelist from cloud:${appConfig.value}")
                    MMKV.mmkvWithID(APP_CONFIG_FILE).encode(WEBPAGE_WHITE_LIST, appConfig.value)
                }
                SUBJECT_PAGE_RETURN_HOME_CHANNEL_LIST -> {
                    Logger.d(TAG, "saveConfigsToLocal get subject detail back home list:${appConfig.value}")
                    MMKV.mmkvWithID(APP_CONFIG_FILE).encode(SUBJECT_PAGE_RETURN_HOME_CHANNEL_LIST, appConfig.value)
                }
                SEC_TRACK_REPORT -> {
                    val configValue = appConfig.value
                    Logger.i(TAG, "secTrackReport:$configValue")
                    MMKV.mmkvWithID(APP_CONFIG_FILE).encode(SEC_TRACK_REPORT, configValue)
                    // Stored and also posted as a String event so live listeners see it at once;
                    // null is posted as an empty string.
                    LiveEventBus.get(SEC_TRACK_REPORT, String::class.java).post(configValue ?: "")
                }


            }
            // Every non-empty key's version goes into the report, including keys no branch
            // handles; a JSONException for one key does not stop the loop.
            if (appConfigKey != null && appConfigKey.isNotEmpty()) {
                try {
                    configMapJson.put(appConfigKey, appConfig.version)
                } catch (jsonException: JSONException) {
                    Logger.e(TAG, "saveConfigsToLocal JSONException")
                }
            }
        }
        // The report is sent once per call, after all items, as a single JSON string under
        // "config".
        val paramsMap = LinkedHashMap<String,String>()
        paramsMap["config"] = configMapJson.toString()
        TrackManagerImpl.instance.trackEvent(1, "880602010004", paramsMap)
    }

    /**
     * Fetches on demand, skipping the daily check and leaving the refresh time and other keys
     * untouched. Returns "" when the list is null or the fetch throws, null when no item has the
     * key, otherwise the first match's value.
     */
    suspend fun getAppConfigForSupportSdk(): String? {
        var supportSdkAppKey: String? = ""
        try {
            val appConfigItems = remoteDataSource.fetchAppConfigItems()
            if (appConfigItems == null) {
                Logger.d(TAG, "getAppConfig supportSdk data is null")
                return supportSdkAppKey
            }
            supportSdkAppKey = appConfigItems.find { it.key == SUPPORT_SDK_APP_KEY }?.value
            // Only a non-blank value overwrites the stored key, so a missing or blank one keeps
            // the cached value.
            if (!supportSdkAppKey.isNullOrBlank()) {
                MMKV.mmkvWithID(APP_CONFIG_FILE).encode(SUPPORT_SDK_APP_KEY, supportSdkAppKey)
            }
            Logger.i(TAG, "getAppConfig supportSdk success")
        } catch (throwable: Throwable) {
            Logger.d(TAG, "getAppConfig error=$throwable")
        }
        return supportSdkAppKey
    }

    /**
     * Reads the persisted time once and caches it. A stored time later than now is treated as
     * illegal: it is removed and the cache becomes 0, which makes requestAllConfig fetch.
     */
    fun getLastRefreshTime(): Long {
        if (lastRefreshTime == -1L) {
            lastRefreshTime = MMKV.mmkvWithID(REFRESH_CONFIG_FILE).decodeLong(REFRESH_CONFIG_RECORD_KEY)
            Logger.i(TAG, "$REFRESH_CONFIG_FILE $REFRESH_CONFIG_RECORD_KEY obtain mmkv cache:$lastRefreshTime")
            val currentTime = System.currentTimeMillis()
            if (lastRefreshTime > currentTime) {
                MMKV.mmkvWithID(REFRESH_CONFIG_FILE).removeValueForKey(REFRESH_CONFIG_RECORD_KEY)
                lastRefreshTime = 0L
                Logger.e(TAG, "$REFRESH_CONFIG_FILE appConfigTimeRecord record illegal, reset")
            }
        }
        return lastRefreshTime
    }

    fun setLastRefreshTime(time: Long) {
        // Skipping an equal time avoids a redundant write; memory and MMKV are updated together so
        // the two stay in step.
        if (lastRefreshTime != time) {
            lastRefreshTime = time
            Logger.i(TAG, "$REFRESH_CONFIG_FILE $REFRESH_CONFIG_RECORD_KEY update mmkv cache:$lastRefreshTime")
            MMKV.mmkvWithID(REFRESH_CONFIG_FILE).encode(REFRESH_CONFIG_RECORD_KEY, lastRefreshTime)
        }
    }
}
