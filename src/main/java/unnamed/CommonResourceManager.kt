/*
 * Serves a common resource request for a media app. It builds a request entity from the app's
 * package, its device identifiers and the caller's params, sends it with RecallNetWorkImpl, and
 * copies the outcome into the caller's CallResult. reportEvent logs a stage "1" event before
 * sending and a stage "2" event after a response arrives; a thrown network error is tracked under
 * its own event id and rethrown. Successful responses are also stored on a background IO coroutine
 * that dealRequest does not wait for.
 */
package unnamed

import com.hihonor.servicecore.utils.LogUtils
import android.os.Build
import com.hihonor.hosmananger.aidl.model.CallResult
import com.hihonor.hosmananger.aidl.model.RequestCommand
import com.hihonor.hosmananger.http.data.HosResponseForCommon
import com.hihonor.hosmananger.recall.data.bean.AccessInfo
import com.hihonor.hosmananger.recall.data.bean.RecommendResDeviceInfo
import com.hihonor.hosmananger.recall.data.bean.RequestCommonResourceEntity
import com.hihonor.hosmananger.recall.data.network.RecallNetWorkImpl
import com.hihonor.servicecore.utils.toJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.DeviceInfo as DeviceUtils

object CommonResourceManager {
    suspend fun dealRequest(
        mediaAppId: String,
        mediaApiCode: String?,
        result: CallResult,
        requestCommand: RequestCommand,
        sdkVersion: String,
        nonce: String,
        secretVersion: String?
    ) {
        val curData = requestCommand.params
        // Null params become an empty string, which readyRequestParams cannot parse as JSON and so
        // forwards unchanged.
        val request = readyRequestParams(mediaAppId, sdkVersion, mediaApiCode, curData.orEmpty())
        // secretVersion is reported as the channel type, so the raw params are attached as extra
        // only when it is "0".
        reportEvent(mediaAppId, "1", sdkVersion, nonce, null, null, secretVersion, requestCommand.params)
        try{
            val response = RecallNetWorkImpl.remoteCommonResourceData(request, nonce)
            if(response.success == true) {
                // Launched in a fresh scope and not joined, so the insertion can still be running,
                // or fail, after dealRequest returns.
                CoroutineScope(Dispatchers.IO).launch { insertResourceData(response, request) }
            }
            // A null success counts as failure and gives 6006.
            result.code = if(response.success == true) 200 else 6006
            result.msg = response.cnMessage
            result.data = response.data?.toJson()
            reportEvent(mediaAppId, "2", sdkVersion, nonce, null, response, secretVersion, null)
        } catch (e: Exception) {
            LogUtils.e("hos_manager_recall: requestException -> err:${e.message}", *arrayOf<Any?>())
            val err = e.message
            val map = mutableMapOf<String, String>()
            map["media_app_id"] = mediaAppId
            map["time"] = System.currentTimeMillis().toString()
            map["error_type"] = "5"
            map["event_id"] = "882102103"
            map["event_msg"] = err ?: ""
            HaTrackManager.INSTANCE.trackEvent(1, "882102103", "", LinkedHashMap(map))
            // The CallResult is left unset on this path; the caller must handle the rethrown
            // exception.
            throw e
        }
    }

    private fun reportEvent(
        mediaAppId: String,
        stage: String,
        sdkVersion: String,
        nonce: String,
        errorCode: Int? = null,
        s2sResponse: HosResponseForCommon? = null,
        channelType: String? = null,
        extra: String? = null
    ) {
        // Builds one stage event. Stage "2" adds the response's requestId, code and track data,
        // and stage "0" adds an error code when one is given. For example, when the response data
        // has no requestId, optString yields an empty string and the nonce is used instead.
        val map = mutableMapOf<String, String>() //used for report
        map["stage"] = stage
        map["media_app_id"] = mediaAppId
        map["sdk_version"] = sdkVersion
        if(stage == "2") {
             try {
                 val requestIdStr = s2sResponse?.data?.toJson()?.let { JSONObject(it).optString("requestId") }
                 if(requestIdStr!=null) { map["request_id"] = requestIdStr }
            } catch (e: java.lang.Exception) {
                 LogUtils.e("hos_manager_requestResourceTrack:${e.message}", *arrayOf<Any?>())
            }
            s2sResponse?.code?.let { map["response_code"] = it.toString() }
            s2sResponse?.transmissionInfo?.trackInfo?.trackData?.let {
                map["track"] = it
            }
        }

        if(stage == "0" && errorCode != null) {
            map["error_code"]= errorCode.toString()
        }
        // Refreshed before every report so the tracked oaid reflects the current ad info.
        OaidUtils.refreshAdInfo()
        map["oaid"] = OaidUtils.adInfo.oaid
        if (map["request_id"].isNullOrEmpty()) map["request_id"] = nonce
        if (channelType != null) {
            map["channel_type"]= channelType
            if(channelType == "0" && extra != null) {
                map["extra"] = extra
            }
        }
        HaTrackManager.INSTANCE.trackEvent(0, "882101109", "", LinkedHashMap(map))
    }

    /**
     * Builds the entity sent upstream. Device identifiers are included only when their info is not
     * undefined, and the limit flags map to 1 or 0. When params is JSON with extraInfo, that field
     * is split off and passed separately; otherwise any reqId is stripped.
     */
    suspend fun readyRequestParams(
        pkgName: String,
        sdkVersion: String?,
        mediaApiCode: String?,
        params: String
    ): RequestCommonResourceEntity {
        //get access info from interface
        val packageInfo = DeviceUtils.getPackageInfo(pkgName)
        
        // longVersionCode is narrowed with toInt, which keeps its low 32 bits; a null or
        // non-numeric sdkVersion becomes 0.
        val accessInfo = AccessInfo(
            mediaPkg = packageInfo.packageName,
            mediaPkgVersion = packageInfo.longVersionCode.toInt(),
            sdkVersion = sdkVersion?.toIntOrNull() ?: 0,
            sdkPkgVersion = AppBuildInfo.instance.versionCode.toString(),
            signKey = mediaApiCode
        )

        //get device info
        val oaidInfoBeforeAndroidP = OaidUtils.getOaidInfoForSync()
        val honorOaidInfoBeforeAndroidP = HonorOaIdUtils.getHonorOaIdInfoForSync()
        DeviceUtils.logOsVersion()
        val deviceInfo = RecommendResDeviceInfo(
            osv = Build.VERSION.RELEASE,
            oaid = oaidInfoBeforeAndroidP.takeIf { !it.isUndefined() }?.oaid,
            honorOaid = honorOaidInfoBeforeAndroidP.takeIf { !it.isUndefined() }?.honorOaId,
            lmt = if (oaidInfoBeforeAndroidP.limited) 1 else 0,
            honorLmt = if (honorOaidInfoBeforeAndroidP.limit) 1 else 0,
            deviceMode = DeviceUtils.getDeviceMode()
        )

        //get common resource info
        val debugLogger = LogUtils4.forest
        debugLogger.error("buildRequestCommonResourceEntity params is $params", *arrayOf<Any?>())
        return try {
            val jsonObject = JSONObject(params)
            if (jsonObject.has("extraInfo")) {
                val extraInfo = jsonObject.getString("extraInfo")
                jsonObject.remove("extraInfo")
                val originParam = jsonObject.toString()
                // A request whose extraInfo excludes the x-origin-udid header is sent without oaid
                // and honorOaid.
                if (isFilterUdid(extraInfo)) {
                    deviceInfo.oaid = null
                    deviceInfo.honorOaid = null
                }
                debugLogger.error("buildRequestCommonResourceEntity originParam is $originParam", *arrayOf<Any?>())
                RequestCommonResourceEntity(accessInfo, deviceInfo, originParam, extraInfo)
            } else {
                if (jsonObject.has("reqId")) {
                    jsonObject.remove("reqId")
                }
                RequestCommonResourceEntity(accessInfo, deviceInfo, jsonObject.toString())
            }
        } catch (e: Exception) {
            // Params that are not valid JSON, such as an empty string, are forwarded as given.
            RequestCommonResourceEntity(accessInfo, deviceInfo, params)
        }
    }

    /**
     * Returns true only when the excludeHeaders array in extraInfo holds the exact string
     * x-origin-udid. Unparsable extraInfo or a missing array is caught and logged, and the method
     * then returns false.
     */
    fun isFilterUdid(extraInfo: String): Boolean {
        try {
            val jsonArray = JSONObject(extraInfo).getJSONArray("excludeHeaders")
            for (i in 0 until jsonArray.length()) {
                val headerValue = jsonArray[i]
                if (headerValue != null && headerValue == "x-origin-udid") {
                    return true
                }
            }
        } catch (e: Exception) {
            LogUtils.e("isFilterUdid Exception=${e.message}")
        }
        return false
    }

}
