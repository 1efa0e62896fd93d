/*
 * Turns a recall Resource into a DIInfo download-install request, and reports an app's install or
 * download state through a SubscriptionState callback. Loading the object registers the shared
 * DownloadInstallTracker with DownloadInstallClient, so that listener is in place before either
 * method runs. buildDownloadInfo gathers the resource's tracking URLs into a JSON string and a
 * TraceUrlData. It then copies the chosen recall item's updater fields into a RecallAppInfo and
 * feeds that into the DIInfo builder. queryAppStatus answers at once for empty or installed
 * packages; for any other package it asks the SDK asynchronously and races the reply against a 200
 * ms timeout.
 */
package unnamed

import com.hihonor.hosmananger.appinstall.model.HmCustomData
import com.hihonor.hosmananger.appinstall.model.HmTrackModel
import com.hihonor.hosmananger.recall.data.bean.Resource
import com.hihonor.servicecore.utils.HonorCardUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.NetworkUtils
import com.hihonor.updater.installsdk.api.AppStatusCallback
import com.hihonor.updater.installsdk.api.AppStatusInfo
import com.hihonor.updater.installsdk.api.DIInfo
import com.hihonor.updater.installsdk.api.DownloadInstallClient
import com.hihonor.updater.installsdk.api.TraceUrlData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import java.net.URLEncoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume

object RecallDownloadHelper {

    init {
        DownloadInstallClient.registerListener(DownloadInstallTracker.instance)
    }

    @JvmStatic
    fun buildDownloadInfo(resource: Resource, itemIndex: Int, customData: HmCustomData?): DIInfo {
        val appCtx = AppContext.getContext()
        // Compared as an exact string, so any other network type, including no network, counts as
        // not Wi-Fi.
        val isWifi = NetworkUtils.getNetworkType(appCtx) == "WIFI"
        val traceId = customData?.traceId

        // Filter tracking data
        val trackList = resource.monitorInfo?.trackList?.filter {
            // Only downloadSuccess and installSuccess entries go into the JSON model; other event
            // types reach the SDK only through traceUrlData below, if at all. A null monitorInfo
            // or trackList leaves trackList null.
            it.eventType == "downloadSuccess" || it.eventType == "installSuccess"
        }
        val adCommonTracks = resource.monitorInfo?.adCommonTracks

        val trackModel = HmTrackModel().apply {
            this.trackList = trackList
            this.commonTrack = adCommonTracks
        }
        // A serialization failure is logged and yields an empty string, so the request is still
        // built without the JSON track data.
        val trackUrlJson = try {
            MoshiUtils.getAdapter<HmTrackModel>(HmTrackModel::class.java).toJson(trackModel).orEmpty()
        } catch (e: Exception) {
            LogUtils.e("toJson,error Exception!$e")
            ""
        }

        val traceUrlData = TraceUrlData()
        resource.monitorInfo?.trackList?.let { list ->
            for (entry in list) {
                // Both "downloadStart" and "downloadStarts" are filed under downloadStart, and any
                // event type not listed here is ignored.
                when (entry.eventType) {
                    "downloadStart", "downloadStarts" ->
                        traceUrlData.addReportUrl("downloadStart", entry.trackUrl)
                    "downloadSuccess" ->
                        traceUrlData.addReportUrl("downloadSuccess", entry.trackUrl)
                    "installSuccess" ->
                        traceUrlData.addReportUrl("installSuccess", entry.trackUrl)
                }
            }
        }

        // Each common-track template yields five report URLs, one per action, by replacing every
        // __ACTION__ placeholder. For example, "...&act=__ACTION__" becomes "...&act=installFail"
        // for installFail. The action names are plain ASCII letters, so URL-encoding leaves them
        // unchanged. A template without the placeholder is added five times as it is.
        resource.monitorInfo?.adCommonTracks?.let { urls ->
            for (url in urls) {
                traceUrlData.addReportUrl(
                    "downloadPause",
                    url.replace("__ACTION__", URLEncoder.encode("downloadPause", "utf-8"))
                )
                traceUrlData.addReportUrl(
                    "downloadFail",
                    url.replace("__ACTION__", URLEncoder.encode("downloadFail", "utf-8"))
                )
                traceUrlData.addReportUrl(
                    "installStart",
                    url.replace("__ACTION__", URLEncoder.encode("installStart", "utf-8"))
                )
                traceUrlData.addReportUrl(
                    "installFail",
                    url.replace("__ACTION__", URLEncoder.encode("installFail", "utf-8"))
                )
                traceUrlData.addReportUrl(
                    "downloadInstallCancel",
                    url.replace("__ACTION__", URLEncoder.encode("downloadInstallCancel", "utf-8"))
                )
            }
        }

        // With getOrNull, an itemIndex outside the recall list, or a missing list, gives a null
        // app, and every field below falls back to an empty string, 0L or null.
        val appInfo = resource.recallInfo?.recallList?.getOrNull(itemIndex)
        val appInfoForSdk = appInfo?.appInfoForUpdater

        val hmAppInfo = RecallAppInfo(
            appInfoForSdk?.appPkgName ?: "",
            appInfoForSdk?.appName ?: "",
            appInfoForSdk?.apkDownloadUrl ?: "",
            appInfoForSdk?.sdkUser ?: "",
            appInfoForSdk?.apkSign,
            trackUrlJson,
            appInfoForSdk?.apkSize ?: 0L,
            appInfoForSdk?.officialWebsiteUrl,
            resource.baseInfo?.uniqueId,
            traceId,
            traceUrlData
        )
        // Mobile data is allowed exactly when the current network type is not "WIFI".
        hmAppInfo.supportMobileNet = !isWifi

        LogUtils4.info(
            "hos_manager_" + "click: Hm_down_recall -> appDownload isWifi:$isWifi appInfo:$hmAppInfo"
        )

        // The ad ID comes straight from the resource rather than from hmAppInfo and may be null;
        // the banner notice is requested on every build.
        return DIInfo.Builder(hmAppInfo.packageName)
            .setDownloadUrl(hmAppInfo.appVersion)
            .setAppName(hmAppInfo.appName)
            .setAdID(resource.businessInfo?.adInfo?.adId)
            .setTraceUrl(hmAppInfo.traceUrl)
            .setSign(hmAppInfo.appSource)
            .setApkSize(hmAppInfo.apkSize)
            .setOfficialWebsiteUrl(hmAppInfo.appIcon)
            .setSupportMobileNet(hmAppInfo.supportMobileNet)
            .setSdkUser(hmAppInfo.sdkUser)
            .setTraceUrlData(hmAppInfo.traceUrlData)
            .setTraceID(hmAppInfo.traceId)
            .setExtra(hmAppInfo.appType)
            .setShowBannerNotice(true)
            .build()
    }

    /**
     * Empty package names get code 9001, and installed apps get status 0 with code 0; both are
     * answered synchronously on the caller's thread. Any other package is resolved later from a
     * background coroutine.
     */
    @JvmStatic
    fun queryAppStatus(packageName: String?, callback: (SubscriptionState) -> Unit) {
        LogUtils4.info(
            "hos_manager_" + "status: Hm_down_recall getAppStatus-> packageName: $packageName"
        )

        val state = SubscriptionState()

        if (packageName.isNullOrEmpty()) {
            LogUtils4.info(
                "hos_manager_" + "status: Hm_down_recall getAppStatus-> package name is empty"
            )
            state.code = 9001
            callback(state)
            return
        }

        // Installed apps return here, so the SDK is queried only for packages that are not
        // installed.
        if (HonorCardUtils.isExistOfApp(AppContext.getContext(), packageName)) {
            LogUtils4.info(
                "hos_manager_" + "status: Hm_down_recall getAppStatus-> app is installed"
            )
            state.pckName = packageName
            state.status = 0
            state.code = 0
            callback(state)
            return
        }

        // Each call creates its own IO scope for the SDK query.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            // Shared by the SDK reply and the timeout handler; of those two, only the one that
            // sets it first calls back.
            val answered = AtomicBoolean(false)
            val packages = listOf(packageName)
            try {
                // If the continuation is not resumed within 200 ms, withTimeout cancels it and
                // throws TimeoutCancellationException to the catch below.
                withTimeout(200L) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        val startTime = System.currentTimeMillis()
                        try {
                            DownloadInstallClient.getAppStatus(
                                AppContext.getContext(),
                                packages,
                                object : AppStatusCallback {
                                    override fun onStatusLoaded(code: Int, list: List<AppStatusInfo>) {
                                        // A reply that arrives after the timeout has claimed the
                                        // flag is dropped here, without resuming the already
                                        // cancelled continuation.
                                        if (!answered.compareAndSet(false, true)) return
                                        // An empty list leaves state with only its code set below,
                                        // so pckName and status keep their defaults.
                                        val info = list.getOrNull(0)
                                        if (info != null) {
                                            val rawStatus = info.status
                                            // A status of -1 passes through untouched. SDK codes
                                            // listed below are mapped to local values and any
                                            // other code is kept, so 2005 becomes 5 while 2010
                                            // stays 2010.
                                            if (rawStatus == -1) {
                                                info.status = -1
                                            } else {
                                                // Map the SDK status codes to local status values
                                                when (rawStatus) {
                                                    2002, 2004 -> info.status = 1
                                                    2003 -> info.status = 9
                                                    2005 -> info.status = 5
                                                    2006 -> info.status = 4
                                                    2007 -> info.status = 2
                                                    2008 -> info.status = 3
                                                    2009 -> info.status = 8
                                                    2011 -> info.status = 6
                                                    2012 -> info.status = 0
                                                    2013 -> info.status = 7
                                                    else -> {}
                                                }
                                            }

                                            state.pckName = info.packageName
                                            state.status = info.status
                                            state.currentOffset = info.currentOffset
                                            state.totalLength = info.totalLength
                                            state.progress = info.progress
                                            state.code = info.code
                                            state.msg = info.message
                                            state.detail = info.extra
                                        }

                                        // Runs even when the list is empty, and replaces the
                                        // per-app code copied above, so this path reports the
                                        // SDK's overall result code.
                                        state.code = code
                                        callback(state)

                                        val elapsed = System.currentTimeMillis() - startTime
                                        LogUtils4.info(
                                            "hos_manager_" + "status: Hm_down_recall getAppStatus-> code:$code, time:${elapsed}, list:${list.size}"
                                        )
                                        // Resuming lets withTimeout finish normally, so the
                                        // timeout branch does not run for this query.
                                        cont.resume(Unit)
                                    }
                                }
                            )
                        } catch (e: Exception) {
                            // If getAppStatus throws synchronously, the caller gets code 9000 with
                            // the requested package name.
                            state.pckName = packageName
                            state.code = 9000
                            callback(state)
                            LogUtils4.error(
                                "hos_manager_" + "status: Hm_down_recall getAppStatus-> error msg: ${e.message}"
                            )
                            cont.resume(Unit)
                        }
                    }
                }
            } catch (e: TimeoutCancellationException) {
                // Skips the timeout answer when the SDK reply has already claimed the flag.
                if (!answered.compareAndSet(false, true)) return@launch
                // A fresh state shadows the outer one; a timeout reports status -1 with code 0
                // rather than an error code.
                val state = SubscriptionState()
                state.pckName = packageName
                state.status = -1
                state.code = 0
                callback(state)
                LogUtils4.error(
                    "hos_manager_" + "status: Hm_down_recall getAppStatus-> handlerObj: overrun the time, e:$e"
                )
            }
        }
    }
}
