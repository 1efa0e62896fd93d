/*
 * Acts as a Kodein provider function that builds an OkHttpClient from the Context held in the DI
 * graph. Each invoke starts a new builder and sets a secure socket factory and trust manager,
 * strict host name checks, a report interceptor and fixed timeouts, so every call returns a
 * separate client.
 */
package unnamed

import android.content.Context
import com.hihonor.secure.android.common.ssl.SecureApacheSSLSocketFactory
import com.hihonor.secure.android.common.ssl.SecureSSLSocketFactory
import com.hihonor.secure.android.common.ssl.SecureX509TrustManager
import com.hihonor.servicecore.network.interceptor.ReportInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

object HttpClientProvider : (NoArgBindingDI<Any>) -> OkHttpClient {
    override fun invoke(p1: NoArgBindingDI<Any>): OkHttpClient {
        val httpClient = OkHttpClient.Builder()
        // The socket factory and the trust manager both take their Context from the same DI
        // binding, so a Context must be bound before this provider runs.
        httpClient.sslSocketFactory(
            SecureSSLSocketFactory.getInstance(p1.instance<Context>()),
            SecureX509TrustManager(p1.instance<Context>())
        )
        httpClient.addInterceptor(ReportInterceptor())
        httpClient.hostnameVerifier(SecureApacheSSLSocketFactory.STRICT_HOSTNAME_VERIFIER)
        // Timeouts in seconds
        httpClient.connectTimeout(15L, TimeUnit.SECONDS)
        httpClient.writeTimeout(15L, TimeUnit.SECONDS)
        httpClient.readTimeout(15L, TimeUnit.SECONDS)
        return httpClient.build()
    }
}
