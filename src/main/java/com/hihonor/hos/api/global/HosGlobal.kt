/*
 * Exposes the SDK's public calls as a singleton that mostly forwards work elsewhere. The report
 * methods build a parameter map, serialize it with toJson, and pass it to HosServiceClient's
 * callRemote under a named operation. Init, booth config, resource and app-info calls go to the
 * shared HosGlobal2 instance instead. getShowId keeps show ids per card in
 * SharedMapHolder.sharedMap, so its "-1" branch and its "0"/"1" branch read and write the same
 * map. createOperationResource parses a resource string and hands the result out only after
 * checking it.
 */
package com.hihonor.hos.api.global

import unnamed.LogUtils4
import android.content.Context
import android.os.Bundle
import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.hos.api.operation.model.CommonReport
import com.hihonor.hos.core.operation.resource.OperationResourceImpl
import com.hihonor.hos.utils.HosHAUtils
import com.hihonor.hos.utils.toJson
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import java.util.UUID
import org.json.JSONException
import unnamed.HosGlobal2
import unnamed.HosServiceClient
import unnamed.InstallRequest
import unnamed.SharedMapHolder
import unnamed.toMap

/**
 * 资源服务全局类，提供资源服务初始化，【获取CMS资源或未建模资源】、【事件上报】接口。
 *
 */
object HosGlobal {
    /**
     * 通用事件上报接口
     * @param report 上报的事件信息
     */
    fun commonEvent(report: CommonReport) {
        LogUtils4.debug("log_hos_sdk->" + "HosGlobal->commonEvent->report:%s", report)
        // linkedMapOf keeps insertion order, so the JSON keys come out in the order they are
        // added. eventFlag "1" marks reports from this CommonReport overload; the map overload
        // below sets "0" for the same exeCommonEventTrack operation.
        val reportParams = linkedMapOf<String, String>()
        reportParams["eventFlag"] = "1"
        reportParams["eventSource"] = report.eventSource
        reportParams["eventType"] = report.eventType
        reportParams["eventData"] = report.eventData
        // A null eventId leaves the key out of the payload entirely, rather than sending it as a
        // null value.
        report.eventId?.let {
            reportParams["eventId"] = it
        }
        LogUtils4.debug(
            "log_hos_sdk->" + "HosGlobal->commonEvent->params:%s",
            reportParams.toJson()
        )
        // The trailing true is the isCheckPermission argument, as it is named in
        // GroupSceneBizResourceLoader. No result callback is passed, so this report gets no reply.
        HosServiceClient.holder.getInstance().callRemote(
            InstallRequest("exeCommonEventTrack", reportParams.toJson(), null),
            true
        )
    }

    /**
     * 根据资源json字符串创建运营资源对象，资源无效时返回null
     */
    fun createOperationResource(resourceJsonStr: String): OperationResource? {
        LogUtils4.debug(
            "log_hos_sdk->" + "HosGlobal->createOperationResource->resourceJsonStr:%s",
            resourceJsonStr
        )
        val resource = OperationResourceImpl(resourceJsonStr)
        // Reading resourceModel can throw while the JSON is parsed. Any exception counts as
        // invalid, and so does a null model.
        val isValid = try {
            resource.resourceModel != null
        } catch (e: Exception) {
            LogUtils4.error(
                e,
                "log_hos_sdk->" + "OperationResource->checkValid has Exception:%s",
                e.message
            )
            false
        }
        // takeIf returns null when the check failed, so callers never receive a resource whose
        // model is missing or unreadable.
        return resource.takeIf { isValid }
    }

    /**
     * 卡片点击上报接口
     * @param uniqueId 卡片唯一标识
     * @param isUseJsEngine 是否使用js引擎去解析cellData中的点击事件
     * @param dimens 额外上报的参数
     */
    fun recordClickEvent(uniqueId: String, isUseJsEngine: Boolean, dimens: Bundle?) {
        // The three fixed keys are put after the bundle entries, so they overwrite same-named
        // bundle keys. For example, a bundle holding uniqueId "a" with uniqueId "b" passed here
        // sends "b". eventTime is the current time in epoch milliseconds.
        val params = if (dimens != null) {
            dimens.toMap().apply { put("uniqueId", uniqueId) }
                .apply { put("eventTime", System.currentTimeMillis()) }
                .apply { put("useJsEngineEvent", isUseJsEngine) }
        } else {
            hashMapOf<String, Any>().apply { put("uniqueId", uniqueId) }
                .apply { put("eventTime", System.currentTimeMillis()) }
                .apply { put("useJsEngineEvent", isUseJsEngine) }
        }
        // The same JSON string is both logged and sent, so the log shows exactly what went to the
        // service.
        val convert = params.toJson()
        LogUtils4.info("log_hos_sdk->" + "HosGlobal->recordClickEvent->params:%s", convert)
        HosServiceClient.holder.getInstance().callRemote(
            InstallRequest("exeClickTrack", convert, null),
            true
        )
    }

    /**
     * 特殊事件上报接口
     * @param uniqueId 卡片唯一标识
     * @param isUseJsEngine 是否使用js引擎去解析cellData中的事件
     * @param dimens 额外上报的参数
     */
    fun recordSpecialEvent(uniqueId: String, isUseJsEngine: Boolean, dimens: Bundle?) {
        // Builds the map the same way as recordClickEvent, including overwriting bundle keys; only
        // the remote operation name differs.
        val params = if (dimens != null) {
            dimens.toMap().apply { put("uniqueId", uniqueId) }
                .apply { put("eventTime", System.currentTimeMillis()) }
                .apply { put("useJsEngineEvent", isUseJsEngine) }
        } else {
            hashMapOf<String, Any>().apply { put("uniqueId", uniqueId) }
                .apply { put("eventTime", System.currentTimeMillis()) }
                .apply { put("useJsEngineEvent", isUseJsEngine) }
        }
        val convert = params.toJson()
        LogUtils4.info("log_hos_sdk->" + "HosGlobal->recordSpecialEvent->params:%s", convert)
        HosServiceClient.holder.getInstance().callRemote(
            InstallRequest("exeSpecialEventTrack", convert, null),
            true
        )
    }

    /**
     * 事件中心的通用上报接口
     * @param params 参数的键值对字段
     */
    fun commonEvent(params: LinkedHashMap<String, String>) {
        // Mutates the caller's map: any existing eventFlag is replaced with "0", and the caller
        // still sees that entry after this returns.
        params["eventFlag"] = "0"
        LogUtils4.debug("log_hos_sdk->" + "HosGlobal->commonEvent->params:%s", params.toJson())
        HosServiceClient.holder.getInstance().callRemote(
            InstallRequest("exeCommonEventTrack", params.toJson(), null),
            true
        )
    }

    /**
     * 是否已完成初始化
     */
    fun checkInit(): Boolean {
        return HosGlobal2.companion.getInstance().isInitialized()
    }

    /**
     * 获取货架位配置
     * @param boothConfigListener 获取状态的回调接口
     */
    fun getBoothConfig(boothConfigListener: BoothConfigListener) {
        // Passes null as the params argument; the overload below passes the caller's map to the
        // same HosGlobal2 method.
        HosGlobal2.companion.getInstance().getBoothConfig(boothConfigListener, null)
    }

    /**
     * 获取指定的货架位配置
     * @param params 指定获取的货架位配置
     * @param boothConfigListener 获取状态的回调接口
     */
    fun getBoothConfig(params: Map<String, Any?>, boothConfigListener: BoothConfigListener) {
        HosGlobal2.companion.getInstance().getBoothConfig(boothConfigListener, params)
    }

    /**
     * 获取指定货架位的相关资源
     * @param param SDK请求资源的参数json字符串
     * @param recommendResListener 获取资源的回调接口
     */
    @Throws(JSONException::class)
    fun getCommonResources(param: String, recommendResListener: RecommendResListener) {
        // Uses the same HosGlobal2 method as getRecommendResources, but with a null bundle.
        HosGlobal2.companion.getInstance().getCommonResources(param, recommendResListener, null)
    }

    /**
     * 获取指定货架位的相关资源
     * @param body SDK请求资源的参数json字符串
     * @param bundle 资源查询数据透传字段
     * @param recommendResListener 获取资源的回调接口
     */
    @Throws(JSONException::class)
    fun getRecommendResources(
        body: String,
        bundle: Bundle,
        recommendResListener: RecommendResListener
    ) {
        HosGlobal2.companion.getInstance().getCommonResources(body, recommendResListener, bundle)
    }

    /**
     * 获取HOS App 应用信息.
     * @param indexList 获取app信息的key值
     * @return 应用信息
     */
    @Throws(JSONException::class)
    fun getHosAppInfo(indexList: List<String>? = null): String {
        return HosGlobal2.companion.getInstance().getAppInfo(indexList)
    }

    /**
     * 获取requestId
     * @return 随机生成的请求id字符串
     */
    fun getRequestId(): String {
        // Creates a fresh random UUID on every call and stores nothing, so two calls never return
        // the same id.
        return UUID.randomUUID().toString()
    }

    /**
     * eventType为"-1"时生成新的showId并按卡片缓存，为"0"或"1"时返回缓存的showId
     */
    fun getShowId(cardUniqueTag: String, eventType: String): String {
        // Trace: getShowId("c1", "-1") creates X and stores it under "c1", and a later
        // getShowId("c1", "0") returns X. Calling "-1" again replaces X. An unknown tag, or any
        // other eventType, yields an empty string.
        return when (eventType) {
            "-1" -> {
                val showId = HosHAUtils.createShowId()
                SharedMapHolder.sharedMap[cardUniqueTag] = showId
                showId
            }

            "0", "1" -> SharedMapHolder.sharedMap[cardUniqueTag] ?: ""
            else -> ""
        }
    }

    fun init(context: Context) {
        // The WeakReference keeps the SDK from holding the Context alive, so an Activity passed
        // here can still be garbage-collected.
        HosGlobal2.companion.getInstance().contextRef = WeakReference(context)
    }

    fun unbindService() {
        LogUtils4.debug("log_hos_sdk->" + "unbindService")
        // with is used only so that context resolves against the HosGlobal2 instance when
        // unbinding the service client.
        with(HosGlobal2.companion.getInstance()) {
            LogUtils4.debug("log_hos_sdk->" + "HosGlobal->unbindService")
            HosServiceClient.holder.getInstance().unbindService(context)
        }
    }
}
