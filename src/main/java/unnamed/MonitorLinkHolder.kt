/*
 * Sends ad monitoring links for one event type on an IO coroutine, so the caller never waits. The
 * URLs come from MonitorInfo and have their placeholder macros filled in. Each one goes through
 * the repository, and the returned status picks what happens next. Status 1 stores the link, then
 * retries it with a delay and reports a delayed error event once retries run out. Status 2 only
 * logs and reports. URLs are handled one after another, because collect() suspends until the
 * retries finish.
 */
package unnamed

import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.hosmananger.recall.data.bean.MonitorInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import com.hihonor.hosmananger.track.data.model.MonitoringLinkEntity as MonitoringLinkModel

internal class MonitorLinkHolder {
    // What TaskCompletionHolder(2) kept as its state: the repository of stored monitor links.
    val repository = MonitoringLinkRepositoryImpl()
    var lastRequestTime: Long = 0

    var lastMonitorTime: Long = 0
    private val lock = Any()

    fun requestMonitorLink(
        eventType: String,
        eventMonitor: MonitorInfo,
        replaceKeyValueMap: HashMap<String, String>,
        otherMap: HashMap<String, String>?,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // "commons" takes adCommonTracks whole. Any other type keeps only the trackList
            // entries with a matching eventType and maps them to their URLs. A null list ends the
            // coroutine; an empty list sends nothing.
            val trackList: List<String?>? = if (eventType == "commons") {
                eventMonitor.adCommonTracks
            } else {
                eventMonitor.trackList?.filter { it.eventType == eventType }
                    ?.map { it.trackUrl }
            }
            LogUtils.d("hos_manager_" + "track: requestMonitorLink eventType: $eventType, size: ${trackList?.size}")
            if (trackList == null) return@launch
            for (trackUrl in trackList) {
                val linkUrl = trackUrl?.let {
                    // A fresh copy is made for each URL, so escaping __EXT__ never changes the
                    // caller's map.
                    val replaceKeyValueMutableMap = replaceKeyValueMap.toMutableMap()
                    LogUtils.d("hos_manager_" + "track: replaceUrlMacroParams params: $replaceKeyValueMap")
                    // escape double quotes in __EXT__
                    if (replaceKeyValueMutableMap.containsKey("__EXT__")) {
                        // For example, {"a":1} becomes {\"a\":1} here, and replaceUrl URL-encodes
                        // it later.
                        val value = replaceKeyValueMutableMap["__EXT__"]
                            ?.replace("\"", "\\\"") ?: ""
                        replaceKeyValueMutableMap["__EXT__"] = value
                    }
                    //设置oaid
                    val oaId = if (DeviceInfo.getDeviceMode() == 1) {
                        HonorOaIdUtils.checkHonorOaIdInfoEffective()
                        HonorOaIdUtils.adInfo.takeUnless { it.isUndefined() }?.honorOaId ?: ""
                    } else {
                        OaidUtils.refreshAdInfo()
                        OaidUtils.adInfo.takeUnless { it.isUndefined() }?.oaid ?: run {
                            HonorOaIdUtils.checkHonorOaIdInfoEffective()
                            val honorOaIdInfo = HonorOaIdUtils.adInfo.takeUnless { it.isUndefined() }
                            if (honorOaIdInfo != null) honorOaIdInfo.honorOaId else ""
                        }
                    }
                    // Order matters here. __OAID__ is replaced before the caller's entries, so a
                    // caller-supplied __OAID__ finds no placeholder left. __TIME__ and __CODE__
                    // get defaults only when the caller omits them.
                    var url = replaceUrl(it, "__OAID__", oaId)
                    if (!replaceKeyValueMutableMap.containsKey("__TIME__")) {
                        //设置时间
                        url = replaceUrl(url, "__TIME__", System.currentTimeMillis().toString())
                    }
                    if (!replaceKeyValueMutableMap.containsKey("__CODE__")) {
                        url = replaceUrl(url, "__CODE__", "0")
                    }
                    for ((k, v) in replaceKeyValueMutableMap) {
                        url = replaceUrl(url, k, v)
                    }
                    url
                }
                LogUtils.d("hos_manager_" + "track: requestMonitorLink eventType: $eventType，trackUrl: $trackUrl, linkHttpUrl: $linkUrl")
                // Only a blank result is skipped. A null trackUrl gives a null linkUrl, which
                // still reaches sendLinkEvent.
                if (linkUrl?.isBlank() == true) continue

                val headerInfo = otherMap?.get("net_param") ?: ""
                // Status 0 only logs, 1 stores and retries, and 2 only logs and reports. Any other
                // value does nothing.
                when (repository.sendLinkEvent(linkUrl, headerInfo, 0, "0")) {
                    0 -> {
                        LogUtils.d("hos_manager_" + "track: requestMonitorLink success")
                    }

                    1 -> {
                        LogUtils.i("hos_manager_" + "track: requestMonitorLink failed")
                        if (linkUrl != null) {
                            //获取请求监控的实际时间
                            val requestTime = synchronized(lock) {
                                System.currentTimeMillis()
                            }
                            //insert failedLink to database
                            repository.insertMonitorLink(
                                MonitoringLinkModel(
                                    requestTime,
                                    linkUrl,
                                    0,
                                    headerInfo
                                )
                            )

                            // The flow body runs again on each retry, so the counter sends 1, 2, 3
                            // and so on. retryWhen waits MONITOR_RETRY_DELAY, then retries while
                            // the zero-based attempt is below MONITOR_MAX_RETRY_COUNT. With a
                            // count of 3 the body runs 4 times, and a delay comes even before
                            // giving up.
                            var numberOfRequest: Int = 0
                            flow {
                                numberOfRequest++
                                val retryResult = repository.sendLinkEvent(linkUrl, headerInfo, numberOfRequest, requestTime.toString())
                                if (retryResult != 0) {
                                    throw IllegalStateException("track: requestMonitorLink retry failed: $numberOfRequest")
                                }
                                emit(retryResult)
                            }.retryWhen { _, attempt ->
                                delay(AdParams.MONITOR_RETRY_DELAY)
                                attempt < AdParams.MONITOR_MAX_RETRY_COUNT
                            }.catch {
                                LogUtils.e("hos_manager_" + "track: requestMonitorLink failed linkUrl is $linkUrl")
                                HaTrackerImplWithoutUdId.logDelayedEvent(
                                    1,
                                    "882102103",
                                    linkedMapOf(
                                        "time" to System.currentTimeMillis().toString(),
                                        "error_type" to "4",
                                        "event_msg" to linkUrl
                                    )
                                )
                            }.collect()
                        }
                    }

                    2 -> {
                        val msg = "track: requestMonitorLink url error: $linkUrl"
                        LogUtils.e("hos_manager_" + msg)
                        linkUrl?.let { url ->
                            HaTrackerImplWithoutUdId.logDelayedEvent(
                                1,
                                "882102103",
                                linkedMapOf(
                                    "time" to System.currentTimeMillis().toString(),
                                    "error_type" to "4",
                                    "event_msg" to url
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The value is URL-encoded as UTF-8, and every occurrence of the placeholder is replaced with
     * it. If the encoding fails, the URL comes back unchanged.
     */
    private fun replaceUrl(
        linkUrl: String,
        propertiesValue: String,
        valueOp: String?,
    ): String {
        return try {
            val value = URLEncoder.encode(valueOp, Charsets.UTF_8.toString())
            linkUrl.replace(propertiesValue, value)
        } catch (e: UnsupportedEncodingException) {
            LogUtils.e("replaceUrl,$e")
            linkUrl
        }

    }

}
