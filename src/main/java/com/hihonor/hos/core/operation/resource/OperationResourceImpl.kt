/*
 * Wraps a resource JSON string, parses it lazily into a ResourceModel, and exposes each section of
 * the model through a new adapter wrapper. Most queries read the recall list. Its entries are
 * typed by recallType "0", "1", "2" or another value, and the ability, permission, package-name
 * and landing-page methods scan the list in order until one entry settles the answer. Actions and
 * event tracking send the raw JSON, or a JSON map built around it, to a remote service through
 * InstallRequest and HosServiceClient.callRemote; direct installs are handed to HosDownloadUtils.
 * Several checks run a query on a background coroutine and block the caller for up to 200 ms on a
 * CountDownLatch. Only the raw string goes into a Parcel, so a recreated instance parses it again
 * on first access.
 */
package com.hihonor.hos.core.operation.resource

import unnamed.HosGlobal2
import com.hihonor.servicecore.utils.LogUtils
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.hihonor.hos.api.appdownload.callback.IDownOrRecallCallback
import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.hos.api.operation.model.ResourceModel
import com.hihonor.hos.api.operation.views.model.ExposureData
import com.hihonor.hos.utils.toJson
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import unnamed.AppInfoWrapper
import unnamed.AppInstallUtils
import unnamed.BannerInfoAdapter
import unnamed.BaseInfoWrapper
import unnamed.BusinessInfoAdapter
import unnamed.CallbackResult
import unnamed.CardInfoAdapter
import unnamed.DownOrRecallResultLambda
import unnamed.DownloadResultHandler
import unnamed.HosCallbackListener
import unnamed.HosDownloadUtils
import unnamed.JsonAdapters
import unnamed.HosServiceClient
import unnamed.HostAppHelper
import unnamed.InstallRequest
import unnamed.ModelInfoWrapper
import unnamed.ModelWrapper
import unnamed.PreInstallAppHelper
import unnamed.RecallListWrapper
import unnamed.ResultCallbackWrapper
import unnamed.ResultCodeCallback
import com.hihonor.servicecore.utils.TypeToken
import unnamed.SystemUtils2.createDefaultScope
import unnamed.toMap

/**
 * HOS-SDK Operation 资源的解析桥接类，持有服务端下发的资源json
 */
class OperationResourceImpl(@JvmField val resourceJson: String?) : OperationResource() {

    /**
     * 首次访问时解析资源json
     */
    val resourceModel: ResourceModel? by lazy {
        // A null resourceJson yields a null model, and every section getter then builds its
        // wrapper from null arguments.
        val model = resourceJson?.let {
            JsonAdapters.moshi.adapter<ResourceModel>(object : TypeToken<ResourceModel>() {}.type).fromJson(it)
        }
        // The refresh is launched rather than awaited, so the lazy getter returns at once. Checks
        // that read PreInstallAppHelper state (pre-app lists, preInstallMap) do not wait for this
        // refresh to finish.
        createDefaultScope().launch(Dispatchers.Default) {
            PreInstallAppHelper.refresh(model)
        }
        // Kotlin's default lazy is synchronized, so parsing and the refresh launch happen once per
        // instance. If fromJson throws, the exception reaches the caller and the next access tries
        // again.
        model
    }

    /**
     * Each access builds a fresh wrapper; only the parsed model is cached. The space code is
     * passed alongside the base info section.
     */
    override val baseInfo: IBaseInfo get() {
        return resourceModel.let {
            BaseInfoWrapper(resourceModel?.spaceCode, resourceModel?.baseInfo)
        }
    }

    override val cardInfo: ICardInfo get() {
        return CardInfoAdapter(resourceModel?.cardInfo)
    }

    override val iconInfo: IIconInfo get() {
        return resourceModel.let {
            ModelWrapper(resourceModel?.iconInfo)
        }
    }

    /**
     * The banner wrapper takes its uid from the baseInfo section, not from bannerInfo.
     */
    override val bannerInfo: IBannerInfo get() {
        return resourceModel.let {
            BannerInfoAdapter(resourceModel?.baseInfo?.bannerUid, resourceModel?.bannerInfo)
        }
    }

    override val businessInfo: IBusinessInfo get() {
        return resourceModel.let {
            BusinessInfoAdapter(resourceModel?.businessInfo)
        }
    }

    /**
     * The link section is serialized back to JSON on every access; the result is the empty string
     * when the model or its linkInfo is absent.
     */
    override val linkInfo: String get() {
        return resourceModel?.linkInfo?.run {
            this.toJson()
        } ?: ""
    }

    /**
     * Every recall-based method goes through this getter, so each call wraps the model's list
     * anew, and an absent list ends up as an empty scan through orEmpty().
     */
    override val recallList: IRecallList get() {
        return RecallListWrapper(resourceModel?.recallInfo?.recallList)
    }

    override val launchInfo: ILaunchInfo get() {
        return resourceModel.let {
            ModelInfoWrapper(resourceModel?.launchInfo)
        }
    }

    override val appInfo: IAppInfo get() {
        return resourceModel.let {
            AppInfoWrapper(resourceModel?.appInfo)
        }
    }

    override val monitorInfo: IMonitorInfo get() {
        return resourceModel.let {
            ModelInfoWrapper(resourceModel?.monitorInfo)
        }
    }

    override fun openWeChatService(callback: IDownOrRecallCallback) {
        val params = resourceJson
        val jobWC =
            InstallRequest("exeSfWeChatService", params, HosCallbackListener(
                DownloadResultHandler(callback) as (String?, CallbackResult?) -> Unit))
        HosServiceClient.holder.getInstance().callRemote(jobWC, true)
    }

    override fun installAppDirectly(callback: IDownOrRecallCallback) {
        HosDownloadUtils.installAppDirectly(callback, resourceJson, null)
    }

    override fun installAppDirectly(callback: IDownOrRecallCallback, pkgName: String?) {
        HosDownloadUtils.installAppDirectly(callback, resourceJson, pkgName)
    }

    override fun openAppDownOrRecallPage(callback: IDownOrRecallCallback) {
        HosDownloadUtils.openAppDownOrRecallPage(callback, resourceJson, null)
    }

    override fun openAppDownOrRecallPage(callback: IDownOrRecallCallback, pkgName: String?) {
        HosDownloadUtils.openAppDownOrRecallPage(callback, resourceJson, pkgName)
    }

    /**
     * Only the first entry of type "1" counts; any later "1" entries are ignored, and the result
     * is null when there is none.
     */
    override val downloadAppInfo: IDownloadAppInfo? get() {
        return this.recallList.recallList.orEmpty()
            .firstOrNull { it.recallType == "1" }?.appInfoForUpdater
    }

    /**
     * Same lookup as downloadAppInfo, but for the first entry of type "0" and its preload app
     * info.
     */
    override val recallAppInfo: IRecallAppInfo? get() {
        return this.recallList.recallList.orEmpty()
            .firstOrNull { it.recallType == "0" }?.appInfoForPreload
    }

    /**
     * 目标App是否安装：依次取预装、下载、应用市场类推广的目标包名
     */
    override fun isDownloadAppInstalled(): Boolean {
        // Priority is preload entry, then download entry, then market entry ("2"). The first one
        // present decides even when it is not installed: for entries "1" (package A, absent) and
        // "2" (package B, installed), the result is false.
        val recallAppInfo = this.recallAppInfo
        val downloadAppInfo = this.downloadAppInfo
        val agSdkAppInfo = this.aGSdkAppInfo
        if (recallAppInfo != null) {
            return AppInstallUtils.isAppInstalled(HosGlobal2.companion.getInstance().getContext(),
                recallAppInfo.appPackName)
        }
        if (downloadAppInfo != null) {
            return AppInstallUtils.isAppInstalled(HosGlobal2.companion.getInstance().getContext(),
                downloadAppInfo.appPackName)
        }
        // With no matching entries at all, a null package name is passed to isAppInstalled.
        return AppInstallUtils.isAppInstalled(HosGlobal2.companion.getInstance().getContext(),
            agSdkAppInfo?.appPackName)
    }

    /**
     * 是否支持点击
     */
    override fun isSupportClick(bundle: Bundle): Boolean {
        // Always false, whatever the bundle holds.
        return false
    }

    /**
     * 触发点击，暂不支持
     */
    override fun triggerClick(bundle: Bundle) {
        LogUtils.i("log_hos_sdk->OperationResource->triggerClick->not supported temporarily")
    }

    /**
     * 是否合适：判断是否适合下载推广
     */
    override fun isDownloadRecommend(): Boolean {
        // Only promoteTarget 1 or 2 counts as recommendable; null (no model or no businessInfo)
        // and every other value give false.
        val promoteTarget = resourceModel?.businessInfo?.promoteTarget
        LogUtils.i("log_hos_sdk->isDownloadRecommend->promoteTarget:%s", promoteTarget)
        return when (promoteTarget) {
            1, 2 -> true
            else -> false
        }

    }

    /**
     * 获取下载/预装能力状态码，默认10000
     */
    override fun checkAppDownOrRecallAbility(): Int {
        // The full resource JSON is kept for the fallback query on unknown recall types, which
        // receives the whole resource rather than the single entry.
        val params = resourceJson
        LogUtils.d("log_hos_sdk->OperationResUtil->AppInstallAbility-> start")
        // Both pre-app lists are read once per call and used for every type "0" entry.
        val fakePreApps = PreInstallAppHelper.getFakePreApps()
        val realPreApps = PreInstallAppHelper.getRealPreApps()
        val context = HosGlobal2.companion.getInstance().getContext()
        // This initial value is what an empty or absent recall list returns.
        var retResult: Int = 10000
        // One global ability flag gates both type "0" and type "1" entries; type "2" checks its
        // own flag per entry instead.
        val allDownloadPermission = HosDownloadUtils.isHosAbilitySupported(
            "support_down_or_recall_app")
        // Entries are scanned in order. An installed target (20026), a fake pre-app (400003) or an
        // app that cannot be recalled (400003) only overwrites retResult and moves on; every other
        // outcome returns at once. Example: for ["0" installed, "1" not installed] the download
        // install status is returned, and for ["1" installed, "0" fake] the result is 400003.
        for (recallBean in this.recallList.recallList.orEmpty()) {
            when (recallBean.recallType) {
                "1" -> {
                    if (allDownloadPermission) {
                        val pkgName = recallBean.appInfoForUpdater?.appPackName
                        val installed = AppInstallUtils.isAppInstalled(context, pkgName)
                        if (installed) {
                            retResult = 20026
                            LogUtils.d(
                                "log_hos_sdk->OperationResUtil->AppInstallAbility->TYPE_DOWNLOAD result:$retResult")
                        } else {
                            // A download target that is not yet installed ends the scan with
                            // whatever download status HosDownloadUtils reports.
                            retResult = HosDownloadUtils.getDownloadInstallStatus()
                            LogUtils.d(
                                "log_hos_sdk->OperationResUtil->AppInstallAbility->TYPE_DOWNLOAD result:$retResult")
                            return retResult
                        }
                    } else {
                        // A missing global flag ends the scan at this entry, even if later entries
                        // could have been decided.
                        retResult = 400005
                        LogUtils.d(
                            "log_hos_sdk->OperationResUtil->AppInstallAbility->TYPE_DOWNLOAD result:$retResult")
                        return retResult
                    }
                }
                "0" -> {
                    if (allDownloadPermission) {
                        val pkgName = recallBean.appInfoForPreload?.appPackName
                        val installed = AppInstallUtils.isAppInstalled(context, pkgName)
                        if (installed) {
                            retResult = 20026
                            LogUtils.d(
                                "log_hos_sdk->OperationResUtil->AppInstallAbility->TYPE_RECALL result:$retResult")
                        } else if (realPreApps.contains(pkgName)) {
                            retResult = 200
                            LogUtils.d(
                                "log_hos_sdk->OperationResUtil->AppInstallAbility->TYPE_RECALL isRealPreApps result:$retResult")
                            return retResult
                        } else if (fakePreApps.contains(pkgName)) {
                            // The fake list is consulted before canRecallApp, so a package on it
                            // is never passed to canRecallApp.
                            retResult = 400003
                            LogUtils.d(
                                "log_hos_sdk->OperationResUtil->AppInstallAbility->TYPE_RECALL isFakePreApps result:$retResult")
                        } else {
                            if (AppInstallUtils.canRecallApp(context, pkgName)) {
                                retResult = 200
                                LogUtils.d(
                                    "log_hos_sdk->OperationResUtil->AppInstallAbility->TYPE_RECALL result:$retResult")
                                return retResult
                            } else {
                                retResult = 400003
                                LogUtils.d(
                                    "log_hos_sdk->OperationResUtil->AppInstallAbility->TYPE_RECALL result:$retResult")
                            }
                        }
                    } else {
                        retResult = 400005
                        LogUtils.d(
                            "log_hos_sdk->OperationResUtil->AppInstallAbility->TYPE_RECALL result:$retResult")
                        return retResult
                    }
                }
                "2" -> {
                    // Market entries need their own ability flag rather than the global one.
                    if (HosDownloadUtils.isHosAbilitySupported(
                            "support_honor_app_market_download_app")) {
                        val pkgName = recallBean.appInfoForAGSdk?.appPackName
                        val installed = AppInstallUtils.isAppInstalled(context, pkgName)
                        if (installed) {
                            retResult = 20026
                            LogUtils.d(
                                "log_hos_sdk->OperationResUtil->AppInstallAbility->DOWNLOAD_APP_MARKET result:$retResult")
                        } else {
                            retResult = HosDownloadUtils.getAppMarketStatus()
                            LogUtils.d(
                                "log_hos_sdk->OperationResUtil->AppInstallAbility->DOWNLOAD_APP_MARKET result:$retResult")
                            return retResult
                        }
                    } else {
                        retResult = 400005
                        LogUtils.d(
                            "log_hos_sdk->OperationResUtil->AppInstallAbility->DOWNLOAD_APP_MARKET result:$retResult")
                        return retResult
                    }
                }
                else -> {
                    // 其他类型：异步查询，最多等待200ms
                    val startTime = System.currentTimeMillis()
                    // For any other recall type, the query runs on Dispatchers.Default while this
                    // thread waits on the latch.
                    val latch = CountDownLatch(1)
                    var preInstallAppResult = 10000
                    createDefaultScope().launch(Dispatchers.Default) {
                        preInstallAppResult = HosDownloadUtils.queryRecallAbility(params, startTime)
                        latch.countDown()
                    }
                    // The await result is not checked, so if the query has not finished within 200
                    // ms the initial 10000 is used. The calling thread blocks for up to that long.
                    latch.await(200, TimeUnit.MILLISECONDS)
                    retResult = preInstallAppResult
                    LogUtils.d(
                        "log_hos_sdk->OperationResUtil->AppInstallAbility->else, params length: ${params?.length}, retResult:$retResult, type:${recallBean.recallType}")
                    // The first entry of an unrecognized type ends the scan, whatever follows it.
                    return retResult

                }
            }
        }
        LogUtils.d("log_hos_sdk->OperationResUtil->AppInstallAbility-> result:$retResult")
        return retResult
    }

    /**
     * 返回召回列表中首个可判定条目的能力状态码及其下标
     */
    override fun isNeedInterceptClickEvent(): Pair<Int, Int> {
        // Applies the same per-entry rules as checkAppDownOrRecallAbility, but returns the status
        // together with the zero-based index of the entry that decided it. openAppPermission and
        // checkAppPermission use that index to pick their entry.
        val params = resourceJson
        LogUtils.d("log_hos_sdk->OperationResUtil->AppInstallAbility-> start")
        val fakePreApps = PreInstallAppHelper.getFakePreApps()
        val realPreApps = PreInstallAppHelper.getRealPreApps()
        val context = HosGlobal2.companion.getInstance().getContext()
        val allDownloadPermission = HosDownloadUtils.isHosAbilitySupported(
            "support_down_or_recall_app")
        // Starting at -1 and incrementing before each entry makes retIndex the index of the entry
        // being examined.
        var retIndex = -1
        var retResult: Int = 10000
        for (recallBean in this.recallList.recallList.orEmpty()) {
            retIndex++
            when (recallBean.recallType) {
                "1" -> {
                    if (allDownloadPermission) {
                        val pkgName = recallBean.appInfoForUpdater?.appPackName
                        val installed = AppInstallUtils.isAppInstalled(context, pkgName)
                        if (installed) {
                            LogUtils.d(
                                "log_hos_sdk->OperationResUtil->AppInstallAbility->TYPE_DOWNLOAD result:20026, idx:$retIndex")
                            retResult = 20026
                        } else {
                            val status = HosDownloadUtils.getDownloadInstallStatus()
                            LogUtils.d(
                                "log_hos_sdk->OperationResUtil->AppInstallAbility->TYPE_DOWNLOAD result:$status, idx:$retIndex")
                            return Pair(status, retIndex)
                        }
                    } else {
                        LogUtils.d(
                            "log_hos_sdk->OperationResUtil->AppInstallAbility->TYPE_DOWNLOAD result:400005, idx:$retIndex")
                        return Pair(400005, retIndex)
                    }
                }
                "0" -> {
                    if (allDownloadPermission) {
                        val pkgName = recallBean.appInfoForPreload?.appPackName
                        val installed = AppInstallUtils.isAppInstalled(context, pkgName)
                        if (installed) {
                            retResult = 20026
                            LogUtils.d(
                                "log_hos_sdk->OperationResUtil->AppInstallAbility->TYPE_RECALL result:20026, idx:$retIndex")
                        } else if (realPreApps.contains(pkgName)) {
                            LogUtils.d(
                                "log_hos_sdk->OperationResUtil->AppInstallAbility->TYPE_RECALL isRealPreApps result:200, idx:$retIndex")
                            return Pair(200, retIndex)
                        } else if (fakePreApps.contains(pkgName)) {
                            LogUtils.d(
                                "log_hos_sdk->OperationResUtil->AppInstallAbility->TYPE_RECALL isFakePreApps result:400003, idx:$retIndex")
                            retResult = 400003
                        } else {
                            if (AppInstallUtils.canRecallApp(context, pkgName)) {
                                LogUtils.d(
                                    "log_hos_sdk->OperationResUtil->AppInstallAbility->TYPE_RECALL result:200, idx:$retIndex")
                                return Pair(200, retIndex)
                            } else {
                                retResult = 400003
                                LogUtils.d(
                                    "log_hos_sdk->OperationResUtil->AppInstallAbility->TYPE_RECALL result:400003, idx:$retIndex")
                            }
                        }
                    } else {
                        LogUtils.d(
                            "log_hos_sdk->OperationResUtil->AppInstallAbility->TYPE_RECALL result:400005, idx:$retIndex")
                        return Pair(400005, retIndex)
                    }
                }
                "2" -> {
                    if (HosDownloadUtils.isHosAbilitySupported(
                            "support_honor_app_market_download_app")) {
                        val pkgName = recallBean.appInfoForAGSdk?.appPackName
                        val installed = AppInstallUtils.isAppInstalled(context, pkgName)
                        if (installed) {
                            LogUtils.d(
                                "log_hos_sdk->OperationResUtil->AppInstallAbility->DOWNLOAD_APP_MARKET result:20026, idx:$retIndex")
                            retResult = 20026
                        } else {
                            val status = HosDownloadUtils.getAppMarketStatus()
                            LogUtils.d(
                                "log_hos_sdk->OperationResUtil->AppInstallAbility->DOWNLOAD_APP_MARKET result:$status, idx:$retIndex")
                            return Pair(status, retIndex)
                        }
                    } else {
                        LogUtils.d(
                            "log_hos_sdk->OperationResUtil->AppInstallAbility->DOWNLOAD_APP_MARKET result:400005, idx:$retIndex")
                        return Pair(400005, retIndex)
                    }
                }
                else -> {
                    // 其他类型：异步查询，最多等待200ms
                    val startTime = System.currentTimeMillis()
                    val latch = CountDownLatch(1)
                    var preInstallAppResult = 10000
                    createDefaultScope().launch(Dispatchers.Default) {
                        preInstallAppResult = HosDownloadUtils.queryRecallAbility(params, startTime)
                        latch.countDown()
                    }
                    latch.await(200, TimeUnit.MILLISECONDS)
                    val result = preInstallAppResult
                    LogUtils.d(
                        "log_hos_sdk->OperationResUtil->AppInstallAbility->else, params length: ${params?.length}, retResult:$result, type:${recallBean.recallType}, idx:$retIndex")
                    return Pair(result, retIndex)

                }
            }
        }
        LogUtils.d("log_hos_sdk->OperationResUtil->AppInstallAbility-> result:$retResult")
        // Reached only when no entry returned early. The index is then that of the last entry, for
        // example (20026, 1) for two installed targets, or (10000, -1) for an empty list.
        return Pair(retResult, retIndex)
    }

    /**
     * 打开下载类推广目标App的权限说明：https链接直接打开，否则交由服务处理权限列表
     */
    override fun openAppPermission(callback: IDownOrRecallCallback) {
        // The entry used is the one isNeedInterceptClickEvent stopped at, which may be later than
        // the first "1" entry. An index of -1 makes getOrNull return null and leads to the -2
        // branch.
        val clickTrackInfo = isNeedInterceptClickEvent()
        val downloadRecallListAppInfo =
            this.recallList.recallList.orEmpty().getOrNull(clickTrackInfo.second)
        val downloadType = (downloadRecallListAppInfo?.recallType)
        // Preload entries have no permission page, so the callback gets -3.
        if (downloadType == "0") {
            callback?.onResult(-3, "IS_NOT_DOWN_APP", null)
            return
        }
        if (downloadType == "1") {
            val permissionsUrl = downloadRecallListAppInfo?.appInfoForUpdater?.permissionsUrl
            // Only an https URL is opened directly; any other non-empty URL falls through to the
            // permission-list path.
            if (!permissionsUrl.isNullOrEmpty() && permissionsUrl.startsWith("https://")) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(permissionsUrl)).apply {
                        // A new-task flag is needed to start an activity from a non-Activity
                        // context, which the global context may be.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    val context = HosGlobal2.companion.getInstance().getContext()
                    context?.startActivity(intent)
                    callback?.onResult(200, "IS_OK", null)
                } catch (e: Exception) {
                    LogUtils.i("log_hos_sdk->openAppPermission->Url loading failed: $e")
                    callback?.onResult(-6, "IS_OPEN_APP_PERMISSION_FAILED", null)
                }
                return
            }
            val permissions = downloadRecallListAppInfo?.appInfoForUpdater?.permissions
            if (permissions.isNullOrEmpty()) {
                LogUtils.d("log_hos_sdk->CAP-> openAppPermission permissions is null")
                callback?.onResult(-4, "IS_PERMISSION_NULL", null)
            } else {
                // The permissions are joined into one string, for example ["a","b"] becomes
                // "a**_**b", so the receiving side must split on the same separator.
                val kitParams = permissions.joinToString(separator = "**_**")
                val jobDownload2 = InstallRequest("exeSfOpenAppPermission",
                    kitParams,
                    HosCallbackListener(DownOrRecallResultLambda(callback) as (String?, CallbackResult?) -> Unit))
                HosServiceClient.holder.getInstance().callRemote(jobDownload2, true)
            }

        } else {
            // Market entries, unknown types and a missing entry all report -2.
            callback?.onResult(-2, "IS_DOWN_APP_NULL", null)
        }
    }

    /**
     * 检查下载类推广目标App的权限信息
     */
    override fun checkAppPermission(): Int {
        // Mirrors openAppPermission without opening anything: the same entry choice and the same
        // -3, -4 and -2 codes, with 200 for an https permissions URL.
        val clickTrackInfo = isNeedInterceptClickEvent()
        val downloadRecallListAppInfo =
            this.recallList.recallList.orEmpty().getOrNull(clickTrackInfo.second)
        val downloadType = (downloadRecallListAppInfo?.recallType)
        if (downloadType == "0") {
            LogUtils.d("log_hos_sdk->CAP-> checkAppPermission TYPE_RECALL")
            return -3
        }
        if (downloadType == "1") {
            val permissionsUrl = downloadRecallListAppInfo?.appInfoForUpdater?.permissionsUrl
            if (!permissionsUrl.isNullOrEmpty() && permissionsUrl.startsWith("https://")) {
                return 200
            }
            var result: Int
            val permissions = downloadRecallListAppInfo?.appInfoForUpdater?.permissions
            if (permissions.isNullOrEmpty()) {
                LogUtils.d("log_hos_sdk->CAP-> checkAppPermission permissions is null")
                result = -4
            } else {
                val kitParams = permissions.joinToString(separator = "**_**")
                val latch = CountDownLatch(1)
                val startTime = System.currentTimeMillis()
                // Stays -1 when the permission query has not finished within the 200 ms wait.
                var preInstallAppResult = -1
                createDefaultScope().launch(Dispatchers.Default) {
                    preInstallAppResult = HosDownloadUtils.queryAppPermission(kitParams, startTime)
                    latch.countDown()
                }
                latch.await(200, TimeUnit.MILLISECONDS)
                result = preInstallAppResult
            }
            return result
        }
        // Any type other than "0" or "1", or no deciding entry, gives -2.
        return (-2)
    }

    /**
     * 推广目标App包名：依次取预装、下载、应用市场类推广
     */
    override fun recallListAppPkgName(): String {
        // Uses the same preload, download, market priority as isDownloadAppInstalled, and returns
        // the empty string when no typed entry exists.
        val recallAppInfo = this.recallAppInfo
        val downloadAppInfo = this.downloadAppInfo
        val agSdkAppInfo = this.aGSdkAppInfo
        return if (recallAppInfo != null) {
            recallAppInfo.appPackName
        } else if (downloadAppInfo != null) {
            downloadAppInfo.appPackName
        } else {
            agSdkAppInfo?.appPackName ?: ""
        }
    }


    /**
     * Scans in order. A "0" entry supplies its landing page only when preInstallMap marks its
     * package true, while the first "1" entry returns its landing page immediately, even if null;
     * "2" and other types are skipped. For ["0" not in map, "1"], the updater's landing URL is
     * returned.
     */
    override val installAppH5: String? get() {
        val cachedMap = PreInstallAppHelper.preInstallMap

        for (recall in this.recallList.recallList.orEmpty()) {
            when (recall.recallType) {
                "0" -> {
                    val packageName = recall.appInfoForPreload?.appPackName
                    // A package that is missing from the map and one mapped to false are treated
                    // the same way: the entry is skipped.
                    if (cachedMap.containsKey(packageName) && cachedMap[packageName] == true) {
                        return recall.appInfoForPreload?.landingPageUrl
                    }
                }
                "1" -> return recall.appInfoForUpdater?.landingPageUrl
            }
        }
        return null
    }

    /**
     * 微信拉起能力：宿主声明支持且微信已安装时返回200
     */
    @Throws(PackageManager.NameNotFoundException::class)
    override fun checkWeChatPullAbility(): Int {

        // Support is opt-in through a boolean meta-data key in the host app's manifest; a null
        // context or a blank host package leaves it false.
        var isSupportPull = false
        val context = HosGlobal2.companion.getInstance().getContext()
        if (context == null) {
            LogUtils.i("log_hos_sdk->OperationResUtil->getWCPAbility->context is null")
        } else {
            val packageName = HostAppHelper.getHostAppInfo(context).second
            if (!packageName.isBlank()) {
                // getApplicationInfo throws NameNotFoundException for an unknown package; it is
                // not caught here and reaches the caller, as the @Throws annotation declares.
                val applicationInfo =
                    context.packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                isSupportPull = applicationInfo.metaData?.getBoolean(
                    "support_wechat_pull_ability", false) ?: false
                LogUtils.i("log_hos_sdk->OperationResUtil->getWCPAbility->result:$isSupportPull")
            } else {
                LogUtils.i(
                    "log_hos_sdk->OperationResUtil->getWeChatPullAbility->packageName is null")

            }
        }

        // 400005 is returned unless the host opts in; with opt-in the result is 200 when the
        // checked package is installed and 1003 when it is not.
        var isHavePullAb = 400005
        if (isSupportPull) {
            val isInstallWx = AppInstallUtils.isAppInstalled(HosGlobal2.companion.getInstance().getContext(),
                "com.tencent.mm")
            if (isInstallWx) {
                isHavePullAb = 200
            } else {
                isHavePullAb = 1003
            }
        }
        LogUtils.d(
            "log_hos_sdk->OperationResUtil-> checkWCPAbility-> result:$isHavePullAb")
        return isHavePullAb
    }


    /**
     * The first entry of type "2" supplies the market app info; the result is null when there is
     * no such entry.
     */
    override val aGSdkAppInfo: IAGSdkAppInfo? get() {
        return this.recallList.recallList.orEmpty()
            .firstOrNull { it.recallType == "2" }?.appInfoForAGSdk
    }

    /**
     * 点击打点，参数中没有eventTime时使用当前时间
     */
    override fun recordClickEvent(params: Bundle) {
        // The caller's eventTime is read before the map is built, so it can be kept as it is and
        // only a missing value is filled with the current time in ms.
        val eventTime = params?.get("eventTime")
        if (params != null) {
            val kitMap = params.toMap()
            // Adding the raw resource JSON under "resource" replaces any "resource" key the bundle
            // already had.
            kitMap["resource"] = this.toJsonString()
            if (eventTime == null) {
                kitMap["eventTime"] = System.currentTimeMillis()
            }
            val kitParams = kitMap.toJson()
            LogUtils.i("log_hos_sdk->OperationResource->recordClickEvent->params:%s", kitParams)
            val jobClickTrack =
                InstallRequest("exeClickTrack", kitParams, null)
            HosServiceClient.holder.getInstance().callRemote(jobClickTrack, true)
        } else {
            LogUtils.w(
                "log_hos_sdk->OperationResource->recordClickEvent->bundle is empty")
        }
    }

    /**
     * 曝光打点，500ms超时返回289
     *
     * @return Int 返回打点结果
     */
    override suspend fun recordExposureEvent(event: ExposureData): Int {
        LogUtils.i("log_hos_sdk->recordExposureEvent->event:%s", event)
        return try {
            // If the remote reply does not come within 500 ms, withTimeout cancels the suspension
            // and throws TimeoutCancellationException, which is mapped to 289 below; other
            // exceptions reach the caller.
            withTimeout(500L) {
                suspendCancellableCoroutine<Int> { continuation ->
                    val kitParams = toJsonString()
                    // An empty resource string means there is nothing to report, so 512 is
                    // returned without a remote call.
                    if (kitParams.isNotEmpty()) {
                        val eventMap = HashMap<String, Any>()
                        eventMap["exposure"] = event
                        eventMap["resource"] = kitParams
                        // The continuation is passed to ResultCodeCallback, so the non-timeout
                        // return value comes from that callback resuming it.
                        val jobExposure =
                            InstallRequest("exeExposureTrack",
                                eventMap.toJson(),
                                ResultCallbackWrapper(
                                    ResultCodeCallback(continuation) as (String?, CallbackResult?) -> Unit)
                            )
                        LogUtils.i(
                            "log_hos_sdk->recordExposureStartEvent->params:%s", eventMap)
                        HosServiceClient.holder.getInstance().callRemote(jobExposure, true)

                    } else {
                        continuation.resume(512)
                    }
                }
            }
        } catch (e: TimeoutCancellationException) {
            289
        }.also {
            LogUtils.i("log_hos_sdk->recordExposureEvent->result:%s", it)
        }
    }

    /**
     * 自定义曝光打点
     */
    override fun recordCustomExposureEvent(exposureData: ExposureData, customData: String?) {
        // Builds the same payload as recordExposureEvent, plus customData when it is non-null, but
        // sends it with no callback or timeout and returns nothing.
        val kitParams = toJsonString()
        if (kitParams.isEmpty()) {
            LogUtils.w(
                "log_hos_sdk->OperationResource->recordCustomExposureEvent->OptionResource is empty")
        } else {
            val eventMap = HashMap<String, Any>()
            eventMap["exposure"] = exposureData
            eventMap["resource"] = kitParams
            customData?.let {
                eventMap["customData"] = it
            }
            val job1 = InstallRequest("exeExposureTrack", eventMap.toJson(), null)
            LogUtils.d(
                "log_hos_sdk->OperationResource->recordCustomExposureEvent->params:%s", eventMap)
            HosServiceClient.holder.getInstance().callRemote(job1, true)
        }
    }

    /**
     * 特殊事件打点，参数中没有eventTime时使用当前时间
     */
    override fun recordSpecialEvent(params: Bundle) {
        // Same payload rules as recordClickEvent: the resource JSON is added under "resource", and
        // eventTime is set to the current time only when absent; the request is sent under the
        // special-event action.
        val eventTime = params?.get("eventTime")
        if (params != null) {
            val kitMap = params.toMap()
            kitMap["resource"] = this.toJsonString()
            if (eventTime == null) {
                kitMap["eventTime"] = System.currentTimeMillis()
            }
            val kitParams = kitMap.toJson()
            LogUtils.i(
                "log_hos_sdk->OperationResource->recordSpecialEvent->params:%s", kitParams)
            val jobSpecialTrack =
                InstallRequest("exeSpecialEventTrack", kitParams, null)
            HosServiceClient.holder.getInstance().callRemote(jobSpecialTrack, true)
        } else {
            LogUtils.w(
                "log_hos_sdk->OperationResource->recordSpecialEvent->bundle is empty")
        }

    }

    /**
     * 负反馈，暂不支持
     */
    override fun dislike(dislikeReason: DislikeReason) {
        LogUtils.i(
            "log_hos_sdk->OperationResource->dislike->not supported temporarily")
    }

    /**
     * 销毁
     */
    override fun destroy() {
        LogUtils.d(
            "log_hos_sdk->OperationResource->destroy")
    }

    /**
     * @return 原始资源json，为空时返回空串
     */
    override fun toJsonString(): String {
        // Returning the empty string for null lets the exposure methods skip sending when there is
        // no resource.
        return resourceJson ?: ""
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Only the raw JSON is written. createFromParcel reads it back, so the model is parsed again
     * and the pre-install refresh launched again on first access in the new instance.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(resourceJson)
    }

    override fun toString(): String {
        return super.toString()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OperationResourceImpl> {
            override fun createFromParcel(source: Parcel) =
                OperationResourceImpl(source.readString())

            override fun newArray(size: Int): Array<OperationResourceImpl?> {
                // The array is filled with nulls; the Parcel code fills in the elements.
                return arrayOfNulls(size)
            }
        }

    }
}
