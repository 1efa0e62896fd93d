/*
 * Adds a "sign" header to outgoing requests unless they carry a non-blank interfaceType header.
 * The signature covers the values of three fixed headers joined with "|". Requests to the
 * device-certificate verification path are signed with a device private key. All others are signed
 * with an HMAC-SHA256 keyed by the sign_key of the JWT access token. The signed copy of the
 * request then continues down the chain.
 */
package com.hihonor.servicecore.network.interceptor

import com.hihonor.servicecore.network.token.presentation.TokenManager
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.encrypt.HuksUtils
import java.security.Key
import okhttp3.internal.toImmutableMap
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Adds a "sign" header to ServiceCenter requests.
 */
class SignInterceptor : Interceptor {
    /**
     * Loaded from the key store on the first private-key signing and reused for later requests on
     * this instance.
     */
    private var privateKey: Key? = null

    companion object {
        private const val TAG = "SignInterceptor"
        /**
         * The signed string follows this list's order, so reordering changes every signature.
         */
        val SIGN_FIELDS = arrayListOf(
            "x-app-pkg", "x-origin-udid",
            "x-request-nonce"
        )

    }

    override fun intercept(chain: Interceptor.Chain): Response {
        LogUtils.d("$TAG, intercept")
        val originRequest = chain.request()
        if (!isServiceCenterInterface(originRequest)) {
            LogUtils.d("non ServiceCenter interface")
            return chain.proceed(originRequest) //非ServiceCenter接口
        }
        // A fresh list is passed so the shared companion list is not handed to the signing
        // methods.
        val signFields = ArrayList(SIGN_FIELDS)
        val signInfo = if (isNeedToken(originRequest)) {
            signWithSignKey(originRequest, signFields)
        } else {
            generateSignInfo(originRequest, signFields)
        }
        val newHeaders = originRequest.headers.newBuilder().apply {
            // addAll appends, so any sign header already on the request stays alongside the new
            // one; only the signature half of the pair is sent.
            addAll(Headers.headersOf("sign", signInfo.second))
        }.build()
        LogUtils.d(
            "ServiceCenter interface, auto add headers:%s", newHeaders
        )
        // Copy of the original request carrying the signed headers
        val url = checkNotNull(originRequest.url) { "url == null" }
        val newRequest = originRequest.newBuilder().url(url)
            .headers(newHeaders.newBuilder().build()).build()
        return chain.proceed(newRequest)
    }

    private fun isServiceCenterInterface(originRequest: Request): Boolean {
        // An absent or blank interfaceType header counts as a ServiceCenter call; any other value,
        // e.g. "x", skips signing entirely.
        return originRequest.header("interfaceType")?.let {
            it.isBlank()
        } ?: true
    }

    private fun isNeedToken(originRequest: Request): Boolean {
        // The match ignores case, and only URLs containing this path use the private key instead
        // of the token's sign key.
        return !originRequest.url.toString().contains(
            "auth/v1/verifyDeviceCertificate", true
        )
    }

    private fun signWithSignKey(
        originRequest: Request,
        signFields: MutableList<String>
    ): Pair<String, String> {
        val beSignData = StringBuilder()
        val signatureSequence = StringBuilder()
        for (k in signFields.indices) {
            if (signFields[k].isBlank()) {
                continue
            }
            val filed = signFields[k]
            beSignData.append(filed)
            val value = getHeaderValue(filed, originRequest)
            // With header values a, b and c this yields "a|b|c" and field list
            // "x-app-pkg|x-origin-udid|x-request-nonce"; a missing header contributes an empty
            // value, e.g. "a||c".
            if (k == signFields.size - 1) {
                signatureSequence.append(value)
            } else {
                beSignData.append("|")
                signatureSequence.append(value)
                signatureSequence.append("|")
            }
        }
        LogUtils.d(
            "signWithSignKey origin data is %s",
            signatureSequence.toString()
        )
        // sign_key comes from the stored JWT token and is null when accessToken returns null or
        // the claim is absent.
        val token = TokenManager.accessToken("JWT_TOKEN_NAME")?.let {
            it.readToken(false)
        }
        val signKey = token?.get("sign_key")
        LogUtils.d("signWithSignKey signKey is empty: %s", signKey.isNullOrEmpty())
        val startTimeSign = System.currentTimeMillis()
        val signResult = HuksUtils.encryptByHmacSHA256(
            signKey, signatureSequence.toString()
        )
        val costTimeSign = System.currentTimeMillis() - startTimeSign
        LogUtils.d("signWithSignKey cost signResult [sum]:${costTimeSign}ms")
        LogUtils.d("signWithSignKey data is %s", signResult)
        return Pair(beSignData.toString(), signResult)
    }

    private fun generateSignInfo(
        originRequest: Request, signFields: MutableList<String>
    ): Pair<String, String> {
        val beSignData = StringBuilder()
        val signatureSequence = StringBuilder()
        for (k in signFields.indices) { // 按顺序生成拼接串
            if (signFields[k].isBlank()) {
                continue
            }
            val filed = signFields[k]
            beSignData.append(filed)
            val value = getHeaderValue(filed, originRequest)
            if (k == signFields.size - 1) { // last one
                signatureSequence.append(value)
            } else {
                beSignData.append("|")
                signatureSequence.append(value)
                signatureSequence.append("|")
            }
        }
        if (null == privateKey) {
            privateKey = HuksUtils.getPrivateKey("alias_service_gallery_honor_ecc")
        }
        LogUtils.d("sign origin data sequence is %s", beSignData.toString())
        LogUtils.d("sign origin data is %s", signatureSequence.toString())
        val startTime = System.currentTimeMillis()
        // Signs the UTF-8 bytes of the joined values with the cached private key.
        val signResult = HuksUtils.signData(
            this.privateKey, signatureSequence.toString().toByteArray()
        )
        val costTime = System.currentTimeMillis() - startTime
        LogUtils.d("signData cost signResult [sum]:${costTime}ms")
        LogUtils.d("sign data is %s", signResult)
        return Pair(beSignData.toString(), signResult)
    }

    private fun getHeaderValue(headerName: String, originRequest: Request): String {
        val value = originRequest.header(headerName)
        // An absent header becomes an empty string, so every field still takes its place in the
        // joined sequence.
        return value ?: ""
    }


}
