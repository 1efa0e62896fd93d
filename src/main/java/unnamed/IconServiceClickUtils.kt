/*
 * Routes clicks on home-shelf icons to the fast-service, mini-game, download/recall and
 * ag-download flows, and builds and sends the tracking reports for those clicks and for exposures.
 * Click handlers usually start the action first and report inside its callback. Each report sends
 * the full map through trackEvent and a reduced copy through trackEventNow, made by
 * filterReportParams. The builder methods fill LinkedHashMaps in insertion order, and the put
 * helpers add groups of keys to a map the caller owns. A later write to the same key replaces the
 * earlier value. Managers come lazily from the application's DI container, so the application
 * object must implement DIAware before any member that needs them is used.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.hihonor.hos.api.appdownload.callback.IDownOrRecallCallback
import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.hos.api.operation.views.model.ExposureData
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getRecallOrDownloadPkg
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isRecallOrDownload
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.toOperationResource
import com.hihonor.servicecardcenter.contract.fastapp.IFastAppManager
import unnamed.SmallGameManager
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.toCategory
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.AdSDKModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.AgAdModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.FastServiceModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.MiniGameModel
import com.hihonor.servicecardcenter.uniteshelf.ui.more.model.ShelfCategoryMoreServicesJumpParams
import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.NumberUtils
import com.hihonor.servicecore.utils.toJson
import org.json.JSONException
import org.json.JSONObject
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import java.util.UUID

/**
 * IconService点击事件的通用工具
 *
 */
object IconServiceClickUtils : DIAware {
    private const val TAG = "IconServiceClickUtils"

    /**
     * Resolved on first access by casting the application object. If that object is not DIAware,
     * the cast throws ClassCastException at that moment, not at class load.
     */
    override val di: DI by lazy { (AppContext.getApplication() as DIAware).di }

    /**
     * Kodein's instance() delegate looks the manager up from di on first access, so neither
     * manager is created until a method touches it.
     */
    private val fastManager: FastServiceManager2 by instance()
    private val smallGameManager: SmallGameManager by instance()

    /**
     * Returns quietly, with no navigation and no report, when the category or its code is null.
     * The shelf report here always uses floor "25", while openGameMorePage derives its floor from
     * the shelf.
     */
    fun openFastServiceMorePage(context: Context, bean: HomeShelfModel) {
        Logger.d(TAG, "openFastServiceMorePage")
        val category = bean.category ?: return
        val categoryCode = category.categoryCode ?: return
        val expPolicyCode = category.expInfo?.expPolicyCode
        // filterIsInstance drops any item that is not a FastServiceModel. When
        // serviceListAfterFilter is null, null is passed on rather than an empty list.
        val modelList = bean.serviceListAfterFilter?.filterIsInstance<FastServiceModel>()
            ?.map { it.uniformModel }
        fastManager.startRecordPage(
            context,
            categoryCode,
            category.categoryName,
            expPolicyCode,
            bean.layoutType,
            modelList
        )
        TrackManagerImpl.instance.trackEvent(
            0,
            "880602102",
            buildShelfReportParams(bean, "25")
        )
    }

    /**
     * Converts the shelf category by serializing it as CategoryBeanObj and parsing the JSON back
     * as Category. If the category is null or the parse yields null, the method does nothing: no
     * jump and no report. Every filtered service must be a MiniGameModel, because the cast on each
     * item throws otherwise.
     */
    fun openGameMorePage(
        context: Context, bean: HomeShelfModel, zaArray: Array<Pair<View, String>>?,
        categoryBeanIndex: Int
    ) {
        val dataMap = bean.category?.let {
            it.toJson(CategoryBeanObj::class.java)
        }
        val services = bean.serviceListAfterFilter?.map {
            // A bare cast statement works as a smart cast, so the next line can read uniformModel
            // as a MiniGameModel property.
            it as MiniGameModel
            it.uniformModel
        } ?: emptyList()

        Logger.d(TAG, "openGameMorePage ${dataMap.isNullOrBlank()}")
        // An empty string stands in when mapResourceType gives null. The same floor value goes
        // into both the jump parameters and the shelf report, so the two stay consistent.
        val floor = IconServiceUtils.mapResourceType(bean) ?: ""
        if (dataMap != null) {
            MoshiUtils.fromJson<Category>(dataMap, Category::class.java)?.let { category ->
                val categoryCode = category.categoryCode ?: ""
                val params = ShelfCategoryMoreServicesJumpParams(
                    "SB7",
                    "home_new_page",
                    category,
                    "HOME_SHELF",
                    categoryCode,
                    services,
                    bean.category?.transMap,
                    floor,
                    null,
                    categoryIndex = categoryBeanIndex + 1
                )
                // The report is sent right after the jump call, without waiting for any result
                // from it.
                smallGameManager.jumpToMoreServices(context, params, zaArray)
                TrackManagerImpl.instance.trackEvent(
                    0,
                    "880602102",
                    buildShelfReportParams(bean, floor)
                )
            }
        }
    }

    /**
     * Any missing value becomes an empty string, so every key is always present. category_id comes
     * from bean.categoryCode, while the other category fields come from bean.category.
     * category_index is displayedIdx unshifted, unlike the +1 positions used elsewhere.
     */
    fun buildShelfReportParams(bean: HomeShelfModel, floor: String): LinkedHashMap<String, String> {
        return linkedMapOf(
            "tp_id" to "SB7",
            "tp_name" to "home_new_page",
            "categoryName" to (bean.category?.categoryName ?: ""),
            "category_id" to (bean.categoryCode ?: ""),
            "layout_type" to (bean.category?.layoutInfo?.layoutType ?: ""),
            "type" to (bean.category?.resourceType ?: ""),
            "floor" to floor,
            "category_index" to bean.displayedIdx.toString(),
            "exp_policy_code" to (bean.category?.expInfo?.expPolicyCode ?: "")
        )
    }

    fun showFastServicePopMenu(
        popMenuBitmap: Bitmap?,
        handler: IconServiceClickHandler,
        model: FastServiceModel,
        prominentView: View,
        root: ViewGroup,
        retainedSpmPosition: Int,
        activity: FragmentActivity
    ) {
        Logger.d(TAG, "showPopMenu")
        // The trailing lambda receives whether a menu entry was clicked and which one. Nothing is
        // reported when click is false.
        handler.showPopMenu(
            popMenuBitmap,
            prominentView,
            root,
            model.uniformModel,
            activity,
            null
        ){click, pos ->
            if (click) {
                // Only menu position 3 maps to event type "2". Every other position, for example 0
                // or 4, reports "7".
                val eventType = if (pos == 3) {
                    "2"
                } else {
                    "7"
                }
                val uniformModel = model.uniformModel
                val category = model.category?.toCategory()
                // Each map is built fresh per click, so reports from earlier clicks never leak
                // keys into this one.
                val dataMap = LinkedHashMap<String, String>()
                dataMap["tp_id"] = "SB7"
                dataMap["floor"] = "25"
                dataMap["service_id"] =
                    uniformModel.iconInfo?.iconBaseInfo?.serviceId ?: ""
                dataMap["service_name"] =
                    uniformModel.iconInfo?.presentInfo?.serviceName ?: ""
                dataMap["category_id"] = category?.categoryCode ?: ""
                dataMap["event_type"] = eventType
                dataMap["position"] = retainedSpmPosition.toString()

                dataMap["algo_trace_id"] =
                    uniformModel.businessInfo?.algoInfo?.algoTraceId ?: ""
                dataMap["algo_id"] =
                    uniformModel.businessInfo?.algoInfo?.algoId ?: ""
                dataMap["exp_policy_code"] =
                    category?.expInfo?.expPolicyCode ?: ""

                // Adds material_id only when the category's layout type is "8". Otherwise the key
                // is absent.
                putMaterialId(category?.layoutInfo?.layoutType, uniformModel, dataMap)

                TrackManagerImpl.instance.trackEvent(
                    0, "880601114", dataMap
                )

                // filterReportParams copies category_id under the name category_code, so the
                // immediate report uses a different key than the full one.
                TrackManagerImpl.instance.trackEventNow(
                    0, "880601149", filterReportParams(dataMap)
                )
            }
        }
    }

    /**
     * The caller's data map is changed in place. On success the manager's result entries are
     * merged in, and any key in both maps takes the manager's value. startTime is taken before the
     * click is handled, so the time WxGameReportUtils receives includes the handling time. Nothing
     * is reported on failure.
     */
    fun openMiniGame(
        context: Context,
        model: MiniGameModel,
        categoryCode: String?,
        pair5: Pair<Int, Int>,
        data: LinkedHashMap<String, String>
    ) {
        Logger.d(TAG, "openMiniGame")
        val uniformModel = model.uniformModel
        val startTime = System.currentTimeMillis()
        smallGameManager.handleSmallGameClick(
            context,
            uniformModel,
            "SB7",
            false
        ) { map, success ->
            if (success) {
                data.putAll(map)
                TrackManagerImpl.instance.trackEvent(
                    0,
                    "880601114",
                    data
                )

                // 上报点击now
                TrackManagerImpl.instance.trackEventNow(
                    0, "880601149", filterReportParams(data)
                )

                val monitorData = uniformModel.monitorInfo
                WxGameReportUtils.trackEvent(
                    monitorData?.trackData,
                    categoryCode,
                    Pair(pair5.first, pair5.second),
                    context,
                    startTime
                )
            }
        }
    }

    /**
     * The animation callback always reports, with fixed event type "7" and the category name as
     * floor. Because no position key is set, the reduced report sent by trackEventNow carries no
     * position.
     */
    fun showMiniGamePopMenu(
        popMenuBitmap: Bitmap?,
        handler: IconServiceClickHandler,
        model: MiniGameModel,
        prominentView: View,
        root: ViewGroup,
        categoryName: String?
    ) {
        Logger.d(TAG, "showPopMenu")
        handler.startIconAnimation(
            popMenuBitmap,
            prominentView,
            root,
            model.uniformModel,
            null
        ) {
            val uniformModel = model.uniformModel
            val category = model.category?.toCategory()
            val dataMap = LinkedHashMap<String, String>()
            dataMap["tp_id"] = "SB7"
            dataMap["floor"] = categoryName ?: ""
            dataMap["service_id"] =
                uniformModel.iconInfo?.iconBaseInfo?.serviceId ?: ""
            dataMap["service_name"] =
                uniformModel.iconInfo?.presentInfo?.serviceName ?: ""
            dataMap["category_id"] = category?.categoryCode ?: ""
            dataMap["event_type"] = "7"

            dataMap["algo_trace_id"] =
                uniformModel.businessInfo?.algoInfo?.algoTraceId ?: ""
            dataMap["algo_id"] =
                uniformModel.businessInfo?.algoInfo?.algoId ?: ""
            dataMap["exp_policy_code"] =
                category?.expInfo?.expPolicyCode ?: ""

            putMaterialId(category?.layoutInfo?.layoutType, uniformModel, dataMap)

            TrackManagerImpl.instance.trackEvent(
                0, "880601114", dataMap
            )

            // 上报点击now
            TrackManagerImpl.instance.trackEventNow(
                0, "880601149", filterReportParams(dataMap)
            )
        }
    }

    /**
     * 上报HOS点击事件
     */
    fun recordHosClickEvent(
        operationResource: OperationResource,
        state: String?
    ) {
        // Every call records a click with type "0". The deep-link result event below is added only
        // when a state is given, so passing null records just the click.
        operationResource.recordClickEvent(
            Bundle()
                .apply {
                    putString("type", "0")
                }
        )

        if (state != null) {
            operationResource.recordSpecialEvent(
                Bundle().apply {
                    // The action data is a JSON object holding the state under "code". If put
                    // fails, the error is logged and the empty object's text "{}" is sent instead.
                    val jsonObject = JSONObject()
                    try {
                        jsonObject.put("code", state)
                    } catch (e: Exception) {
                        Logger.e(TAG, "json error recordHosClickEvent.")
                    }
                    putString("actionName", "CALL_DEEPLINK_RESULT")
                    putString("actionData", jsonObject.toString())
                    putString("actionState", state)
                }
            )
        }
    }

    /**
     * 上报HOS曝光事件
     */
    fun recordHosExposureEvent(
        operationResource: OperationResource,
        duration: String?
    ) {
        // Joining a random UUID with the current millisecond makes each call's exposure id
        // distinct. Calls are never merged.
        val exposureId = UUID.randomUUID().toString() + "_" + System.currentTimeMillis()
        // Stays 0 when duration is null, fails to parse, or parses to null. For example, "1500"
        // gives 1500 and "abc" gives 0.
        var exposureDuration = 0L
        if (duration != null) {
            val parsedDuration = try {
                NumberUtils.toLongSafely(duration)
            } catch (e: NumberFormatException) {
                Logger.e(TAG, "parse duration error:$duration")
                0L
            }
            if (parsedDuration != null) {
                exposureDuration = parsedDuration
            }
        }
        val exposureData = ExposureData(exposureId, "-1", System.currentTimeMillis(), exposureDuration)
        Logger.d(
            TAG,
            "recordHosExposureEvent and serviceName = ${operationResource.cardInfo?.serviceName}"
        )
        operationResource.recordCustomExposureEvent(exposureData)
    }

    /**
     * Decides between intercepting the click for download or recall and opening the service
     * normally. It opens normally when the resource is not recall/download, or when the target
     * package is already installed. Otherwise it asks the resource whether to intercept, reports
     * that answer, and intercepts only when the returned code is 200. The caller's data map is the
     * click report and is changed in place on success.
     */
    fun openFastService(
        context: Context,
        model: FastServiceModel,
        categoryCode: String?,
        expPolicyCode: String?,
        data: LinkedHashMap<String, String>
    ) {
        Logger.d(TAG, "openFastService")

        // Read before any branch, so the intercept report uses whatever exp_policy_code the caller
        // put into data.
        val action = data["exp_policy_code"]

        var interceptDownload = false
        if (!model.uniformModel.isRecallOrDownload()) {
            Logger.d(TAG, "interceptDownload: not download or recall")
        } else if (AppUtils.isAppInstalled(
                model.uniformModel.getRecallOrDownloadPkg()
            )
        ) {
            Logger.d(TAG, "interceptDownload: pkg exist")
        } else {
            // The first value of the interception answer is the result code. It is null when the
            // resource or its answer is missing, and then no interception happens.
            val first = model.resource?.isNeedInterceptClickEvent()?.first
            val dataMap = LinkedHashMap<String, String>()
            model.resource?.let { operationResource ->
                dataMap["exp_policy_code"] = expPolicyCode ?: ""
                dataMap["space_code"] = operationResource.baseInfo.boothId
                // A null code is written as the text "null". When the resource is null, none of
                // these keys are set, but an empty report is still sent below.
                dataMap["code"] = first.toString()
                dataMap["service_id"] = operationResource.iconInfo?.serviceId ?: ""
                dataMap["service_name"] = operationResource.iconInfo?.serviceName ?: ""
                dataMap["exp_policy_code"] = action ?: ""
            }
            TrackManagerImpl.instance.trackEvent(
                0, "880601141", dataMap
            )

            // 需要拦截时，跳转下载或召回页
            interceptDownload = first == 200
        }

        // On interception, the click is reported at once and does not wait for the page result.
        // The result arrives later in onResult as its own report. The click is recorded with a
        // null state, so no deep-link result event is sent.
        if (interceptDownload) {
            Logger.d(TAG, "do download or recall")
            model.resource?.openAppDownOrRecallPage(object : IDownOrRecallCallback {
                override fun onResult(code: Int?, message: String?, actionData: String?) {
                    // 下载弹窗显示后的事件上报
                    Logger.d(
                        TAG,
                        "open down or recall page: $code $message $actionData"
                    )
                    val action = data["exp_policy_code"]
                    val dataMap = LinkedHashMap<String, String>()
                    // putRecallParams runs first, and the explicit assignments after it take
                    // precedence. space_code becomes the fixed shelf booth name instead of the
                    // resource's booth id, and recall_types and sdk_resource_type are written
                    // again.
                    putRecallParams(model.uniformModel, model.resource, dataMap)
                    // A null result code is written as "null".
                    dataMap["code"] = code.toString()
                    dataMap["action_data"] = actionData ?: ""
                    dataMap["service_id"] =
                        model.resource?.iconInfo?.serviceId ?: ""
                    dataMap["service_name"] =
                        model.resource?.iconInfo?.serviceName ?: ""
                    dataMap["sdk_resource_type"] =
                        model.resource?.baseInfo?.resourceType ?: ""
                    dataMap["tp_id"] = "SB7"
                    dataMap["recall_types"] = getRecallType(model.resource)
                    dataMap["space_code"] = "ServiceCenterHomePageCardShelf"
                    dataMap["sdk_source_type"] =
                        model.uniformModel.baseInfo?.resourceType ?: ""
                    dataMap["area_code"] = "5"
                    dataMap["exp_policy_code"] = action ?: ""

                    TrackManagerImpl.instance.trackEvent(
                        0, "880601140", dataMap
                    )
                }

            })

            TrackManagerImpl.instance.trackEvent(
                0, "880601114", data
            )

            TrackManagerImpl.instance.trackEventNow(
                0, "880601149", filterReportParams(data)
            )

            model.resource?.let {
                recordHosClickEvent(it, null)
            }
        } else {
            // success is compared with true, so null or any non-Boolean counts as failure. On
            // success, successData must be a non-null Map of strings, because the unchecked cast
            // makes it so. Its entries are merged into data before reporting.
            fastManager.showServiceCard(
                context,
                model.uniformModel,
                categoryCode
            ) { success: Any?, message: Any?, successData: Any? ->
                Logger.d(TAG, "click result $success $message $successData")
                if (success == true) {
                    @Suppress("UNCHECKED_CAST")
                    data.putAll(successData as Map<String, String>)
                    TrackManagerImpl.instance.trackEvent(
                        0, "880601114", data
                    )

                    // 上报点击now
                    TrackManagerImpl.instance.trackEventNow(
                        0, "880601149", filterReportParams(data)
                    )

                    // 上报给任务中心
                    val tpId = data["tp_id"] ?: ""
                    val serviceId = data["service_id"] ?: ""
                    // The task report reads tp_id and service_id from data after the merge, so
                    // values returned by the service override the caller's.
                    TaskH5ReportManager.reportSmallGameOrFastAppTask(tpId, "", serviceId)
                }

                // The HOS click is recorded on both outcomes, with state "0" on success and "1" on
                // failure.
                model.resource?.let { operationResource ->
                    val state = if (success == true) {
                        "0"
                    } else {
                        "1"
                    }
                    recordHosClickEvent(operationResource, state)
                }

            }
        }
    }

    /**
     * The branches are checked in order, so agFunction "1200" starts a download even when agState
     * is "2" or "3". Pause needs a package name. Resume needs a package name, download parameters
     * and a function. When these are missing, or the state matches no branch, only a log line is
     * written, but the click is still reported below.
     */
    fun handleAgDownload(
        agFunction: String,
        model: AgAdModel,
        data: LinkedHashMap<String, String>,
        agDownloadCallback: AgDownloadCallback
    ) {
        val resource = model.resource
        val hwAdInfo = resource.appInfo?.hwAdInfo
        val materialAppInfo = hwAdInfo?.material?.appInfo
        // Null when any link from the resource down to the download parameters is missing.
        val downloadParamStr = materialAppInfo?.downloadParam?.let { it.toJson() }
        val packageName = materialAppInfo?.packageName
        when {
            model.agState == "1" || agFunction == "1200" -> {
                AgdDownloadManager.instance.startDownload(
                    packageName,
                    downloadParamStr,
                    agFunction,
                    agDownloadCallback,
                    model
                )
            }

            model.agState == "2" -> {
                Logger.d("AgdDownloadManager", "pauseDownload, packageName=${packageName}")
                if (packageName.isNullOrEmpty()) {
                    Logger.d("AgdDownloadManager", "pauseDownload, packageName is empty")
                } else {
                    AgdDownloadManager.instance.agdConnect {
                        PauseTaskAction(
                            packageName,
                            AgdDownloadManager.instance,
                            model
                        ).invoke(it)
                    }
                }
            }

            model.agState == "3" -> {
                Logger.d("AgdDownloadManager", "resumeDownload, packageName=${packageName}")
                if (packageName.isNullOrEmpty() || downloadParamStr.isNullOrEmpty() || agFunction.isEmpty()) {
                    Logger.d("AgdDownloadManager", "resumeDownload, params error")
                } else {
                    AgdDownloadManager.instance.agdConnect(
                        ResumeDownloadAction(
                            packageName,
                            AgdDownloadManager.instance,
                            agDownloadCallback,
                            model,
                            downloadParamStr,
                            agFunction
                        )
                    )
                }
            }
        }
        // Only function "0110" gives media tag "1". Any other function, including "1200", gives
        // "3".
        data["media_tag"] = if (agFunction == "0110") "1" else "3"

        data["state_ag"] = model.agState

        TrackManagerImpl.instance.trackEvent(
            0, "880601114", data
        )

        TrackManagerImpl.instance.trackEventNow(
            0, "880601149", filterReportParams(data)
        )
    }

    /**
     * Builds a new map for each result. position is realIndex + 1, so realIndex 0 reports "1".
     * Only the full report is sent, with no immediate reduced copy.
     */
    fun reportAgAdResult(
        agAdModel: AgAdModel,
        agFunction: String,
        state: Int,
        bean: HomeShelfModel
    ) {
        val data = LinkedHashMap<String, String>()
        val uniformModel = agAdModel.resource
        val hwAdInfo = uniformModel.appInfo?.hwAdInfo
        val materialAppInfo = hwAdInfo?.material?.appInfo
        data["tp_id"] = "SB7"
        data["tp_name"] = "home_new_page"
        data["floor"] = "25"
        data["app_id"] = materialAppInfo?.appId ?: ""
        data["app_name"] = materialAppInfo?.appName ?: ""
        data["category_code"] = bean.categoryCode ?: ""
        data["category_name"] = bean.category?.categoryName ?: ""
        data["position"] = (agAdModel.realIndex + 1).toString()
        data["source_type"] = "1"
        data["sdk_source_type"] =
            agAdModel.resource.baseInfo.resourceType
        data["package_name"] = materialAppInfo?.packageName ?: ""
        // Serialized to JSON only when report info exists. Otherwise it is an empty string.
        data["repo_info"] = uniformModel.launchInfo?.reportInfo?.let {
            it.toJson()
        } ?: ""

        data["state_ag"] = agAdModel.agState
        data["ag_function"] = agFunction
        data["state_ag_result"] = state.toString()

        TrackManagerImpl.instance.trackEvent(
            0, "880603010004", data
        )
    }

    fun reportFastServiceExposure(
        model: AdSDKModel,
        duration: String,
        exposureRatio: Int
    ) {
        Logger.d(TAG, "exposureFastServiceAd $model $duration")
        // Clears the model's needExposure flag before building the report, so the model is marked
        // as reported even if a later step throws.
        model.needExposure.set(false)
        // The category id passed to toMap is always 0 here.
        val map = buildAdExposureParams(0, model, duration)
        map["exposure_ratio"] = exposureRatio.toString()
        TrackManagerImpl.instance.trackEvent(0, "880601114", map)

        TrackManagerImpl.instance.trackEventNow(
            0, "880601149", filterReportParams(map)
        )

    }

    /**
     * Starts from the model's own map, then adds or overwrites shelf fields. channel_id is added
     * only when buildPayloadCode returns non-null, and exposure_duration only when a duration is
     * given. For displayedIdx 0 and realIndex 2, the payload code gets channel index "2001" and
     * position 3.
     */
    fun buildAdExposureParams(
        categoryId: Int,
        model: AdSDKModel,
        duration: String?
    ): LinkedHashMap<String, String> {
        val baseDataMap = model.toMap(
            categoryId,
            "SB7",
            "home_new_page",
            "", "", ""
        )
        baseDataMap["category_code"] = model.category?.categoryCode ?: ""
        baseDataMap["category_name"] = model.category?.categoryName ?: ""
        baseDataMap["position"] = (model.position + 1).toString()
        ReportHelper.buildPayloadCode(
            "SB7", formatChannelIndex(model.displayedIdx + 1),
            model.realIndex + 1
        )?.let {
            baseDataMap["channel_id"] = it
        }
        // Calling toString on a nullable value writes the text "null" when the layout type is
        // missing, not an empty string.
        baseDataMap["layout_id"] = model.category?.layoutInfo?.layoutType.toString()
        duration?.let {
            baseDataMap["exposure_duration"] = it
        }
        baseDataMap["exp_policy_code"] =
            model.category?.expInfo?.expPolicyCode ?: ""
        val extramap = JSONObject()
        // A JSONException stops filling at the failing key. The fields added before it are still
        // sent.
        try {
            extramap.put("spaceCode", model.spaceCode)
            extramap.put("slotId", model.adUnitId)
            extramap.put("adRequestId", model.expressAd?.requestId ?: "")
            extramap.put("adId", model.expressAd?.adId ?: "")
            extramap.put("adSubType", model.expressAd?.subType ?: "")
            extramap.put("adPromotionType", model.expressAd?.promotionPurpose ?: "")
        } catch (e: JSONException) {
            Logger.e(TAG, "build extra error:$e")
        }
        baseDataMap["extra"] = extramap.toString()
        baseDataMap["source_type"] = "2"
        return baseDataMap
    }

    /**
     * position counts exposures, exposureCount + 1, while the channel id uses the icon's slot,
     * position + 1, so the two numbers can differ. The operation resource is derived from the
     * uniform model only so putRecallParams can read booth and recall data. Those keys appear only
     * for recall/download items.
     */
    fun buildIconExposureParams(
        uniformModel: UniformModel,
        bean: HomeShelfModel,
        exposureCount: Int,
        position: Int
    ): LinkedHashMap<String, String> {
        val dataMap = LinkedHashMap<String, String>()
        dataMap["tp_id"] = "SB7"
        dataMap["tp_name"] = "home_new_page"
        dataMap["floor"] = IconServiceUtils.mapResourceType(bean) ?: ""
        dataMap["event_type"] = "1"
        putIconParams(uniformModel, dataMap)
        dataMap["category_code"] = bean.categoryCode ?: ""
        dataMap["category_name"] = bean.category?.categoryName ?: ""
        dataMap["position"] = (exposureCount + 1).toString()
        val resource = uniformModel.toOperationResource("ServiceCenterHomePageCardShelf")
        ReportHelper.buildPayloadCode(
            "SB7", formatChannelIndex(bean.displayedIdx + 1),
            position + 1
        )?.let {
            dataMap["channel_id"] = it
        }
        dataMap["layout_id"] = bean.layoutType?.toString() ?: ""
        putMaterialId(bean.category?.layoutInfo?.layoutType, uniformModel, dataMap)
        dataMap["exp_policy_code"] =
            bean.category?.expInfo?.expPolicyCode ?: ""

        putRecallParams(uniformModel, resource, dataMap)
        return dataMap
    }

    /**
     * Like buildIconExposureParams, but the service fields come from the resource's ad material
     * through putHwAdParams. This map never gets material_id or recall keys.
     */
    fun buildShelfExposureParams(
        resource: OperationResource,
        bean: HomeShelfModel,
        exposureCount: Int,
        position: Int
    ): LinkedHashMap<String, String> {
        val dataMap = LinkedHashMap<String, String>()
        dataMap["tp_id"] = "SB7"
        dataMap["tp_name"] = "home_new_page"
        dataMap["floor"] = IconServiceUtils.mapResourceType(bean) ?: ""
        dataMap["event_type"] = "1"
        putHwAdParams(resource, dataMap)
        dataMap["category_code"] = bean.categoryCode ?: ""
        dataMap["category_name"] = bean.category?.categoryName ?: ""
        dataMap["position"] = (exposureCount + 1).toString()
        ReportHelper.buildPayloadCode(
            "SB7", formatChannelIndex(bean.displayedIdx + 1),
            position + 1
        )?.let { dataMap["channel_id"] = it }
        dataMap["layout_id"] = bean.layoutType?.toString() ?: ""
        dataMap["exp_policy_code"] =
            bean.category?.expInfo?.expPolicyCode ?: ""

        return dataMap
    }

    /**
     * Does nothing unless the model is a recall or download item. A null resource still writes
     * every key, with empty or single-space values.
     */
    fun putRecallParams(
        uniformModel: UniformModel,
        operationResource: OperationResource?,
        dataMap: LinkedHashMap<String, String>
    ) {
        if (!uniformModel.isRecallOrDownload()) {
            return
        }
        dataMap["space_code"] =
            operationResource?.baseInfo?.boothId ?: ""
        dataMap["area_code"] = "5"
        dataMap["recall_types"] = getRecallType(operationResource)
        dataMap["sdk_resource_type"] =
            operationResource?.baseInfo?.resourceType ?: ""
    }

    /**
     * Returns a single space, not an empty string, when the resource is null, the interception
     * answer is null, the code is not 200, or the index has no recall type. For example, (200, 1)
     * with three recalls gives the type at index 1, while (200, 5) gives " ".
     */
    fun getRecallType(operationResource: OperationResource?): String {
        if (operationResource == null) {
            return " "
        }
        val (code, index) = operationResource.isNeedInterceptClickEvent() ?: return " "
        val recallType = if (code == 200) {
            operationResource.recallList?.recallList?.getOrNull(index)?.recallType
        } else {
            " "
        }
        Logger.i(TAG, "recallType = $recallType")
        return recallType ?: " "
    }

    fun putMaterialId(
        layoutType: String?,
        uniformModel: UniformModel,
        dataMap: LinkedHashMap<String, String>
    ) {
        // Only layout type "8" qualifies. For any other value, or null, material_id is left unset.
        if (!layoutType.isNullOrEmpty() && layoutType == "8") {
            dataMap["material_id"] =
                uniformModel.baseInfo?.materialId ?: ""
        }
    }

    /**
     * The service id and name come from the ad material's app id and name, not from the icon info.
     * source_type is always "1".
     */
    fun putHwAdParams(
        operationResource: OperationResource,
        dataMap: LinkedHashMap<String, String>
    ) {
        val hwAdInfo = operationResource.appInfo?.hwAdInfo
        val materialAppInfo = hwAdInfo?.material?.appInfo
        dataMap["service_id"] = materialAppInfo?.appId ?: ""
        dataMap["service_name"] = materialAppInfo?.appName ?: ""
        dataMap["brand_name"] =
            operationResource.iconInfo?.brandName ?: ""
        dataMap["service_source"] = "0"
        dataMap["sdk_source_type"] =
            operationResource.baseInfo.resourceType

        dataMap["algo_id"] =
            operationResource.businessInfo.algoInfo?.algoId ?: ""
        dataMap["algo_trace_id"] =
            operationResource.businessInfo.algoInfo?.algoTraceId ?: ""
        dataMap["algo_group_id"] =
            operationResource.businessInfo.algoInfo?.algoGroupId ?: ""
        dataMap["package_name"] =
            materialAppInfo?.packageName ?: ""
        dataMap["source_type"] = "1"
        dataMap["repo_info"] =
            operationResource.launchInfo?.reportInfo?.let {
                it.toJson()
            } ?: ""
    }

    /**
     * source_type and brand_name come from the model's own info, unlike putHwAdParams.
     * package_name is set only when the first link's native package equals the one literal below.
     * Otherwise the key is not written at all.
     */
    fun putIconParams(
        uniformModel: UniformModel,
        dataMap: LinkedHashMap<String, String>
    ) {
        val iconInfo = uniformModel.iconInfo
        dataMap["service_id"] =
            iconInfo?.iconBaseInfo?.serviceId ?: ""
        dataMap["service_name"] =
            iconInfo?.presentInfo?.serviceName ?: ""
        dataMap["brand_name"] =
            iconInfo?.presentInfo?.brandName ?: ""
        dataMap["service_source"] = "0"
        dataMap["sdk_source_type"] =
            uniformModel.baseInfo?.resourceType ?: ""
        dataMap["algo_id"] =
            uniformModel.businessInfo?.algoInfo?.algoId ?: ""
        dataMap["algo_trace_id"] =
            uniformModel.businessInfo?.algoInfo?.algoTraceId ?: ""
        dataMap["algo_group_id"] =
            uniformModel.businessInfo?.algoInfo?.algoGroupId ?: ""
        dataMap["source_type"] =
            uniformModel.baseInfo?.sourceType ?: ""
        dataMap["repo_info"] =
            uniformModel.launchInfo?.reportInfo?.let {
                it.toJson()
            } ?: ""

        val linkInfo = uniformModel.linkInfo?.linkList?.getOrNull(0)
        if (linkInfo?.nativeParam?.pkgName == "com.baidu.swan") {
            dataMap["package_name"] = "com.baidu.swan"
        }
    }

    /**
     * 提取精简的上报参数
     */
    fun filterReportParams(data: LinkedHashMap<String, String>): LinkedHashMap<String, String> {
        // tp_id, service_id, service_name and event_type are always present, empty if absent from
        // data. The other keys are copied only when data has them, and category_id is renamed to
        // category_code.
        val nowMap = LinkedHashMap<String, String>()
        nowMap["tp_id"] = data["tp_id"] ?: ""
        nowMap["service_id"] = data["service_id"] ?: ""
        nowMap["service_name"] = data["service_name"] ?: ""
        nowMap["event_type"] = data["event_type"] ?: ""
        data["category_id"]?.let { nowMap["category_code"] = it }
        data["kingkong_id"]?.let { nowMap["kingkong_id"] = it }
        data["position"]?.let { nowMap["position"] = it }
        data["floor"]?.let { nowMap["floor"] = it }
        data["algo_id"]?.let { nowMap["algo_id"] = it }
        data["algo_trace_id"]?.let { nowMap["algo_trace_id"] = it }
        data["channel_id"]?.let { nowMap["channel_id"] = it }
        data["search_tab_id"]?.let { nowMap["search_tab_id"] = it }
        return nowMap
    }

    /**
     * 格式化通道下标
     */
    fun formatChannelIndex(position: Int): String {
        // Every branch yields the same text as position + 2000. For example, 5 gives "2005", 42
        // gives "2042", 123 gives "2123", 1500 gives "3500", and -1 gives "1999".
        val index = when (position) {
            in 0..9 -> "200$position"
            in 10..99 -> "20$position"
            in 100..999 -> "2$position"
            else -> (position + 2000).toString()
        }
        return index
    }
}
