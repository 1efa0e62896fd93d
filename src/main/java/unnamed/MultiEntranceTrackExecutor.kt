/*
 * Handles a multi-entrance tracking request from a media app. It records the media app version and
 * rejects null or empty params with code -1. Otherwise it runs the reporter on the IO dispatcher
 * and answers 200.
 */
package unnamed

import com.hihonor.hosmananger.aidl.util.AIDLUtil
import com.hihonor.hosmananger.provider.model.CPResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * 多入口跟踪执行者
 *
 */
class MultiEntranceTrackExecutor : CpRequestService {

    override fun request(
        mediaAppId: String?,
        mediaAppVersion: String,
        params: String?
    ): CPResponse<String> {
        LogUtils4.debug("hos_manager_MultiEntranceTrackExecutor-> doExecuteMethod, mediaAppId:$mediaAppId, mediaAppVersion:$mediaAppVersion, params:$params")
        // The version is recorded before params are checked, so even rejected requests update it.
        AIDLUtil.setMediaVersionCode(mediaAppId.orEmpty(), mediaAppVersion)

        if (params == null || params.isEmpty()) {
            return CPResponse(-1, "params is null")
        }

        // runBlocking holds the calling thread until the report finishes, so the 200 response is
        // returned only after execute completes.
        runBlocking {
            withContext(Dispatchers.IO) {
                MultiEntranceTrackReporter(params, mediaAppId.orEmpty(), mediaAppVersion, "").execute()
            }
        }

        return CPResponse(200, "multi entrance track execution succeeded")
    }
}
