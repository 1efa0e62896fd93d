/*
 * Keeps an in-memory list of monitor link configurations and sends each service action to the
 * links configured for it. getMonitorLinkInfo refills monitorLinkList from the remote source when
 * the last fetch failed or is 24 hours old, and otherwise from local storage if the list is empty.
 * trackMonitorLinkEvent matches serviceId and action against that list, sends each link URL with
 * oaid and timestamp parameters, and stores failed events locally. tryAgainMonitorLinkEvent later
 * resends the stored events. All work runs in IO coroutines that share monitorLinkList, whose
 * writes and snapshot copy lock on the list itself.
 */
package unnamed

import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SPUtils
import unnamed.MonitorLinkUseCase.EventListResult
import unnamed.MonitorLinkUseCase.EventResult
import unnamed.MonitorLinkUseCase.LinkInfoResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class MonitorLinkManager : IMonitorLinkManager {
    private val repository = MonitorLinkUseCase(MonitorLinkRepositoryImp())
    /**
     * Written by getMonitorLinkInfo and read by trackMonitorLinkEvent on other threads; writers
     * replace its contents inside synchronized(monitorLinkList), so readers should copy it under
     * the same lock.
     */
    val monitorLinkList: ArrayList<MonitorLinkInfo> = ArrayList()
    /**
     * Set by createMonitorLinkEvent and used both as the URL timestamp parameter and as the
     * event's timeStamp, so both carry the same millisecond value.
     */
    private var lastUpdateTime: Long = 0
    /**
     * Kept so that a new call to tryAgainMonitorLinkEvent cancels a resend pass that is still
     * running.
     */
    private var tryAgainJob: Job? = null
    /**
     * Kept so that trackMonitorLinkEvent can join the fetch it starts, and so that a new fetch
     * cancels an active one.
     */
    private var monitorInfoJob: Job? = null

    private suspend fun deleteMonitorLinkEventMore() {
        var monitorLinkEventList: MutableList<MonitorLinkEventInfo> = mutableListOf()
        val monitorLinkEventDao = repository.dataSource.getMonitorLinkEventDao()
        val size = monitorLinkEventDao.getDataSize()
        // This runs only when the table holds 40 rows or more. Below that nothing is done
        // before the insert.
        if (size < 40) {
            return
        }
        // With 40 or more rows stored, the first event's timestamp is passed to saveEvent before
        // trackMonitorLinkEvent inserts a new failed event.
        when (val result = repository.localMonitorLinkEventInfo()) {
            is EventListResult.Success -> {
                result.data?.let { data ->
                    monitorLinkEventList.run {
                        clear()
                        addAll(data)
                    }
                }
            }

            is EventListResult.Error -> {
                LogUtils.e("deleteMonitorLinkEventMore.Error")
            }
        }
        // An Error result or null data leaves the list empty, so nothing is passed on.
        if (monitorLinkEventList.isEmpty()) {
            return
        }
        val temp = monitorLinkEventList[0].timeStamp
        repository.saveEvent(temp)
    }

    private suspend fun deleteExpiredMonitorLinkEvents() {
        var monitorLinkEventList: MutableList<MonitorLinkEventInfo> = mutableListOf()
        when (val result = repository.localMonitorLinkEventInfo()) {
            is EventListResult.Success -> {
                // Null data ends the pass without touching any stored event.
                val data = result.data ?: return
                monitorLinkEventList.run {
                    clear()
                    addAll(data)
                }
            }

            is EventListResult.Error -> {
                LogUtils.e("deleteMonitorLinkEventMore.Error")
                return
            }
        }
        monitorLinkEventList.map {
            // 259200000 ms is three days; an event exactly 72 hours old already counts as expired
            // because the test is >=.
            val expired = System.currentTimeMillis() - it.timeStamp >= 259200000L
            if (expired) {
                repository.saveEvent(it.timeStamp)
            }
        }
    }

    private suspend fun createMonitorLinkEvent(url: String?): MonitorLinkEventInfo? {
        // A null, empty or unparsable URL yields null, and trackMonitorLinkEvent then sends a null
        // URL.
        url ?: return null
        if (url.isEmpty()) {
            return null
        }
        // Set before parsing, so lastUpdateTime changes even when the URL fails to parse.
        lastUpdateTime = System.currentTimeMillis()
        val urlBuilder = url.toHttpUrlOrNull()?.newBuilder() ?: return null
        val httpUrl = urlBuilder.build().newBuilder()
        val oaidInfo = OaidUtils.getOaidInfoForSync()
        // Both parameters are appended after any existing query, giving the original query
        // followed by oaid and timestamp.
        httpUrl.addQueryParameter("oaid", oaidInfo.oaid)
        httpUrl.addQueryParameter("timestamp", lastUpdateTime.toString())
        return MonitorLinkEventInfo(httpUrl.toString(), lastUpdateTime)
    }

    override fun trackMonitorLinkEvent(serviceId: String, action: String) {
        CoroutineScope(Dispatchers.IO).launch {
            //0：链接列表为空  1：serviceId未匹配到链接   2：推送链接   3：action未匹配到链接
            var code = 1
            var linkSize = 0
            // getMonitorLinkInfo assigns monitorInfoJob before it returns, so the join waits for
            // that fetch; when the fetch is skipped and local storage is empty, the list stays
            // empty.
            if (monitorLinkList.size == 0) {
                getMonitorLinkInfo(0L)
                monitorInfoJob?.join()
            }
            // Code 1 remains only when the list has entries but none matches serviceId.
            if (monitorLinkList.size == 0) {
                code = 0
            }
            // Iterates a copy taken under the lock, so a concurrent refill cannot change the list
            // during the loop.
            synchronized(monitorLinkList) { ArrayList(monitorLinkList) }.map {
                LogUtils.d("serviceId" + serviceId + "it.serviceId" + it.serviceId)
                if (serviceId != it.serviceId) {
                    return@map
                }
                // Example: serviceId matches but no config has this action, so the result is code
                // 3 and link_size 0.
                code = 3
                it.monitorConfigs?.map { it1 ->
                    LogUtils.d("it1.action" + it1.action)
                    if (it1.action != action) {
                        // This label refers to the inner map, so only this config is skipped.
                        return@map
                    }
                    code = 2
                    // Reflects the last matching config when several match.
                    linkSize = it1.links?.size ?: 0
                    it1.links?.map { it2 ->
                        val monitorLinkEventInfo = createMonitorLinkEvent(it2.url)
                        val resultMonitorLinkEvent =
                            repository.remoteMonitorLinkEvent(action, monitorLinkEventInfo?.url)
                        when (resultMonitorLinkEvent) {
                            is EventResult.Success -> {
                                LogUtils.d("ResultMonitorLinkEvent.Success" + monitorLinkEventInfo?.url)
                            }

                            is EventResult.Error -> {
                                // Trims the stored events before inserting, so the local table is
                                // limited while sends keep failing.
                                deleteMonitorLinkEventMore()
                                // A stored event is resent by tryAgainMonitorLinkEvent.
                                repository.dataSource.insertMonitorLinkEvent(monitorLinkEventInfo)
                            }
                        }
                    }
                }
            }
            // Reported once per call after all sends finish, using the final code and link_size
            // values.
            val ext: LinkedHashMap<String, String> = LinkedHashMap()
            ext["service_id"] = serviceId
            ext["action"] = action
            ext["code"] = code.toString()
            ext["link_size"] = linkSize.toString()
            TrackManagerImpl.instance
                .trackEvent(0, "880601130", ext)
        }
    }

    override fun getMonitorLinkInfo(preDelayTime: Long) {
        if (monitorInfoJob?.isActive == true) {
            monitorInfoJob?.cancel()
        }
        // When the previous fetch is still active it is cancelled first, so at most one fetch job
        // remains active from here.
        monitorInfoJob = ApplicationScope.launch(Dispatchers.IO) {
            // 上次获取链接列表的时间戳
            val preTimeStamp =
                SPUtils.getLong(
                    AppContext.getContext(),
                    "get_monitor_time",
                    "get_monitor_time",
                    System.currentTimeMillis()
                )
            // 上次获取列表的结果
            val netState = SPUtils.getBoolean(
                AppContext.getContext(),
                "get_monitor_state",
                "get_monitor_state",
                false
            )
            // 86400000 ms is 24 hours. A missing stored time defaults to now and so never counts
            // as expired; a missing state defaults to false, which still forces the remote fetch.
            // Example: a success saved 25 hours ago triggers a new remote fetch.
            val expired =
                System.currentTimeMillis() - preTimeStamp >= 86400000L
            if (!netState || expired) {
                // trackMonitorLinkEvent passes 0, so its fetch starts without waiting.
                delay(preDelayTime)
                when (val result = repository.remoteMonitorLinkInfo()) {
                    is LinkInfoResult.Success -> {
                        monitorLinkList.run {
                            synchronized(this) {
                                clear()
                                addAll(result.data)
                            }
                        }
                        LogUtils.d("ResultMonitorLinkInfo.Success")
                        val currentTime = System.currentTimeMillis()
                        // The time and a true state are saved only on success, so the 24-hour
                        // window counts from the last successful fetch.
                        SPUtils.save(
                            AppContext.getContext(),
                            "get_monitor_time",
                            "get_monitor_time",
                            currentTime
                        )
                        SPUtils.save(
                            AppContext.getContext(),
                            "get_monitor_state",
                            "get_monitor_state",
                            true
                        )
                    }

                    is LinkInfoResult.Error -> {
                        // Saving false makes the next call fetch remotely again, whatever the
                        // stored time.
                        SPUtils.save(
                            AppContext.getContext(),
                            "get_monitor_state",
                            "get_monitor_state",
                            false
                        )
                        LogUtils.e("ResultMonitorLinkInfo.Error" + result.error)
                    }
                }
            } else if (monitorLinkList.size == 0) {
                when (val result = repository.localMonitorLinkInfo()) {
                    is LinkInfoResult.Success -> {
                        monitorLinkList.run {
                            synchronized(this) {
                                clear()
                                addAll(result.data)
                            }
                        }
                        LogUtils.d("ResultMonitorLinkInfo.Success")
                    }

                    is LinkInfoResult.Error -> {
                        LogUtils.e("ResultMonitorLinkInfo.Error" + result.error)
                    }
                }
            }
        }
    }

    override fun tryAgainMonitorLinkEvent() {
        if (tryAgainJob?.isActive == true) {
            tryAgainJob?.cancel()
        }
        tryAgainJob = ApplicationScope.launch(Dispatchers.IO) {
            val monitorLinkEventDao = repository.dataSource.getMonitorLinkEventDao()
            val size = monitorLinkEventDao.getDataSize()
            // An empty event table ends the pass before any reading or sending.
            if (size == 0) {
                return@launch
            }
            // Runs before the re-read below, so events three days old or more are passed to
            // saveEvent instead of being resent.
            deleteExpiredMonitorLinkEvents()
            when (val dbResult = repository.localMonitorLinkEventInfo()) {
                is EventListResult.Success -> {
                    dbResult.data?.map {
                        val resultMonitorLinkEvent =
                            repository.remoteMonitorLinkEvent("recall_success", it.url)
                        when (resultMonitorLinkEvent) {
                            is EventResult.Success -> {
                                LogUtils.d("ResultMonitorLinkEvent again.Success")
                                // Only a successful resend passes the timestamp to saveEvent;
                                // failed events are left for the next pass.
                                repository.saveEvent(it.timeStamp)
                            }

                            is EventResult.Error -> {
                                LogUtils.e("ResultMonitorLinkEvent again.error" + it.url)
                            }
                        }
                    }
                }

                is EventListResult.Error -> {
                    LogUtils.e("ResultGetMonitorLinkEventInfo.Error")
                }
            }
        }
    }
}
