/*
 * Turns a scene-business response into resource info and hands it to
 * HosResourceManager.insertAndDeleteData with the fixed type "1". The call receives the resources,
 * the requesting app's package name, bizData serialized to JSON and an extra JSON string holding
 * bizContext and trackData. Nothing is inserted when data is null or fails to parse.
 */
package unnamed

import com.hihonor.hosmananger.recall.data.bean.SceneBizResourceInfo
import com.hihonor.hosmananger.scenebiz.bean.HosResponseForSceneBiz
import com.hihonor.hosmananger.scenebiz.bean.RequestSceneBizResourceEntity
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson
import org.json.JSONException
import org.json.JSONObject

suspend fun insertResourceDataCoroutine2(
    response: HosResponseForSceneBiz,
    requestEntity: RequestSceneBizResourceEntity
) {
    // The payload is serialized back to JSON and then parsed with Moshi to turn it into
    // SceneBizResourceInfo.
    response.data?.toJson()?.let { jsonData ->
        MoshiUtils.fromJson<SceneBizResourceInfo>(jsonData, SceneBizResourceInfo::class.java)?.let { resInfo ->
            val extra = try {
                JSONObject().apply {
                    put("bizContext", resInfo.bizContext)
                    put("trackData", resInfo.trackData)
                }.toString()
            } catch (e: JSONException) {
                // The insert still goes ahead, with extra set to null.
                LogUtils4.error("insertAndDeleteResourceData, extra JSONException")
                null
            }

            val appPkgName = requestEntity.accessInfo?.appPkgName
            val bizData = resInfo.bizData?.toJson()
            HosResourceManager.insertAndDeleteData(
                resInfo.resources,
                appPkgName,
                "1",
                bizData,
                extra
            )
        }
    }
}
