/*
 * X509 trust manager that forwards client checks, server checks and the accepted-issuer list to
 * the platform default trust manager, so a chain is rejected exactly when the platform would
 * reject it.
 */
package com.hihonor.servicecore.utils.http

import android.annotation.SuppressLint

import java.security.KeyStore
import java.security.cert.X509Certificate

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * 使用系统默认的证书校验
 */
@SuppressLint("TrustAllX509TrustManager", "CustomX509TrustManager")
class TrustAllManager : X509TrustManager {
    private val platformTrustManager: X509TrustManager by lazy { loadPlatformTrustManager() }

    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        platformTrustManager.checkClientTrusted(chain, authType)
    }

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        platformTrustManager.checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = platformTrustManager.acceptedIssuers

    private fun loadPlatformTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the system default trust store.
        factory.init(null as KeyStore?)
        // first() throws NoSuchElementException if the factory yields no X509TrustManager, and
        // that surfaces on the first check through the lazy property.
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    override fun toString(): String {
        return "TrustAllManager"
    }
}
