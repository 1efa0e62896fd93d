package unnamed

import android.content.Context
import com.hihonor.secure.android.common.ssl.SecureApacheSSLSocketFactory
import com.hihonor.secure.android.common.ssl.SecureSSLSocketFactory
import com.hihonor.secure.android.common.ssl.SecureX509TrustManager
import com.hihonor.servicecore.network.interceptor.ReportInterceptor
import org.kodein.di.instance

object HttpClientProvider : (vw4) -> h65 {
    override fun invoke(p1: vw4): h65 {
        val httpClient = h65.a()
        // TLS uses the secure socket factory and trust manager, both built from the injected
        // Context.
        httpClient.i(
            SecureSSLSocketFactory.getInstance(p1.instance<Context>()),
            SecureX509TrustManager(p1.instance<Context>())
        )
        httpClient.a(ReportInterceptor())
        // Strict hostname verification applies to every connection from this client. All three
        // timeouts below are 15 seconds.
        httpClient.f(SecureApacheSSLSocketFactory.STRICT_HOSTNAME_VERIFIER)
        // Timeouts in seconds
        httpClient.b(15L)
        httpClient.j(15L)
        httpClient.h(15L)
        return h65(httpClient)
    }
}
