/*
 * Builds a resource recall request from SDK parameters, sends it to the remote service,
 * post-processes the response and reports data-link tracking events at each stage. The entry point
 * is check: it builds the request with readyRequestParams, reports it, and calls
 * RecallNetWorkImpl.remoteResourceData. On success it stamps ids and space codes on each resource,
 * starts a background insert, trims groups with filterResource and starts an expiry-cache insert.
 * The outcome is written into the CallResult. report sends status and failure events; request
 * errors and processing errors are reported with distinct result codes and then rethrown.
 */
package unnamed

import android.content.res.Configuration
import android.os.Build
import com.hihonor.dlinstall.DownloadInstallClient
import com.hihonor.hosmananger.aidl.model.CallResult
import com.hihonor.hosmananger.http.data.HosResponseTemplate
import com.hihonor.hosmananger.recall.data.bean.AccessInfo
import com.hihonor.hosmananger.recall.data.bean.DeviceInfo
import com.hihonor.hosmananger.recall.data.bean.LocInfo
import com.hihonor.hosmananger.recall.data.bean.ParamEntity
import com.hihonor.hosmananger.recall.data.bean.QueryParamsInfo
import com.hihonor.hosmananger.recall.data.bean.RequestResourceEntity
import com.hihonor.hosmananger.recall.data.bean.ResponseResourceInfo
import com.hihonor.hosmananger.recall.data.network.RecallNetWorkImpl
import com.hihonor.hosmananger.recall.data.bean.SDKParseForResInfo
import com.hihonor.hosmananger.recall.data.bean.SpaceEntity
import com.hihonor.hosmananger.recall.data.bean.SpaceResourceGroup
import com.hihonor.hosmananger.recall.data.bean.SwitchInfo
import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.toJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.DeviceInfo as DeviceInfo2

object ResourceManager : MetadataDecoderBase() {

    /**
     * Builds an event whose info holds only the requested space codes, with no resources; reportBi
     * carries the response code, or null when no response is passed.
     */
    fun report(request: RequestResourceEntity, callback: HosResponseTemplate<ResponseResourceInfo>? = null, reportResult: String, error: String? = null, traceId: String? = null) {
        val reportInfo = ResponseResourceInfo(
            spaceResourceGroupList = request.paramInfo?.spaceInfo?.map { config ->
                SpaceResourceGroup(spaceCode = config.spaceCode)
            }
        )

        // A null or blank traceId falls back to the response's requestId, e.g. traceId "" with
        // requestId "r1" gives "r1"; with no callback the result is null.
        val combinedTraceId = if (traceId.isNullOrBlank()) callback?.data?.requestId else traceId

        val event = StandardDataLinkEvent(
            result = reportResult,
            info = reportInfo,
            traceId = combinedTraceId,
            appPkgName = request.accessInfo?.appPkgName,
            reportBi = callback?.code,
            msg = error
        )
        TrackEventReporter.reportDataLinkTrack(event)
    }

    /**
     * Returns without doing anything when requestInfo is not an SDKParseForResInfo. Fills callback
     * only when no exception escapes.
     */
    suspend fun <T> check(
        requestInfo: T,
        packageName: String,
        fingerprint: String,
        callback: CallResult,
        traceId: String?
    ) {
        if (requestInfo !is SDKParseForResInfo) {
            return
        }
        // The fingerprint argument becomes AccessInfo.traceId; the traceId parameter is used for
        // the network call and for the reports.
        val resourceEntity = readyRequestParams(packageName, requestInfo, fingerprint)
        // Stage of the response handling, reported when it fails
        var stepIndex = 1

        // A missing event time is reported as 0.
        val eventTime = requestInfo.eventTime ?: 0L
        // Null and blank codes are skipped; the list is reported in its toString form, e.g. "[a,
        // b]", or as "" when it is empty.
        val spaceCodes = mutableListOf<String>()
        resourceEntity.paramInfo?.spaceInfo?.forEach {
            it.spaceCode?.let { code ->
                if (!code.isBlank()) {
                    spaceCodes.add(code)
                }
            }
        }
        reportEvent(packageName, "remoteResourceData", "1", if (spaceCodes.isNotEmpty()) spaceCodes.toString() else "", eventTime, traceId)

        // Network errors are reported with result "-3" and rethrown as ProcessingException
        // carrying only the message.
        val responseEntity = try {
            RecallNetWorkImpl.remoteResourceData(resourceEntity, traceId)
        } catch (e: Exception) {
            LogUtils4.error("hos_manager_recall: requestException -> err:" + e.message)
            report(resourceEntity, null, "-3", traceId = traceId, error = e.message)
            throw ProcessingException(e.message)
        }

        try {
            val resourceBody = responseEntity.data

            // Stays 200 on every success path, including a successful response with no groups.
            var resultCode = 200
            if (responseEntity.success == true) {
                // A successful but empty response is reported as "-1", yet the callback still gets
                // code 200.
                if (resourceBody == null || resourceBody.spaceResourceGroupList.isNullOrEmpty()) {
                    report(resourceEntity, responseEntity, "-1", traceId = traceId)
                } else {
                    // The step values are 1 before success handling, 0 while stamping ids, 2
                    // during filtering, 3 for the cache launch and 4 on the failure path; the "-2"
                    // report includes them.
                    stepIndex = 0

                    resourceBody.spaceResourceGroupList?.forEach { group ->
                        group.resources?.forEach { resource ->
                            resource.baseInfo?.also {
                                // Missing parts become empty, e.g. requestId "r9", no relativeId
                                // and type "img" give "r9__img".
                                it.resourceId = "${resourceBody.requestId.orEmpty()}_${it.relativeId.orEmpty()}_${it.resourceType.orEmpty()}"
                            }
                            // Copies the group's space code onto each of its resources.
                            resource.spaceCode = group.spaceCode
                        }
                    }

                    // Event "1" carries the body after stamping but before filtering.
                    TrackEventReporter.reportDataLinkTrack(StandardDataLinkEvent(
                        result = "1",
                        info = resourceBody,
                        traceId = resourceBody.requestId,
                        appPkgName = resourceEntity.accessInfo?.appPkgName,
                        reportBi = null,
                        msg = null
                    ))

                    val insertGroups = resourceBody.spaceResourceGroupList
                    val insertPkgName = resourceEntity.accessInfo?.appPkgName
                    // Runs on a new scope with the shared handler and is not awaited, so check
                    // continues at once.
                    CoroutineScope(AppConstants.handler).launch {
                        HosResourceManager.insertAndDeleteData(insertGroups?.flatMap { it.resources.orEmpty() }, insertPkgName, "0", null, null)
                    }

                    stepIndex = 2

                    // This fallback name is used only for exposure-failure reports in
                    // filterResource.
                    val appPkgName = resourceEntity.accessInfo?.appPkgName ?: "com.hihonor.hos"

                    resourceBody.spaceResourceGroupList =
                        filterResource(
                            appPkgName,
                            resourceBody.spaceResourceGroupList
                        )
                    // Event "2" carries the body after filterResource has replaced its group list.
                    TrackEventReporter.reportDataLinkTrack(
                        StandardDataLinkEvent(
                            result = "2",
                            info = resourceBody,
                            traceId = resourceBody.requestId,
                            appPkgName = resourceEntity.accessInfo?.appPkgName,
                            reportBi = null,
                            msg = null
                        )
                    )

                    stepIndex = 3

                    val cacheGroups = resourceBody.spaceResourceGroupList
                    val cachePkgName = resourceEntity.accessInfo?.appPkgName
                    // Fire-and-forget; a missing package name is passed as an empty string.
                    GlobalCoroutineScope.INSTANCE.launch(AppConstants.handler) {
                        HosExpireResourceManager.InsertResourcesCoroutine(
                            cacheGroups,
                            cachePkgName.orEmpty()
                        )
                    }
                }
                // Runs after either success branch, including the empty one.
                MonitorLinkTracker.retryMonitorLinkEvents("2")
            } else {
                stepIndex = 4
                report(resourceEntity, responseEntity, "0", traceId = traceId)

                // A missing or non-numeric code gives 6007, e.g. "5001" gives 5001 and "E1" gives
                // 6007.
                resultCode = responseEntity.code?.toIntOrNull() ?: 6007
            }

            callback.code = resultCode
            callback.msg = responseEntity.cnMessage
            // Serialises the filtered body, or null when the response had no data.
            callback.data = resourceBody?.toJson()

        } catch (e: Exception) {
            LogUtils4.error("hos_manager_recall: dealDataException -> err:" + e.message)
            // The message records the stage reached, e.g. "step=2,timeout".
            report(resourceEntity, null, "-2", traceId = traceId, error = "step=" + stepIndex + ',' + e.message)
            throw e
        }
    }

    /**
     * Builds the request from four parts: app access data, device and ad-id data, optional
     * location, and space and switch parameters. extraInfo is added only when the request has
     * extras.
     */
    suspend fun readyRequestParams(packageName: String, request: SDKParseForResInfo, traceId: String?): RequestResourceEntity {
        val packageInfo = DeviceInfo2.getPackageInfo(packageName)
        // The long version code is narrowed with toInt; an sdkVersionCode that is not numeric
        // becomes 0.
        val accessInfo = AccessInfo(
            appPkgName = packageInfo.packageName,
            appVersionCode = packageInfo.longVersionCode.toInt(),
            sdkVersionCode = request.sdkVersionCode?.toIntOrNull() ?: 0,
            appVersionName = packageInfo.versionName.orEmpty(),
            traceId = traceId
        )

        val switchList = request.switches
        val personalizedSwitch = switchList?.firstOrNull { it.key == "personalized" }
        // Counts as personalized unless a "personalized" switch exists with a status other than
        // "on"; a missing switch counts as personalized.
        val isPersonalized = personalizedSwitch == null || personalizedSwitch.status == "on"

        var adIds: String? = null
        var oaidIds: String? = null
        val oaidTrackLimitFlag: Int
        val svcOaidTrackLimitFlag: Int

        // With personalization off, no ids are sent and both limit flags are 1.
        if (!isPersonalized) {
            oaidTrackLimitFlag = 1
            svcOaidTrackLimitFlag = 1
        } else {
            val adInfo = OaidUtils.getOaidInfoForSync()
            // An undefined id is sent as null, while its limit flag is still taken from the same
            // info.
            adIds = adInfo.takeIf { !it.isUndefined() }?.oaid
            oaidTrackLimitFlag = if (adInfo.limited) 1 else 0

            val oiaidInfo = HonorOaIdUtils.getHonorOaIdInfoForSync()
            oaidIds = oiaidInfo.takeIf { !it.isUndefined() }?.honorOaId
            svcOaidTrackLimitFlag = if (oiaidInfo.limit) 1 else 0
        }

        DeviceInfo2.logOsVersion()
        // Width is always the larger screen side and height the smaller, e.g. 1080×2400 gives
        // width 2400 and height 1080 in either orientation.
        val deviceInfo = DeviceInfo(
            osv = Build.VERSION.RELEASE,
            oaid = adIds,
            honorOaid = oaidIds,
            carrier = DeviceInfo2.getCarrierName(),
            connectionType = DeviceInfo2.getConnectionType(),
            screenWidth = maxOf(DeviceInfo2.screenWidth, DeviceInfo2.screenHeight),
            screenHeight = minOf(DeviceInfo2.screenWidth, DeviceInfo2.screenHeight),
            ppi = DeviceInfo2.getDpi(),
            lmt = oaidTrackLimitFlag,
            honorLmt = svcOaidTrackLimitFlag,
            orientation = if (AppContext.getContext().resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 0 else 1,
            deviceMode = DeviceInfo2.getDeviceMode(),
            magicUiVersion = DeviceUtils.MAGIC_EMUI_UI_VERSION
        )

        // Location is sent only when the flag is exactly "on", and then holds only the city code.
        val locationInfo = if (request.isRequestLocation == "on") {
            LocInfo().apply { cityCode = request.cityCode }
        } else {
            null
        }

        // A service version of -1 means the downloader is treated as absent.
        val hasDownloader = DownloadInstallClient.getServiceVersion(AppContext.getContext()) != -1L
        val switches = ArrayList(request.switches.orEmpty())
        // These entries are appended to a copy of the request's list, which is passed below as
        // QueryParamsInfo.switches, so both reach the request.
        switches.add(SwitchInfo("on", "hasInstallerSdk"))
        switches.add(SwitchInfo(if (hasDownloader) "on" else "off", "honorMarketInstalled"))

        // The QueryParamsInfo serves only as an intermediate step; each space keeps just its code,
        // banner size and specTransCount.
        val paramInfo = QueryParamsInfo(
                spaceInfo = request.spaceInfo,
                switches = switches,
                mediaExtParam = request.extra?.mediaExtParam
            ).let { query ->
            ParamEntity(query.spaceInfo?.map { SpaceEntity(it.spaceCode, it.bannerWidth, it.bannerHeight, it.specTransCount) },
                query.switches, query.mediaExtParam)
        }
        // Without extras the entity is built without extraInfo.
        if (request.extra == null) {
            return RequestResourceEntity(
                accessInfo = accessInfo,
                deviceInfo = deviceInfo,
                locationInfo = locationInfo,
                paramInfo = paramInfo
            )
        }
        return RequestResourceEntity(
            accessInfo = accessInfo,
            deviceInfo = deviceInfo,
            locationInfo = locationInfo,
            paramInfo = paramInfo,
            extraInfo = request.extra?.toJson()
        )
    }

    /**
     * Removes each resource whose promoteTarget is 1 and whose updater package is already
     * installed, reporting an exposure failure "20026" for it. The outer list is copied, but each
     * group's resources are replaced in place, so the caller's groups change too. A null input
     * returns null, and groups with null resources keep null.
     */
    fun filterResource(packageName: String, spaceResourceGroupList: List<SpaceResourceGroup>?): List<SpaceResourceGroup>? {
        val groupList = spaceResourceGroupList?.toMutableList()

        groupList?.forEach { spaceResourceGroup ->
            val promoteList = spaceResourceGroup.resources?.filter { item ->
                val isExpOptimization = (item.businessInfo?.promoteTarget == 1)
                if (isExpOptimization) {
                    // The package name may be null; it is passed to the check as it is.
                    val existOfPackage = AppUtils.isExistOfPackage(item.recallInfo?.appInfoForUpdater?.appPkgName)
                    if (existOfPackage) {
                        LogUtils4.info("hos_manager_recall: filterResource-> name=" + item.baseInfo?.resourceId)
                        TrackEventReporter.reportExposureFailed(packageName, item, "20026", null, null)
                        return@filter false
                    }
                }
                true
            }
            spaceResourceGroup.resources = promoteList
        }
        return groupList
    }
}
