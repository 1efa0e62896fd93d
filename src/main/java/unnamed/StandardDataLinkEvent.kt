package unnamed

import com.hihonor.hosmananger.recall.data.bean.ResponseResourceInfo

/**
 * One data link report of a resource request: the node reached ([result]), the response body
 * ([info]), the request trace id, the calling app's package and the response code and message.
 */
data class StandardDataLinkEvent(
    val result: String,
    val info: ResponseResourceInfo?,
    val traceId: String?,
    val appPkgName: String?,
    val reportBi: String?,
    val msg: String?
)
