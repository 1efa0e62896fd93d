/*
 * Times each request passing through the OkHttp chain and sends one tracking event per request,
 * whether it succeeds or throws. The success path records the trimmed URL path, HTTP code, elapsed
 * milliseconds, network type and the request nonce. It then peeks at the JSON body for a business
 * error code without consuming it. The failure path records code -1, the exception's class and
 * message and connectivity, sends the event and rethrows, so callers still see the exception.
 */
package com.hihonor.servicecore.network.interceptor

import com.hihonor.servicecore.network.token.data.network.model.CodeData
import com.hihonor.servicecore.network.utils.UTF8
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.NetworkUtils
import java.util.concurrent.TimeUnit
import unnamed.AppContext
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import unnamed.TrackManagerImpl

/**
 * Reports the result, cost time and network state of every request.
 */
class ReportInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val map = LinkedHashMap<String, String>()
        map.clear()
        val originRequest = chain.request()
        LogUtils.i("ReportInterceptor request")
        // Elapsed time is measured with nanoTime and truncated to milliseconds, e.g. 1,999,999 ns
        // is reported as 1.
        val startTime = System.nanoTime()
        val reqId = originRequest.headers["x-request-nonce"]
        try {
            val requestUrl: String?
            if (originRequest.url.toString().isNotEmpty()) {
                // Path part after the host and a fixed 12-character prefix
                val startIndex = originRequest.url.toString().indexOf(originRequest.url.host, 0)
                requestUrl = originRequest.url.toString().substring(
                    (startIndex + originRequest.url.host.length + 12)
                        .coerceAtMost(originRequest.url.toString().length)
                )
                map["requestUrl"] = requestUrl
            }
            // Work before proceed happens before the request leaves; any exception from proceed or
            // from body parsing lands in the catch block.
            val response = chain.proceed(originRequest)
            val takeTime = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime)
            LogUtils.i("ReportInterceptor RESPONSE_CODE:${response.code}")
            map["responseCode"] = response.code.toString()
            map["costTime"] = takeTime.toString()
            map["net"] = NetworkUtils.getNetworkType(AppContext.get())
            map["resultDes"] = ""
            if (null != reqId) {
                map["request_id"] = reqId
            }
            initBizErrorCode(response, map)
            TrackManagerImpl.instance.trackEvent(
                1, "880602104", map
            )
            return response
        } catch (e: Exception) {
            map["responseCode"] = "-1"
            map["costTime"] = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime).toString()
            map["exceptionName"] = e.javaClass.simpleName
            map["exceptionMessage"] = e.message.orEmpty()
            map["netConnect"] = if (NetworkUtils.isNetworkConnected(AppContext.get())) "1" else "0"
            map["net"] = NetworkUtils.getNetworkType(AppContext.get())
            map["resultDes"] = ""
            if (null != reqId) {
                map["request_id"] = reqId
            }
            TrackManagerImpl.instance.trackEvent(
                1, "880602104", map
            )
            LogUtils.e("ReportInterceptor ${e.message}")
            throw e
        }
    }

    private fun initBizErrorCode(response: Response, map: LinkedHashMap<String, String>) {
        val wrapper = response.body as ResponseBody
        val bodyContentType = wrapper.contentType()
        val charset = bodyContentType?.charset(UTF8) ?: UTF8
        // Buffering the whole body and reading a clone of that buffer leaves the original source
        // unread, so the caller can still consume the body.
        val bufferedSource = wrapper.source().apply {
            request(Long.MAX_VALUE)
        }
        val bodyString = bufferedSource.buffer.clone().readString(charset)
        val bizParams = MoshiUtils.fromJson<CodeData>(bodyString, CodeData::class.java)
        // A null parse result or null errorCode falls back to "1", and only other values are
        // recorded, e.g. errorCode "2001" adds bizErrorCode=2001.
        val bizErrorCode = bizParams?.errorCode ?: "1"
        if (bizErrorCode != "1") {
            map["bizErrorCode"] = bizErrorCode
        }
    }
}
