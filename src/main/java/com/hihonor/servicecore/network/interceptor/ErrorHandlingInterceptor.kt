/*
 * Throttles calls after the server answers 503 or 429. It records when that happened and how many
 * seconds to wait, and while that window is open it returns a synthetic 503 without touching the
 * network. intercept reads the shared time and interval as one pair under a lock, decides, and
 * after a real call updates them again under the same lock.
 */
package com.hihonor.servicecore.network.interceptor

import com.hihonor.servicecore.utils.LogUtils
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.internal.EMPTY_RESPONSE
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response

internal class ErrorHandlingInterceptor : Interceptor {
    /**
     * 0 means no window: the time elapsed since the epoch is far beyond any interval, so calls
     * pass.
     */
    private var mLastRequestTime: Long = 0
    private var mRetryAfterInterval = RETRY_AFTER_INTERVAL_DEFAULT

    private fun retryAfter(response: Response): Int {
        // Retry-After: 30 gives 30; a missing value, a non-numeric one such as an HTTP date, or 0
        // gives the default 15; a negative value is kept and makes the range below empty, so
        // nothing is blocked.
        val retryAfterValue: Int? = response.header("Retry-After", null)?.toIntOrNull()
        return if (retryAfterValue == null || retryAfterValue == 0) {
            RETRY_AFTER_INTERVAL_DEFAULT
        } else {
            retryAfterValue
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestStartTime = System.currentTimeMillis()
        val (lastRequestTime, retryAfterInterval) =
            synchronized(this) { mLastRequestTime to mRetryAfterInterval }
        val intervalSecond =
            TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - lastRequestTime)
        LogUtils.d(
            "ErrorHandlingInterceptor intervalSecond: " +
                intervalSecond +
                ", retryAfter: " +
                retryAfterInterval
        )
        // Example: after a 429 with Retry-After 30, a call 10 s later gives 10 in 0 until 30 and
        // is blocked, while a call 30 s later goes through; a negative gap, from the clock moving
        // back, also goes through.
        return if (intervalSecond in 0 until retryAfterInterval) {
            // Callers get the same 503 code as a real server error, with an empty body.
            val emptyResponse =
                Response.Builder()
                    .code(503)
                    .protocol(Protocol.HTTP_2)
                    .body(EMPTY_RESPONSE)
                    .message("http 503 or 429 error")
                    .request(request)
                    .build()
            LogUtils.d("ErrorHandlingInterceptor emptyResponse: $emptyResponse")
            emptyResponse
        } else {
            val response = chain.proceed(request)
            LogUtils.d("ErrorHandlingInterceptor response.code: ${response.code}")
            synchronized(this) {
                when (response.code) {
                    503, ERROR_CODE_HTTP_UNAVAILABLE -> {
                        mRetryAfterInterval = retryAfter(response)
                        LogUtils.d("ErrorHandlingInterceptor RetryAfterInterval: $mRetryAfterInterval")
                        // The time is taken after the response arrives, so the window counts from
                        // the error, not from when the request started.
                        mLastRequestTime = System.currentTimeMillis()
                    }
                    else -> {
                        // Any other status clears a window set before this request started, so the
                        // next call goes through.
                        if (mLastRequestTime < requestStartTime) {
                            mLastRequestTime = 0
                        }
                    }
                }
            }
            response
        }
    }

    companion object {
        private const val RETRY_AFTER_INTERVAL_DEFAULT = 15 // s

        /**
         * http 429 status code, handled the same way as 503.
         */
        private const val ERROR_CODE_HTTP_UNAVAILABLE = 429
    }
}
