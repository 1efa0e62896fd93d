/*
 * Builds the OkHttp client for a Kodein binding. It resolves a Context from the binding's direct
 * DI and uses it for both the SSL socket factory and the X509 trust manager. It then adds a report
 * interceptor, a strict hostname verifier and 15-second connect, write and read timeouts. Each
 * invoke builds a new client, so whether one client is shared depends on how the binding is
 * declared.
 */
package unnamed

import android.content.Context
import com.hihonor.secure.android.common.ssl.SecureApacheSSLSocketFactory
import com.hihonor.secure.android.common.ssl.SecureSSLSocketFactory
import com.hihonor.secure.android.common.ssl.SecureX509TrustManager
import com.hihonor.servicecore.network.interceptor.ReportInterceptor
import java.util.concurrent.TimeUnit
import org.kodein.di.DI
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.TypeToken
import org.kodein.type.typeToken
import okhttp3.OkHttpClient

object OkHttpClientProvider : (NoArgBindingDI<Any>) -> OkHttpClient {
    override fun invoke(bindingDI: NoArgBindingDI<Any>): OkHttpClient {
        val builder = OkHttpClient.Builder()
        val factoryDirectDI = bindingDI.directDI
        // ContextHolder5's superType supplies the Context type token, and the null tag selects the
        // untagged Context binding.
        val factoryContextType = typeToken(ContextHolder5().superType) as TypeToken<Context>
        val socketFactory = SecureSSLSocketFactory.getInstance(
            factoryDirectDI.Instance(factoryContextType, null)
        )
        val trustDirectDI = bindingDI.directDI
        val trustContextType = typeToken(ContextHolder5().superType) as TypeToken<Context>
        val context = trustDirectDI.Instance(trustContextType, null)
        builder.sslSocketFactory(
            socketFactory,
            SecureX509TrustManager(context)
        )
        builder.addInterceptor(ReportInterceptor())
        builder.hostnameVerifier(SecureApacheSSLSocketFactory.STRICT_HOSTNAME_VERIFIER)
            .connectTimeout(15L, TimeUnit.SECONDS)
            .writeTimeout(15L, TimeUnit.SECONDS)
            .readTimeout(15L, TimeUnit.SECONDS)
        return builder.build()
    }
}
