/*
 * Hostname check for HTTPS that delegates every call to the platform default verifier captured at
 * construction. If that default is itself an instance of this class, verify returns false instead
 * of delegating.
 */
package com.hihonor.servicecore.utils.http

import android.annotation.SuppressLint

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

/**
 * 使用系统默认的Host校验,这个使用对象只能用请求https 使用
 */
class TrustAllHostnameVerifier : HostnameVerifier {
    private val platformVerifier: HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()

    @SuppressLint("BadHostnameVerifier")
    override fun verify(hostname: String, session: SSLSession): Boolean {
        if (platformVerifier is TrustAllHostnameVerifier) {
            return false
        }
        return platformVerifier.verify(hostname, session)
    }
}
