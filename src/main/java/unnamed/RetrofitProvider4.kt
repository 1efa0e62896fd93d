/*
 * Lazily builds one process-wide Retrofit instance the first time retrofit is read. It assembles
 * an interceptor chain and an OkHttp client with custom DNS, the secure socket factory, strict
 * hostname checking and 15-second timeouts. It reads the base URL from the local GRS data service
 * and registers the RxJava2 call adapter and the Moshi converter. The lazy block runs once, so the
 * flags and the mock store are read only at first access.
 */
package unnamed

import com.hihonor.secure.android.common.ssl.SecureApacheSSLSocketFactory
import com.hihonor.secure.android.common.ssl.SecureSSLSocketFactory
import com.hihonor.secure.android.common.ssl.SecureX509TrustManager
import com.hihonor.servicecore.grs.prestation.manager.GrsLocalDataService
import com.hihonor.servicecore.network.OkHttpDns
import com.hihonor.servicecore.network.interceptor.BaseUrlInterceptor
import com.hihonor.servicecore.network.interceptor.DeviceTokenInterceptor
import com.hihonor.servicecore.network.interceptor.HeaderInterceptor
import com.hihonor.servicecore.network.interceptor.HttpLogInterceptor
import com.hihonor.servicecore.network.interceptor.SignInterceptor
import com.hihonor.servicecore.utils.MoshiUtils
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitProvider4 {
    val retrofit: Retrofit by lazy {
        val logInterceptor = HttpLogInterceptor().apply {
            // With anonymous logging on, only request and response lines are logged (BASIC);
            // otherwise full bodies are logged.
            level = if (BuildConfigFlags.INSTANCE.isAnonLogEnabled()) {
                HttpLoggingInterceptor.Level.BASIC
            } else {
                HttpLoggingInterceptor.Level.BODY
            }
        }
        // OkHttp runs interceptors in the order they were added, so the logger sees each request
        // after the four interceptors before it.
        val interceptors : MutableList<Interceptor> =  mutableListOf(
            BaseUrlInterceptor(),
            DeviceTokenInterceptor(),
            HeaderInterceptor(),
            SignInterceptor(),
            logInterceptor
        )
        // The mock log interceptor is appended last, and only when the stored value contains
        // non-whitespace text.
        if (MockDataStore.getMockLogout().isNotBlank()) {
            interceptors.add(HttpMockLogInterceptor())
        }
        val httpClientBuilder = OkHttpClient.Builder().apply {
            dns(OkHttpDns())
            val sslFactory = SecureSSLSocketFactory.getInstance(AppContext.globalContext)
            val trustManager = SecureX509TrustManager(AppContext.globalContext)
            sslSocketFactory(sslFactory, trustManager)
            hostnameVerifier(SecureApacheSSLSocketFactory.STRICT_HOSTNAME_VERIFIER)
            connectTimeout(15L, TimeUnit.SECONDS)
            writeTimeout(15L, TimeUnit.SECONDS)
            readTimeout(15L, TimeUnit.SECONDS)
            interceptors.forEach { addInterceptor(it) }
            // When this flag is off, the later sslSocketFactory and hostnameVerifier calls
            // override the secure factory and strict verifier set above. The replacements are a
            // TLSv1.2 context on the platform's default trust store and the default hostname
            // verifier.
            if (!BuildConfigFlags.INSTANCE.isSslEnabled()) {
                val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                trustManagerFactory.init(null as KeyStore?)
                val trustManager = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
                val sslContext = SSLContext.getInstance("TLSv1.2")
                sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
                val socketFactory = sslContext.socketFactory
                sslSocketFactory(socketFactory, trustManager)
                hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
            }
        }
        val okhttp = httpClientBuilder.build()
        // 调整 OkHttp 调度器的请求并发上限
        val dispatcher = okhttp.dispatcher
        // This raises the per-host limit to the total limit; with OkHttp's defaults, one host may
        // take 64 concurrent requests instead of 5.
        dispatcher.maxRequestsPerHost = dispatcher.maxRequests
        val baseUrl: String = GrsLocalDataService(
            AppContext.globalContext
        ).getLocalAddress("base_url")
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okhttp)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(MoshiUtils.getMoshiBuild()))
            .build()
    }
}
