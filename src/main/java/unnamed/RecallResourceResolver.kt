package unnamed

import com.hihonor.hosmananger.aidl.model.CallResult
import com.hihonor.hosmananger.aidl.model.RequestCommand
import com.hihonor.hosmananger.recall.data.bean.Resource
import com.hihonor.servicecore.utils.MoshiUtils
import org.json.JSONObject

/**
 * Reads the params of the install commands ("exeSfDownOrRecallApp" in AppInstallCommander,
 * "exeSfDirectInstallApp" in DirectInstallCommander, which called it CommandResolver).
 * Callers with the "support_down_or_recall_app_ext" ability send {"resource": <resource JSON>,
 * "extra": <text>}; older callers send the resource JSON itself (see HosDownloadUtils).
 * GUESS: params without a usable resource are answered with 6002, like the other commanders'
 * parse failures; the caller's SDK version is not needed to tell the two forms apart.
 */
object RecallResourceResolver {
    /** Splits the params into (resource JSON, extra); extra is null for the plain form. */
    @JvmStatic
    fun resolveCallSpace(requestCommand: RequestCommand, model: DialogRecallInfo, sdkVersion: Int): Pair<String?, String?> {
        val params = requestCommand.params
        return try {
            val json = JSONObject(params.orEmpty())
            if (json.has("resource")) Pair(json.optString("resource"), json.optString("extra")) else Pair(params, null)
        } catch (e: Exception) {
            Pair(params, null)
        }
    }

    /** Parses the resource; on failure replies 6002 to the caller and gives null. */
    @JvmStatic
    fun resolveResource(requestCommand: RequestCommand, model: DialogRecallInfo, resourceJson: String?): Resource? {
        val resource = resourceJson?.takeIf { it.isNotBlank() }
            ?.let { MoshiUtils.fromJson<Resource>(it, Resource::class.java) }
        if (resource == null) {
            LogUtils4.warn("hos_manager_" + "RecallResourceResolver: no resource in params")
            requestCommand.onRemoteResult("", CallResult(6002, null, "Illegal parameter: Data parsing failed"), model.mediaAppId.orEmpty())
        }
        return resource
    }
}
