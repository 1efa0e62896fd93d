package unnamed

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecore.utils.Logger

/**
 * Points where a repository reports the start of a server request and the raw response template
 * it got back, before the data is unwrapped. They only log.
 */
object RequestHooks {
    private const val TAG = "RequestHooks"

    fun onRequestStart() {
        Logger.d(TAG, "request start")
    }

    fun onResponse(template: ResponseTemplate<*>) {
        Logger.d(TAG, "response code=${template.code}")
    }
}
