/*
 * Keeps the account token current on JSON or text requests. intercept first finds the login state,
 * blocking the calling thread for up to TIMEOUT ms, and touches tokens only when the user is
 * logged in, the content is text and the request already carries a non-blank token header. It then
 * puts in the stored token (except on the login path), sends the request and reads a copy of the
 * response body. From that body, TokenManager's ACCOUNT_TOKEN_NAME entry decides whether to force
 * a refresh or renew the token, and the request is retried once with the new token.
 */
package com.hihonor.servicecore.network.interceptor

import com.hihonor.servicecore.network.token.presentation.TokenManager
import com.hihonor.servicecore.network.utils.UTF8
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AccountTypeManager
import unnamed.AppContext
import unnamed.CloudAccountHelper
import okhttp3.Headers.Companion.headersOf
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.Response
import unnamed.LoginStatusListener
import java.nio.charset.Charset
import kotlin.coroutines.resume

/**
 * Token拦截处理
 *
 */
internal class AccountTokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The type comes from the body, then the Content-Type header, then application/json, so a
        // request with neither is handled as JSON and can get token handling.
        var contentType = request.body?.contentType()
        if (contentType == null) {
            contentType = request.header("Content-Type")?.toMediaTypeOrNull()
            if (contentType == null) {
                contentType = "application/json".toMediaTypeOrNull()
            }
        }
        //这里因为拦截器的执行是同步，放在这里并不需要判断是主线程，初始化有可能是同步的也有可能是异步的
        LogUtils.d("host: %s, contentType: %s", request.url, contentType)
        // withTimeoutOrNull gives null if no answer comes within TIMEOUT, and null fails the `!=
        // true` test below, so the request is then sent unchanged.
        val isAccountLogin: Boolean? = runBlocking {
            withTimeoutOrNull(TIMEOUT) {
                suspendCancellableCoroutine<Boolean> { cont ->
                    val initSuccess = AccountTypeManager.initState == 1
                    if (initSuccess) {
                        // The isActive checks stop a late listener callback, after a timeout has
                        // cancelled the continuation, from resuming it a second time.
                        if (cont.isActive) {
                            cont.resume(AccountTypeManager.loggedIn)
                        }
                    } else {
                        //当前没有初始化成功，直接调账号SDK的接口
                        CloudAccountHelper.isLogin(AppContext.context,
                            object : LoginStatusListener {
                                override fun onResult(isLogin: Boolean) {
                                    if (cont.isActive) {
                                        cont.resume(isLogin)
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }
        LogUtils.i("AccountTokenInterceptor isAccountLogin: $isAccountLogin")
        if (isAccountLogin != true || !isText(contentType)) {
            return chain.proceed(request)
        }
        // A token header is only ever replaced, never added: requests without one go out
        // untouched.
        val header = request.header(TOKEN_NAME)
        if (header == null || header.isBlank()) {
            return chain.proceed(request)
        }
        //需要自动管理token时重新添加token，在返回后判断是否需要刷新token
        val isNeedRefreshToken = isNeedRefreshToken(request)
        // If createToken yields no usable account_token, buildRequest hands back the request
        // unchanged, so the caller's own token is sent.
        val tempRequest = if (isNeedRefreshToken) {
            buildRequest(request, createToken())
        } else {
            request
        }
        val response = chain.proceed(tempRequest)
        val body = response.body!!
        val mediaType = body.contentType()
        val charset: Charset = mediaType?.charset(UTF8) ?: UTF8
        val source = body.source()
        // Buffering the whole body and reading from a clone of the buffer leaves the bytes in
        // place, so the returned response can still be read by the caller.
        source.request(Long.MAX_VALUE)
        val bodyStr = source.buffer.clone().readString(charset)
        LogUtils.d("host: %s, received: %s", request.url, bodyStr)
        var responseTemp = response
        // Expiry is checked first, and renewal is considered only when the body is not judged
        // expired.
        if (isTokenExpired(bodyStr)) {
            //token失效
            responseTemp = refreshToken(chain, response)
        } else if (isNeedRenewalToken(bodyStr)) {
            responseTemp = renewalToken(chain, response)
        }
        return responseTemp
    }

    /**
     * For example, text/plain and text/html give true through the type, application/json gives
     * true through the subtype, and application/xml gives false.
     */
    private fun isText(mediaType: MediaType?): Boolean {
        if (mediaType == null) {
            return false
        }
        if ("text" == mediaType.type) {
            return true
        }
        return "json" == mediaType.subtype
    }

    /**
     * Forces a fresh token read. With no token, or when the request is itself the renewal call,
     * the first response is returned as is, so renewal requests are never retried here.
     */
    private fun refreshToken(chain: Interceptor.Chain, response: Response): Response {
        val accessToken = TokenManager.accessToken(ACCOUNT_TOKEN_NAME)
        val tokenMap = accessToken?.readToken(forceUpdate = true)
        val requestUrl = chain.request().url.toUrl().toString()
        LogUtils.d("AccountTokenInterceptor refreshToken tokenMap: $tokenMap,requestUrl: $requestUrl")
        if (tokenMap.isNullOrEmpty() || requestUrl.contains(PATH_RENEWAL)) {
            return response
        }
        // The first response is closed before proceeding again, so its connection is released
        // before the retry. The retry starts from chain.request(), the request before token
        // replacement, and buildRequest sets the new token on it.
        response.close()
        val newRequest = buildRequest(chain.request(), tokenMap)
        return chain.proceed(newRequest)
    }

    /**
     * Works like refreshToken but asks TokenManager to renew, with no exception for the renewal
     * path.
     */
    private fun renewalToken(chain: Interceptor.Chain, response: Response): Response {
        val accessToken = TokenManager.accessToken(ACCOUNT_TOKEN_NAME)
        val tokenMap = accessToken?.renewalToken()
        LogUtils.d("AccountTokenInterceptor renewalToken tokenMap: $tokenMap")
        if (tokenMap.isNullOrEmpty()) {
            return response
        }
        response.close()
        val newRequest = buildRequest(chain.request(), tokenMap)
        return chain.proceed(newRequest)
    }

    /**
     * 判断当前header中是否需要添加token并刷新
     */
    private fun isNeedRefreshToken(request: Request): Boolean {
        // This is a substring test on the full URL, so LOGIN_PATH anywhere in it, query included,
        // turns replacement off.
        val url = request.url.toUrl().toString()
        // 屏蔽登录接口token自动管理
        val isNeedRefreshToken =
            !(url.contains(LOGIN_PATH))
        return isNeedRefreshToken
    }

    private fun buildRequest(request: Request, tokenMap: Map<String, String>): Request {
        val token = tokenMap[ACCOUNT_TOKEN_KEY]
        if (token.isNullOrBlank()) {
            return request
        }
        val headersBuilder = request.headers.newBuilder()
        // removeAll followed by the add leaves exactly one token header, even if the request
        // carried several.
        headersBuilder.removeAll(TOKEN_NAME)
        headersBuilder.addAll(headersOf(TOKEN_NAME, token))
        val headers = headersBuilder.build()
        LogUtils.d("AccountTokenInterceptor buildRequest Headers: $headers")
        return request.newBuilder()
            .headers(headers)
            .build()
    }

    private fun createToken(): Map<String, String> {
        val accessToken = TokenManager.accessToken(ACCOUNT_TOKEN_NAME)
        val tokenMap = accessToken?.readToken()
        LogUtils.d("AccountTokenInterceptor createToken: $tokenMap")
        // An empty map instead of null lets buildRequest fall back to the request unchanged.
        if (tokenMap.isNullOrEmpty()) {
            return HashMap()
        }
        return tokenMap
    }

    private fun isNeedRenewalToken(bodyString: String?): Boolean {
        val accessToken = TokenManager.accessToken(ACCOUNT_TOKEN_NAME)
        // A missing accessToken entry or a null answer counts as no renewal needed.
        val isNeedRenewalToken = accessToken?.isNeedRenewal(bodyString)
        LogUtils.d("AccountTokenInterceptor isNeedRenewal:$isNeedRenewalToken")
        return isNeedRenewalToken == true
    }

    private fun isTokenExpired(bodyString: String?): Boolean {
        val accessToken =
            TokenManager.accessToken(ACCOUNT_TOKEN_NAME)
        val expire: Boolean? = accessToken?.isExpired(bodyString)
        // The token is saved from the body only when isExpired answers false; a null answer
        // neither saves nor counts as expired.
        if (expire == false) {
            accessToken?.saveToken(bodyString.orEmpty())
        }
        LogUtils.d("AccountTokenInterceptor isTokenExpired:$expire")
        return expire == true
    }

    companion object {
        private const val LOGIN_PATH = "auth/v1/signInWithOAuth2"
        private const val PATH_RENEWAL = "auth/v1/renewAuthToken"
        private const val ACCOUNT_TOKEN_NAME = "ACCOUNT_TOKEN_NAME"
        private const val ACCOUNT_TOKEN_KEY = "account_token"
        private const val TOKEN_NAME = "token"
        /**
         * Milliseconds to wait for the login state.
         */
        private const val TIMEOUT = 15000L
    }
}
