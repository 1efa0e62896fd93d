/*
 * Stops requests before they reach the network when the account check reports an unsupported
 * region, and answers them locally with an empty 403 response; for any other result the request
 * passes through unchanged.
 */
package com.hihonor.servicecore.network.interceptor

import com.hihonor.servicecore.utils.LogUtils
import okhttp3.internal.EMPTY_RESPONSE
import unnamed.AccountTypeManager
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import java.net.HttpURLConnection

/**
 * 账号地区拦截处理
 *
 */
internal class AccountCountryInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val resolveAgeGroup = AccountTypeManager.resolveAgeGroup(false)
        // 4 表示账号所在国家或地区不支持
        if (resolveAgeGroup == 4) {
            //直接校验不放过
            LogUtils.i("account country or region not supported")
            // Response.Builder needs the request, protocol, code and message set before build(),
            // so these are all filled in, and the empty body leaves callers with only the code and
            // message.
            return Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(HttpURLConnection.HTTP_FORBIDDEN)
                .message("account country or region not supported")
                .body(EMPTY_RESPONSE)
                .build()
        }
        return chain.proceed(request)
    }
}
