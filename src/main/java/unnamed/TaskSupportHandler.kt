/*
 * Answers a JS bridge request about whether a capability is supported, and replies with a JSON
 * object whose isSupport flag depends on the request's type. Type 1 checks a list of app
 * descriptors through a meta-data flag, a provider result code, a secure setting or a resolvable
 * deep link, and passes only if every app passes. Type 2 runs each task description through
 * CardFilterRegistry until one fails. Type 3 checks a minimum platform version. Any other type, or
 * a missing one, answers false.
 */
package unnamed

import android.content.Context
import android.provider.Settings
import com.hihonor.servicecardcenter.feature.kingkong.nativeplugin.AppInfo
import com.hihonor.servicecardcenter.feature.kingkong.nativeplugin.TaskSupportParam
import com.hihonor.servicecore.jsbridge.JsResponseCode
import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson
import java.lang.reflect.Type
import org.json.JSONObject
import com.squareup.moshi.Types

class TaskSupportHandler : JsApiHandler{
    /**
     * 根据type判断对应能力是否支持，结果以isSupport返回
     * @param context
     * @param jsonObject
     * @param callback
     */
    override fun handleRequest(context: Context, jsonObject: String?, callback: JsCallback) {
        // Malformed JSON, or a missing content or type key, leaves the matching value null here.
        val request = jsonObject?.let { runCatching { JSONObject(it) }.getOrNull() }
        val response = JSONObject()
        var isSupport = false
        val content = request?.takeIf { it.has("content") }?.optString("content")
        // optInt gives 0 for a value that is neither a number nor a numeric string, and 0 matches
        // no branch.
        val type = request?.takeIf { it.has("type") }?.optInt("type")
        when(type) {
            // 入参：Array<AppInfo>
            1-> {
                val listType: Type = Types.newParameterizedType(List::class.java, AppInfo::class.java)
                val list = content?.let { MoshiUtils.fromJson<List<AppInfo>>(it, listType) }
                // The lambda returns !isSupport, so any stops at the first failing app, and
                // negating the result is true only if all apps passed. Example: for apps [pass,
                // fail, pass], any stops at the second and returns true, so supportType is false.
                // A null list (missing or unparsable content) and an empty list both give true.
                val supportType = list?.any { appInfo ->
                    Logger.d("TaskSupportHandler","app name ${appInfo.packageName}")
                    isSupport = when (appInfo.checkType) {
                        // 判断app meta-data
                        1 -> {
                            HiboardUtils.getMetaDataBoolean(AppContext.getContext(),appInfo.packageName, appInfo.metaData ?: "")
                        }
                        // 判断app provider平台方法是否支持
                        2 -> {
                            val bundle = ContentProviderHelper.call(context,appInfo.providerUrl?:"", appInfo.providerMethod?:"",null,null)
                            // With no expected code, the check fails even though the provider call
                            // has already been made.
                            if (appInfo.providerResultCode.isNullOrEmpty()) {
                                false
                            } else {
                                // A null bundle never matches, because the expected code is
                                // non-empty here.
                                bundle?.getString("resultCode") == appInfo.providerResultCode
                            }
                        }
                        // 判断系统设置项是否支持
                        3 -> {
                            if(appInfo.globalSettingCode.isNullOrEmpty()) {
                                false
                            }else {
                                // 特殊处理 piflow_news_state：如果该属性存在，并且值与globalSettingCode不一致则返回false
                                val globalResult =
                                    Settings.Secure.getString(
                                        AppContext.getContext().contentResolver,
                                        appInfo.globalSettingKey
                                    )
                                // For this key alone, a missing or empty setting counts as
                                // supported. Any other key must equal globalSettingCode exactly,
                                // so an absent setting fails.
                                if(appInfo.globalSettingKey == "piflow_news_state") {
                                    (globalResult.isNullOrEmpty() || globalResult == appInfo.globalSettingCode)
                                } else {
                                    globalResult == appInfo.globalSettingCode
                                }
                            }
                        }
                        // 判断是否有deepLink
                        4 -> {
                            !appInfo.deepLink.isNullOrBlank() && AppUtils.isUriHasResolve(appInfo.deepLink)
                        }
                        else -> false
                    }
                    Logger.d("TaskSupportHandler","isSupported = $isSupport,info = %s", appInfo.toJson(AppInfo::class.java))
                    !isSupport
                }?.not() ?: true
                // 任意一个条件不满足即不支持
                isSupport = supportType
            }
            // 入参：Array<TaskSupportParam>
            2-> {
                val listType: Type = Types.newParameterizedType(List::class.java, TaskSupportParam::class.java)
                val list = content?.let { MoshiUtils.fromJson<List<TaskSupportParam>>(it, listType) }
                // Starts true, so a null or empty list counts as supported.
                isSupport = true
                // The labelled run lets return@checkFilter leave forEach at the first failing item
                // with isSupport still false. A bare return would leave handleRequest without
                // sending a response.
                run checkFilter@{
                    list?.forEach {item ->
                        // 逐项判断任务是否支持
                        val input = CardFilterInput(
                            packageName = item.packageName,
                            widgetName = item.widgetProvider,
                            versionCode = item.minVersion,
                            cardType = item.cardType,
                            serviceKey = item.serviceKey,
                            size = item.cardSize,
                            platformVersion = item.minPlatformVersion
                        )
                        isSupport = CardFilterRegistry.matches(input)
                        if(!isSupport) {
                            return@checkFilter
                        }
                    }
                }
            }
            // 根据minPlatformVersion判断支持性
            3-> {
                // With no content, the answer stays true. Content that is not JSON, or that lacks
                // minPlatformVersion, makes JSONObject or getString throw out of handleRequest.
                isSupport = true
                content?.let {
                    val data = JSONObject(it)
                    val minPlatformVersion = data.getString("minPlatformVersion")
                    isSupport = CardFilterUtil.isQuickAppAvailable(minPlatformVersion)
                }
            }
        }
        Logger.d("TaskSupportHandler", "is support type = $type,flag = $isSupport")
        response.put("isSupport", isSupport)
        // The code is SUCCESS whatever the outcome; only the isSupport flag carries the answer.
        JsApiHandler.ResponseHelper.sendResponse(JsResponseCode.SUCCESS, response, callback)
    }
}
