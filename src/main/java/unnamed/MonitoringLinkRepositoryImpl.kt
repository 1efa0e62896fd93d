/*
 * Stores link records in the Room database and sends each link as an HTTPS GET request through a
 * lazily built OkHttp client. Storage calls copy records field by field between the model and
 * entity forms, which are the same class here. Every storage method catches and logs its
 * exceptions, so callers see failures only as a null from the query or not at all. sendLinkEvent
 * reports its outcome as an integer code, and the retry counter and delete methods act on stored
 * rows by timestamp.
 */
package unnamed

import com.hihonor.hosmananger.track.data.model.MonitoringLinkEntity
import com.hihonor.hosmananger.track.data.model.MonitoringLinkEntity as MonitoringLinkModel
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient as HttpClient
import okhttp3.Request as HttpRequest
import okhttp3.logging.HttpLoggingInterceptor as LoggingInterceptor
import com.hihonor.secure.android.common.ssl.SecureApacheSSLSocketFactory
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import java.util.concurrent.TimeUnit
import unnamed.LogUtils4 as AppLogger

internal class MonitoringLinkRepositoryImpl {
    /**
     * The database is opened only when dao is first read; lazy synchronizes that first read by
     * default.
     */
    private val daoHolder = lazy(MonitoringLinkDaoInitializer)

    val dao: MonitoringLinkDao by daoHolder

    /**
     * Built once, on the first sendLinkEvent call. Debug builds log full bodies and other builds
     * log only request lines.
     */
    private val httpClientHolder = lazy {
        val loggingInterceptor = LoggingInterceptor().apply {
            if (AppContext.isDebug) {
                level = LoggingInterceptor.Level.BODY
            } else {
                level = LoggingInterceptor.Level.BASIC
            }
        }

        val builder = HttpClient.Builder()
            .dns(DnsResolver())
            .hostnameVerifier(SecureApacheSSLSocketFactory.STRICT_HOSTNAME_VERIFIER)
            .addInterceptor(NetMonitorInterceptor())
            .addInterceptor(loggingInterceptor)
            .apply {
                // This value is read once, when the client is built, so later changes to it do not
                // add or remove the mock interceptor.
                val mockLogout = MockDataStore.getMockLogout()
                if (mockLogout.isNotBlank()) {
                    addInterceptor(HttpMockLogInterceptor())
                }
            }
            .connectTimeout(15L, TimeUnit.SECONDS)
            .readTimeout(15L, TimeUnit.SECONDS)
            .writeTimeout(15L, TimeUnit.SECONDS)
        val client = NBSOkHttp3Instrumentation.builderInit(builder)
        // Let a single host use the whole request limit of the dispatcher.
        val dispatcher = client.dispatcher
        dispatcher.maxRequestsPerHost = dispatcher.maxRequests
        client
    }

    /**
     * Failures are only logged, so the caller cannot tell whether the counter was raised.
     */
    suspend fun increaseRetryTimes(timestamp: Long) {
        try {
            AppLogger.error("hos_manager_track: increaseRetryTimes called")
            dao.incrementRetryTimes(timestamp)
        } catch (e: Exception) {
            AppLogger.error("hos_manager_track: increaseRetryTimes error $e")
        }
    }

    /**
     * Returns null both when the DAO gives null and when the query throws; an empty table gives an
     * empty list. A stored null netParam comes back as "".
     */
    suspend fun queryAllMonitorLink(): List<MonitoringLinkModel>? {
        return try {
            val resultModel = dao.getAllLinks()?.map {
                MonitoringLinkModel(
                    timeStamp = it.timeStamp,
                    linkUrl = it.linkUrl,
                    retryTimes = it.retryTimes,
                    netParam = it.netParam ?: ""
                )
            }
            AppLogger.debug("hos_manager_track: queryAllMonitorLink size: ${resultModel?.size}")
            resultModel
        } catch (e: Exception) {
            AppLogger.error("hos_manager_track: queryAllMonitorLink error $e")
            null
        }
    }

    /**
     * A null timestamp is logged and then ignored.
     */
    suspend fun deleteMonitorLink(timestamp: Long?) {
        AppLogger.debug("hos_manager_track: deleteMonitorLink : $timestamp")
        timestamp ?: return
        try {
            dao.deleteByTimestamp(timestamp)
        } catch (e: Exception) {
            AppLogger.error("hos_manager_track: deleteMonitorLink error $e")
        }
    }

    // Returns 0 on success, 1 when the request fails and 2 for an invalid link URL.
    fun sendLinkEvent(
        linkUrl: String?,
        netParam: String?,
        retryCount: Int,
        retrySource: String?
    ): Int {
        AppLogger.debug("hos_manager_track: LinkEvent linkUrl: $linkUrl")
        // A null URL counts as a failed request (1), not as an invalid URL (2).
        if (linkUrl == null) return 1
        try {
            if (!linkUrl.toHttpUrl().isHttps) {
                AppLogger.error("hos_manager_track: LinkEvent url error not https")
                return 2
            }
            if (linkUrl.toHttpUrl().host.isBlank()) {
                AppLogger.error("hos_manager_track: LinkEvent url error host empty")
                return 2
            }
        } catch (e: Exception) {
            AppLogger.error("hos_manager_track: LinkEvent url error: $e")
            return 2
        }

        try {
            // A missing netParam is sent as an empty header and a missing retrySource as "0".
            val request = HttpRequest.Builder()
                .addHeader("net_param", netParam ?: "")
                .addHeader("retry_times", retryCount.toString())
                .addHeader("retry_source", retrySource ?: "0")
                .url(linkUrl)
                .build()
            // execute blocks the calling thread until a response arrives or a 15-second timeout is
            // reached. use closes the response even on the early return of 0, and a non-2xx status
            // falls through to the final return of 1.
            httpClientHolder.value.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    AppLogger.debug("hos_manager_track: LinkEvent success")
                    return 0
                }
            }
        } catch (e: Exception) {
            // Network errors and timeouts return 1, as a non-2xx response does.
            AppLogger.error("hos_manager_track: LinkEvent error: $e")
            return 1
        }

        return 1
    }

    suspend fun deleteMonitorLinkList(list: List<MonitoringLinkModel>) {
        try {
            // Rows are passed to the DAO in one call, and an empty list still reaches it.
            val monitorLinks = list.map { MonitoringLinkEntity(it.timeStamp, it.linkUrl, it.retryTimes, it.netParam) }
            dao.deleteLinks(monitorLinks)
        } catch (e: Exception) {
            AppLogger.error("hos_manager_track: deleteMonitorLinkList error $e")
        }
    }

    suspend fun insertMonitorLink(monitoringLinkModel: MonitoringLinkModel?) {
        AppLogger.debug("hos_manager_track: insertMonitorLink :$monitoringLinkModel")
        // A null model is logged and skipped without touching the database.
        monitoringLinkModel ?: return
        try {
            val monitorLink = MonitoringLinkEntity(
                monitoringLinkModel.timeStamp,
                monitoringLinkModel.linkUrl,
                monitoringLinkModel.retryTimes,
                monitoringLinkModel.netParam
            )
            dao.insertLink(monitorLink)
        } catch (e: Exception) {
            AppLogger.error("hos_manager_track: insertMonitorLink error $e")
        }
    }
}
