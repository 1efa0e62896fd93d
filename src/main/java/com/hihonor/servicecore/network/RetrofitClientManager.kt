/*
 * Builds one shared Retrofit instance on an OkHttp client with a fixed interceptor chain, custom
 * DNS, a strict hostname verifier and 15-second timeouts. The client and Retrofit are created
 * lazily on first use, and both read innerContext, so initModule must run first. Failed
 * connections are sent as a tracking event.
 */
package com.hihonor.servicecore.network

import android.content.Context
import com.hihonor.secure.android.common.ssl.SecureApacheSSLSocketFactory
import com.hihonor.secure.android.common.ssl.SecureSSLSocketFactory
import com.hihonor.secure.android.common.ssl.SecureX509TrustManager
import com.hihonor.servicecore.grs.prestation.manager.GrsLocalDataService
import com.hihonor.servicecore.network.interceptor.AccountCountryInterceptor
import com.hihonor.servicecore.network.interceptor.AccountTokenInterceptor
import com.hihonor.servicecore.network.interceptor.BaseUrlInterceptor
import com.hihonor.servicecore.network.interceptor.DeviceTokenInterceptor
import com.hihonor.servicecore.network.interceptor.ErrorHandlingInterceptor
import com.hihonor.servicecore.network.interceptor.HeaderInterceptor
import com.hihonor.servicecore.network.interceptor.HttpLogInterceptor
import com.hihonor.servicecore.network.interceptor.ReportInterceptor
import com.hihonor.servicecore.network.interceptor.SignInterceptor
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.NetworkUtils

import com.networkbench.agent.impl.okhttp3.NBSOkHttp3Interceptor_
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.security.KeyStore
import java.security.SecureRandom
import java.util.LinkedHashMap
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import unnamed.TrackManagerImpl
import unnamed.AppContext
import unnamed.BuildConfigFlags
import unnamed.HttpMockLogInterceptor
import unnamed.MockDataStore
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

object RetrofitClientManager {

    /**
     * Built once on first access and reused by every caller; reading it before initModule fails
     * because innerContext is a lateinit that is still unset.
     */
    private val retrofitClient: Retrofit by lazy {
        createRetrofitClient(createDefaultOkHttpClient())
    }

    val retrofit: Retrofit
        get() = retrofitClient

    /**
     * Returns a lambda, so the lazy client is not built until the lambda is invoked.
     */
    fun getRetrofitBuilder(): () -> Retrofit = { retrofitClient }

    /**
     * 初始化模块, 必须步骤
     */
    fun initModule(context: Context) {
        // Stored in the file-level innerContext, which the SSL setup and the base-URL lookup read
        // when the client is first built.
        innerContext = context
    }

    /**
     * 创建默认的客户端
     *
     * @return OkHttpClient
     */
    private fun createDefaultOkHttpClient(): OkHttpClient {
        // 添加默认信息拦截器
        val logInterceptor = HttpLogInterceptor().apply {
            // Full bodies are logged unless anonymous logging is enabled, in which case only
            // request and response lines are logged.
            level = when {
                else -> if (!BuildConfigFlags.INSTANCE.isAnonLogEnabled()) {
                    HttpLoggingInterceptor.Level.BODY
                } else {
                    HttpLoggingInterceptor.Level.BASIC
                }
            }
        }

        // Added in this order as application interceptors, so a request passes through them top to
        // bottom and the response comes back bottom to top; the mock log interceptor is included
        // only when a non-blank mock logout value is stored.
        val interceptors = arrayListOf<Interceptor>().apply {
            add(AccountCountryInterceptor())
            add(BaseUrlInterceptor())
            add(DeviceTokenInterceptor())
            add(AccountTokenInterceptor())
            add(HeaderInterceptor())
            add(SignInterceptor())
            add(logInterceptor)
            if (MockDataStore.getMockLogout().isNotBlank()) {
                add(HttpMockLogInterceptor())
            }
            add(ErrorHandlingInterceptor())
            add(ReportInterceptor())
            add(NBSOkHttp3Interceptor_())
        }
        val okHttpClientBuilder = OkHttpClient.Builder()
        // 自定义dns解析
        okHttpClientBuilder.dns(OkHttpDns())
        // 配置通用的工厂实例和外部验证实例
        okHttpClientBuilder.sslSocketFactory(
            SecureSSLSocketFactory.getInstance(innerContext),
            SecureX509TrustManager(innerContext)
        )
        val hostnameVerifier = SecureApacheSSLSocketFactory.STRICT_HOSTNAME_VERIFIER
        hostnameVerifier.let {
            okHttpClientBuilder.hostnameVerifier(it)
        }
        // 超时时间均为15秒
        okHttpClientBuilder.connectTimeout(15L, TimeUnit.SECONDS)
        okHttpClientBuilder.writeTimeout(15L, TimeUnit.SECONDS)
        okHttpClientBuilder.readTimeout(15L, TimeUnit.SECONDS)
        // add connect failed callback
        okHttpClientBuilder.eventListener(object : EventListener() {
            // Called by OkHttp for each failed connection attempt; only attempts with a parsable
            // IP are tracked, and any exception here is logged and swallowed so it does not
            // disturb the call.
            override fun connectFailed(
                call: Call,
                inetSocketAddress: InetSocketAddress,
                proxy: Proxy,
                protocol: Protocol?,
                ioe: IOException
            ) {
                try {
                    val strings = inetSocketAddress.address.toString()
                        .split("/")
                    val ip = if (strings.size > 1) {
                        strings[1]
                    } else return
                    trackConnectFailedEvent(call, ip, ioe)
                } catch (e: Exception) {
                    Logger.e("RetrofitClientManager", "connectedFailed, Exception = ${e.message}")
                }
            }
        })

        // 设置代理选择器
        val proxySelector = object : ProxySelector() {
            // Delegates to the system default selector but falls back to a direct connection if it
            // throws, so a proxy lookup error does not fail the request.
            override fun select(uri: URI?): List<Proxy> {
                return try {
                    getDefault().select(uri)
                } catch (e: Exception) {
                    Logger.e("RetrofitClientManager", "proxySelect failed, exception = ${e.message}")
                    listOf(Proxy.NO_PROXY)
                }
            }

            override fun connectFailed(uri: URI?, socketAddress: SocketAddress?, e: IOException?) {
                getDefault().connectFailed(uri, socketAddress, e)
            }
        }
        okHttpClientBuilder.proxySelector(proxySelector)
        if (interceptors.isNotEmpty()) {
            for (interceptor in interceptors) {
                okHttpClientBuilder.addInterceptor(interceptor)
            }
        }

        // When the build flag reports SSL as off, the platform default trust manager in a TLSv1.2
        // context and the default hostname verifier replace the factory and verifier set above,
        // because later builder calls overwrite earlier ones.
        if (!BuildConfigFlags.INSTANCE.isSslEnabled()) {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
                init(null as KeyStore?)
            }
            val platformTrustManager = trustManagerFactory.trustManagers
                .filterIsInstance<X509TrustManager>()
                .first()
            val sslContext = SSLContext.getInstance("TLSv1.2").apply {
                init(null, arrayOf<TrustManager>(platformTrustManager), SecureRandom())
            }
            val sslSocketFactory = sslContext.socketFactory
            okHttpClientBuilder.sslSocketFactory(sslSocketFactory, platformTrustManager)
            okHttpClientBuilder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
        }
        val httpClient = okHttpClientBuilder.build()
        // Raises the per-host concurrency limit to the overall limit, so with OkHttp's defaults 64
        // rather than 5 requests can run at once against one host.
        httpClient.dispatcher.maxRequestsPerHost = httpClient.dispatcher.maxRequests
        return httpClient
    }

    private fun trackConnectFailedEvent(call: Call, ip: String, e: IOException) {
        // Insertion-ordered so the event fields keep the order they are put in; net_connect is "1"
        // or "0" by current connectivity, and a null exception message becomes an empty string.
        val map = LinkedHashMap<String, String>()
        map["request_url"] = call.request().url.toString()
        map["request_ip"] = ip
        map["exception_name"] = e.javaClass.simpleName
        map["exception_msg"] = e.message ?: ""
        map["net_connect"] = if (NetworkUtils.isNetworkConnected(AppContext.context)) {
            "1"
        } else {
            "0"
        }
        map["net"] = NetworkUtils.getNetworkType(AppContext.context)
        TrackManagerImpl.instance.trackEvent(1, "880602010002", map)
    }

    private fun createRetrofitClient(okHttpClient: OkHttpClient): Retrofit {
        // The base URL is the locally stored value under base_url; Retrofit.Builder throws if that
        // value is not a valid HTTP URL.
        val baseUrl = GrsLocalDataService(innerContext).getLocalAddress("base_url")
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            //MoshiConverterFactory.create(moshi)相当于Gson的Conventer
            .addConverterFactory(
                MoshiConverterFactory.create(
                    MoshiUtils.moshiBuild
                )
            )
            .build()
    }
}
