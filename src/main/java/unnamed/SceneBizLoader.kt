package unnamed

import android.os.Build
import com.hihonor.hosmananger.aidl.model.CallResult
import com.hihonor.hosmananger.recall.data.bean.AccessInfo
import com.hihonor.hosmananger.scenebiz.bean.RequestSceneBizResourceEntity
import com.hihonor.hosmananger.scenebiz.bean.SceneBizDeviceInfo
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson

/**
 * Server side of "remoteSceneBizRes" (SceneBizResourceCommander): posts the caller's scene-business
 * request to the hmop/biz endpoint and writes the reply into callResult.
 * GUESS throughout, modelled on CommonResourceManager (access info of the caller package, request id
 * as x-request-nonce, resources stored on success) and on HosResourceRepository.remoteResourceData
 * (the same endpoint, used there for bizCode "cos_uniqueId").
 */
object SceneBizLoader {
    suspend fun load(
        pkg: String,
        sign: String,
        callResult: CallResult,
        sdkVersion: String,
        reqId: String,
        bizCode: String,
        apiVersion: String,
        pathParam: String,
        queryParam: String,
        bodyParam: String
    ) {
        // Throws NameNotFoundException for a caller that is not installed; the commander answers 6003.
        val packageInfo = DeviceInfo.getPackageInfo(pkg)
        val entity = RequestSceneBizResourceEntity(
            accessInfo = AccessInfo(
                mediaPkg = packageInfo.packageName,
                mediaPkgVersion = packageInfo.longVersionCode.toInt(),
                sdkVersion = sdkVersion.toIntOrNull() ?: 0,
                signKey = sign
            ),
            deviceInfo = SceneBizDeviceInfo(osv = Build.VERSION.RELEASE),
            // The body is the caller's JSON object; a blank or unparsable body is sent as null.
            paramInfo = bodyParam.takeIf { it.isNotBlank() }?.let { MoshiUtils.fromJson<Map<String, Any?>>(it, Map::class.java) },
            bizCode = bizCode,
            apiVersion = apiVersion,
            pathParam = pathParam,
            queryParam = queryParam
        )
        val response = SceneBizServiceHolder.service.postSceneBizResource(entity, hashMapOf("x-request-nonce" to reqId))
        val body = response.body()
        // The body code wins; without a body the HTTP status is passed on.
        callResult.code = body?.code?.toIntOrNull() ?: response.code()
        callResult.msg = body?.msg ?: response.message()
        callResult.data = body?.data?.toJson()
        if (body != null && callResult.code == 200) {
            insertResourceDataCoroutine2(body, entity)
        }
    }
}
