package unnamed

import com.hihonor.hosmananger.provider.model.CPResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * 多入口跟踪执行者
 *
 */
class MultiEntranceTrackExecutor : MultiEntranceExecutor {

    override fun doExecuteMethod(
        mediaAppId: String?,
        mediaAppVersion: String,
        params: String?
    ): CPResponse<String?> {
        LogUtils4.debug("hos_manager_MultiEntranceTrackExecutor-> doExecuteMethod, mediaAppId:$mediaAppId, mediaAppVersion:$mediaAppVersion, params:$params")
        // The version is recorded before params are checked, so it is stored even when the call is
        // rejected.
        MediaAppInfoHolder.mediaAppVersions[mediaAppId] = mediaAppVersion

        if (params == null || params.isEmpty()) {
            return CPResponse(-1, "params is null")
        }

        // Blocks the calling thread until the request, run on IO, has been built.
        runBlocking {
            withContext(Dispatchers.IO) {
                MultiEntranceTrackRequest(params, mediaAppId, mediaAppVersion, "")
            }
        }

        // Returned whenever params are non-empty.
        return CPResponse(200, "multi entrance track execution succeeded")
    }
}
